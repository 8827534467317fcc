/*
 * Holds one rental car order as eleven private String fields. Each getter returns its field and
 * each setter overwrites it, with no checks, defaults or conversion, so a field stays null until
 * its setter runs. Implementing Serializable is what lets a filled instance travel as an Intent
 * extra.
 */
package io.dcloud.com.zywb.fwkcuser.orderbean;

import java.io.Serializable;

/**
 * Rental car order form, passed to ConfirmationOrderActivity.
 */
public class RentalCarBean implements Serializable {
    private String type_id;
    private String brand_id;
    /**
     * The times are kept as text and no format is enforced here, so the code that fills the bean
     * decides the format.
     */
    private String pick_time;
    private String return_time;
    private String rent_time;
    /**
     * is_give and is_ordered are Strings, not booleans, so whatever flag text a caller sets is
     * stored as it is.
     */
    private String is_give;
    private String is_ordered;
    private String addr;
    private String remark;
    private String end_coordinate;
    private String ordered_time;

    public String getType_id() {
        return type_id;
    }

    /**
     * Like every setter in this class, this accepts null and replaces the earlier value without a
     * check.
     */
    public void setType_id(String type_id) {
        this.type_id = type_id;
    }

    public String getBrand_id() {
        return brand_id;
    }

    public void setBrand_id(String brand_id) {
        this.brand_id = brand_id;
    }

    public String getPick_time() {
        return pick_time;
    }

    public void setPick_time(String pick_time) {
        this.pick_time = pick_time;
    }

    public String getReturn_time() {
        return return_time;
    }

    public void setReturn_time(String return_time) {
        this.return_time = return_time;
    }

    public String getRent_time() {
        return rent_time;
    }

    public void setRent_time(String rent_time) {
        this.rent_time = rent_time;
    }

    public String getIs_give() {
        return is_give;
    }

    public void setIs_give(String is_give) {
        this.is_give = is_give;
    }

    public String getIs_ordered() {
        return is_ordered;
    }

    public void setIs_ordered(String is_ordered) {
        this.is_ordered = is_ordered;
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
