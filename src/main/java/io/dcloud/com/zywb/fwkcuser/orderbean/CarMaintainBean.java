/*
 * Holds the car maintenance form's eight values as Strings, null until set and unchecked. Its
 * fields are carMaintainOrder's parameters in the same relative order, without token, name and
 * phone, which the caller supplies. Serializable lets the form travel in an Intent extra.
 */
package io.dcloud.com.zywb.fwkcuser.orderbean;

import java.io.Serializable;

/**
 * Car maintenance order form, passed to ConfirmationOrderActivity.
 */
public class CarMaintainBean implements Serializable {
    private String car_name;
    private String service_id;
    private String addr;
    private String is_ordered;
    private String ordered_time;
    private String remark;
    /**
     * car_image is one String and is passed through as it is.
     */
    private String car_image;
    /**
     * Last field, matching carMaintainOrder, where end_coordinate follows name and phone.
     */
    private String end_coordinate;

    public String getCar_name() {
        return car_name;
    }

    public void setCar_name(String car_name) {
        this.car_name = car_name;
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

    public String getCar_image() {
        return car_image;
    }

    public void setCar_image(String car_image) {
        this.car_image = car_image;
    }

    public String getEnd_coordinate() {
        return end_coordinate;
    }

    public void setEnd_coordinate(String end_coordinate) {
        this.end_coordinate = end_coordinate;
    }
}
