/*
 * Holds a lock service request as String fields with plain accessors, none of which validate,
 * convert or combine values. A field reads null until its setter runs, and a later set overwrites
 * the earlier value with no record of it. Implementing Serializable with String fields only lets
 * an instance be written and read back whole by Java object serialization.
 */
package io.dcloud.com.zywb.fwkcuser.orderbean;

import java.io.Serializable;

public class LockBean implements Serializable {

    /**
     * service_id and lock_id are separate fields with no check between them, so a caller must keep
     * them consistent itself.
     */
    private String service_id;
    private String lock_id;
    private String addr;
    private String lock_image;
    private String is_ordered;
    private String ordered_time;
    private String remark;
    private String end_coordinate;//终点坐标

    public String getService_id() {
        return service_id;
    }

    public void setService_id(String service_id) {
        this.service_id = service_id;
    }

    public String getLock_id() {
        return lock_id;
    }

    public void setLock_id(String lock_id) {
        this.lock_id = lock_id;
    }

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public String getLock_image() {
        return lock_image;
    }

    public void setLock_image(String lock_image) {
        this.lock_image = lock_image;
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
