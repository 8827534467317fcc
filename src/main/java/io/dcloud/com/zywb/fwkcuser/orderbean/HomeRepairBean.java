/*
 * Stores a home repair request as seven String fields behind plain getters and setters. Nothing is
 * validated or derived: a field is null until set, and each setter simply replaces the previous
 * value, whether empty or null. Since all fields are Strings and the class implements
 * Serializable, an instance can pass through Java object serialization as a whole.
 */
package io.dcloud.com.zywb.fwkcuser.orderbean;

import java.io.Serializable;

public class HomeRepairBean implements Serializable {
    private String repair_id;
    private String addr;
    private String is_ordered;
    private String ordered_time;
    private String remark;
    /**
     * Only a String is kept here, so any image content has to be put into text form by the caller
     * before it is set.
     */
    private String repair_image;
    private String end_coordinate;//终点坐标

    public String getRepair_id() {
        return repair_id;
    }

    public void setRepair_id(String repair_id) {
        this.repair_id = repair_id;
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

    public String getRepair_image() {
        return repair_image;
    }

    public void setRepair_image(String repair_image) {
        this.repair_image = repair_image;
    }

    public String getEnd_coordinate() {
        return end_coordinate;
    }

    public void setEnd_coordinate(String end_coordinate) {
        this.end_coordinate = end_coordinate;
    }
}
