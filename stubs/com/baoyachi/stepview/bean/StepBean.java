package com.baoyachi.stepview.bean;

/**
 * Stand-in for StepView's StepBean: one step's name and state
 * (STEP_COMPLETED = 1 done, STEP_CURRENT = 0 the present step, STEP_UNDO = -1 still to come).
 */
public class StepBean {

    public static final int STEP_UNDO = -1;
    public static final int STEP_CURRENT = 0;
    public static final int STEP_COMPLETED = 1;

    private final String name;
    private final int state;

    public StepBean(String name, int state) {
        this.name = name;
        this.state = state;
    }

    public String getName() {
        return name;
    }

    public int getState() {
        return state;
    }
}
