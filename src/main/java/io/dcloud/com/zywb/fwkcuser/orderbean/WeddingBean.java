/*
 * Gathers a wedding order in String fields that, unlike the other holders here, are public, so
 * code may set them directly as well as through the setters; both routes write the same storage.
 * Accessors do no checks or conversion, and unset fields read as null. Because every field is a
 * String and the class implements Serializable, an instance can be written and restored whole by
 * Java object serialization.
 */
package io.dcloud.com.zywb.fwkcuser.orderbean;

import java.io.Serializable;

public class WeddingBean implements Serializable {
    public String type_id;
    /**
     * wedding_time and ordered_time are separate text fields; neither setter parses a date or
     * relates one to the other.
     */
    public String wedding_time;
    public String number;
    /**
     * number and car_count are both text, so a total such as cars per guest needs both parsed
     * first.
     */
    public String car_count;
    public String addr;
    public String is_ordered;
    public String ordered_time;
    public String remark;
    public String end_coordinate;//终点坐标

    public String getType_id() {
        return type_id;
    }

    public void setType_id(String type_id) {
        this.type_id = type_id;
    }

    public String getWedding_time() {
        return wedding_time;
    }

    public void setWedding_time(String wedding_time) {
        this.wedding_time = wedding_time;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getCar_count() {
        return car_count;
    }

    public void setCar_count(String car_count) {
        this.car_count = car_count;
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

    public String getEnd_coordinate() {
        return end_coordinate;
    }

    public void setEnd_coordinate(String end_coordinate) {
        this.end_coordinate = end_coordinate;
    }
}
