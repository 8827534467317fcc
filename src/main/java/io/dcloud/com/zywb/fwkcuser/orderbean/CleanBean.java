/*
 * Holds one cleaning request as plain String values that callers fill through the setters and read
 * back through the getters. No method checks, converts or derives anything, so a field stays null
 * until its setter is called and keeps whatever text, empty or not, was last passed in. Because
 * the class implements Serializable and every field is a String, a whole instance can be written
 * and restored with Java object serialization.
 */
package io.dcloud.com.zywb.fwkcuser.orderbean;

import java.io.Serializable;

public class CleanBean implements Serializable {

    private String service_id;
    private String clean_id;
    private String special_id;
    private String area;
    private String addr;
    /**
     * Kept as text like every other field; which strings mean ordered or not is left to the code
     * that sets and reads it.
     */
    private String is_ordered;
    private String ordered_time;
    private String remark;
    private String clean_image;
    private String end_coordinate;//终点坐标

    public String getService_id() {
        return service_id;
    }

    public void setService_id(String service_id) {
        this.service_id = service_id;
    }

    public String getClean_id() {
        return clean_id;
    }

    public void setClean_id(String clean_id) {
        this.clean_id = clean_id;
    }

    public String getSpecial_id() {
        return special_id;
    }

    public void setSpecial_id(String special_id) {
        this.special_id = special_id;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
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

    public String getClean_image() {
        return clean_image;
    }

    public void setClean_image(String clean_image) {
        this.clean_image = clean_image;
    }

    public String getEnd_coordinate() {
        return end_coordinate;
    }

    public void setEnd_coordinate(String end_coordinate) {
        this.end_coordinate = end_coordinate;
    }
}
