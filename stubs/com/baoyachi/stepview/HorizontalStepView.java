package com.baoyachi.stepview;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baoyachi.stepview.bean.StepBean;

import java.util.List;

/**
 * Stand-in for StepView's HorizontalStepView: a row of step labels, one equal-width cell per
 * StepBean. Done steps are marked "✓" in green, the current step "●" in bold orange, steps still
 * to come "○" in grey.
 */
public class HorizontalStepView extends LinearLayout {

    public HorizontalStepView(Context context) {
        this(context, null);
    }

    public HorizontalStepView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public HorizontalStepView setStepViewTexts(List<StepBean> steps) {
        removeAllViews();
        for (StepBean step : steps) {
            TextView tv = new TextView(getContext());
            tv.setGravity(Gravity.CENTER);
            tv.setTextSize(12);
            if (step.getState() == StepBean.STEP_COMPLETED) {
                tv.setText("\u2713\n" + step.getName());
                tv.setTextColor(0xFF2E9E4F);
            } else if (step.getState() == StepBean.STEP_CURRENT) {
                tv.setText("\u25CF\n" + step.getName());
                tv.setTextColor(0xFFE06A00);
                tv.setTypeface(Typeface.DEFAULT_BOLD);
            } else {
                tv.setText("\u25CB\n" + step.getName());
                tv.setTextColor(0xFF888888);
            }
            addView(tv, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        return this;
    }
}
