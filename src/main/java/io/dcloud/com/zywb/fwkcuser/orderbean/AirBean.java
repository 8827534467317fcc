/*
 * Holds the air-conditioner form's ten values as Strings, each null until its setter is called;
 * nothing here checks or converts them. Its fields are airOrder's parameters without token, name
 * and phone. Being Serializable lets the whole form travel in an Intent extra.
 */
package io.dcloud.com.zywb.fwkcuser.orderbean;

import java.io.Serializable;

/**
 * Air-conditioner order form, passed to ConfirmationOrderActivity.
 */
public class AirBean implements Serializable {
    private String type_id;
    private String number_id;
    private String service_id;
    private String addr;
    private String floor;
    /**
     * is_ordered is a String like every other field, not a boolean, and is handed to the presenter
     * unchanged.
     */
    private String is_ordered;
    private String remark;
    /**
     * air_image is a single String; the bean holds neither image data nor a list.
     */
    private String air_image;
    private String end_coordinate;
    /**
     * Declared last here, but airOrder takes ordered_time right after is_ordered, so copy values
     * by name, not by field position.
     */
    private String ordered_time;

    public String getType_id() {
        return type_id;
    }

    public void setType_id(String type_id) {
        this.type_id = type_id;
    }

    public String getNumber_id() {
        return number_id;
    }

    public void setNumber_id(String number_id) {
        this.number_id = number_id;
    }

    public String getService_id() {
        return service_id;
    }

    public void setService_id(String service_id) {
        this.service_id = service_id;
    }

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public String getFloor() {
        return floor;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }

    public String getIs_ordered() {
        return is_ordered;
    }

    public void setIs_ordered(String is_ordered) {
        this.is_ordered = is_ordered;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getAir_image() {
        return air_image;
    }

    public void setAir_image(String air_image) {
        this.air_image = air_image;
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
