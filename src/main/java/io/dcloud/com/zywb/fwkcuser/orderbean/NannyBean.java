/*
 * Holds the nanny form's ten values as Strings, each null until set; nothing here checks them.
 * Adding token, name and phone gives the parameters of nannyOrder, and Serializable lets the form
 * travel in an Intent extra.
 */
package io.dcloud.com.zywb.fwkcuser.orderbean;

import java.io.Serializable;

/**
 * Nanny order form, passed to ConfirmationOrderActivity.
 */
public class NannyBean implements Serializable {
    private String experiences_id;
    private String type_id;
    /**
     * cycle and duration are plain Strings; any numeric meaning is left to whoever reads them.
     */
    private String cycle;
    private String duration;
    private String special_service;
    private String addr;
    private String remark;
    /**
     * is_ordered is a String, not a boolean, and is passed on unchanged.
     */
    private String is_ordered;
    /**
     * The bean keeps end_coordinate before ordered_time, but nannyOrder wants ordered_time right
     * after is_ordered and end_coordinate last, after name and phone, so copy values by name.
     */
    private String end_coordinate;
    private String ordered_time;

    public String getExperiences_id() {
        return experiences_id;
    }

    public void setExperiences_id(String experiences_id) {
        this.experiences_id = experiences_id;
    }

    public String getType_id() {
        return type_id;
    }

    public void setType_id(String type_id) {
        this.type_id = type_id;
    }

    public String getCycle() {
        return cycle;
    }

    public void setCycle(String cycle) {
        this.cycle = cycle;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getSpecial_service() {
        return special_service;
    }

    public void setSpecial_service(String special_service) {
        this.special_service = special_service;
    }

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getIs_ordered() {
        return is_ordered;
    }

    public void setIs_ordered(String is_ordered) {
        this.is_ordered = is_ordered;
    }

    public String getEnd_coordinate() {
        return end_coordinate;
    }

    public void setEnd_coordinate(String end_coordinate) {
        this.end_coordinate = end_coordinate;
    }

    public String getOrdered_time() {
        return ordered_time;
    }

    public void setOrdered_time(String ordered_time) {
        this.ordered_time = ordered_time;
    }
}
