/*
 * Holds the education form's five values as Strings, null until set and unchecked. Adding token,
 * name and phone gives educationOrder its arguments in the same order. Unlike the other forms it
 * has no address, coordinate or is_ordered field. Being Serializable lets it travel in an Intent
 * extra.
 */
package io.dcloud.com.zywb.fwkcuser.orderbean;

import java.io.Serializable;

/**
 * Education order form, passed to ConfirmationOrderActivity.
 */
public class EducationBean implements Serializable {
    private String grade_id;
    private String subject_id;
    private String type_id;
    private String demand;
    private String ordered_time;

    public String getGrade_id() {
        return grade_id;
    }

    public void setGrade_id(String grade_id) {
        this.grade_id = grade_id;
    }

    public String getSubject_id() {
        return subject_id;
    }

    public void setSubject_id(String subject_id) {
        this.subject_id = subject_id;
    }

    public String getType_id() {
        return type_id;
    }

    public void setType_id(String type_id) {
        this.type_id = type_id;
    }

    public String getDemand() {
        return demand;
    }

    public void setDemand(String demand) {
        this.demand = demand;
    }

    public String getOrdered_time() {
        return ordered_time;
    }

    public void setOrdered_time(String ordered_time) {
        this.ordered_time = ordered_time;
    }
}
