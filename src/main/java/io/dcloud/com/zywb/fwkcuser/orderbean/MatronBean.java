/*
 * Collects a service booking's details into String fields behind plain getters and setters that
 * store and return values unchanged. Counts such as days and hours are kept as text, so any sum or
 * price built from them has to parse them first and cope with null or non-numeric input. Nothing
 * ties the fields together: setting day_count does not clear hour_count, or the reverse. Because
 * all fields are Strings and the class implements Serializable, Java object serialization can
 * carry an instance whole.
 */
package io.dcloud.com.zywb.fwkcuser.orderbean;

import java.io.Serializable;

public class MatronBean implements Serializable {

    //保姆
    private String work_id;
    private String day_count;
    private String skill_id;
    private String month_id;
    /**
     * A value like "1.5" is stored as given; whether fractions are allowed is decided only where
     * the text is parsed.
     */
    private String hour_count;
    private String addr;
    /**
     * special is free text like remark; the two are separate fields and neither setter touches the
     * other.
     */
    private String special;
    private String is_ordered;
    private String ordered_time;
    private String remark;
    private String service_id;
    private String end_coordinate;//终点坐标

    public String getService_id() {
        return service_id;
    }

    public void setService_id(String service_id) {
        this.service_id = service_id;
    }

    public String getWork_id() {
        return work_id;
    }

    public void setWork_id(String work_id) {
        this.work_id = work_id;
    }

    public String getMonth_id() {
        return month_id;
    }

    public void setMonth_id(String month_id) {
        this.month_id = month_id;
    }

    public String getSkill_id() {
        return skill_id;
    }

    public void setSkill_id(String skill_id) {
        this.skill_id = skill_id;
    }

    public String getDay_count() {
        return day_count;
    }

    public void setDay_count(String day_count) {
        this.day_count = day_count;
    }

    public String getHour_count() {
        return hour_count;
    }

    public void setHour_count(String hour_count) {
        this.hour_count = hour_count;
    }

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public String getSpecial() {
        return special;
    }

    public void setSpecial(String special) {
        this.special = special;
    }

    public String getIs_ordered() {
        return is_ordered;
    }

    public void setIs_ordered(String is_ordered) {
        this.is_ordered = is_ordered;
    }

    public String getOrdered_time() {
        return ordered_time;
    }

    public void setOrdered_time(String ordered_time) {
        this.ordered_time = ordered_time;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getEnd_coordinate() {
        return end_coordinate;
    }

    public void setEnd_coordinate(String end_coordinate) {
        this.end_coordinate = end_coordinate;
    }
}
