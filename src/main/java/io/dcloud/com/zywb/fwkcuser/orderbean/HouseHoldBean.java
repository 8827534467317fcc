/*
 * Gathers a household service request, including a contact name and phone, into String fields
 * reached through plain getters and setters. The accessors neither check nor reformat values, so a
 * phone number is kept exactly as given, spaces or prefixes included, and unset fields read back
 * as null. The class implements Serializable and every field is a String, so Java object
 * serialization can write and restore the whole request.
 */
package io.dcloud.com.zywb.fwkcuser.orderbean;

import java.io.Serializable;

public class HouseHoldBean implements Serializable {

    private String param_id;
    private String style_id;
    private String addr;
    private String is_ordered;
    private String ordered_time;
    private String remark;
    private String household_image;
    /**
     * Name and phone are stored beside the address with no tie between them; setting one leaves
     * the others as they were.
     */
    private String name;
    private String phone;
    private String end_coordinate;//终点坐标

    public String getParam_id() {
        return param_id;
    }

    public void setParam_id(String param_id) {
        this.param_id = param_id;
    }

    public String getStyle_id() {
        return style_id;
    }

    public void setStyle_id(String style_id) {
        this.style_id = style_id;
    }

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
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

    public String getHousehold_image() {
        return household_image;
    }

    public void setHousehold_image(String household_image) {
        this.household_image = household_image;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEnd_coordinate() {
        return end_coordinate;
    }

    public void setEnd_coordinate(String end_coordinate) {
        this.end_coordinate = end_coordinate;
    }
}
