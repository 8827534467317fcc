/*
 * Describes a renovation request with String fields for the chosen way, type, house and style ids,
 * the area, address, timing, remark, image and end coordinate. Each getter returns the value last
 * stored and each setter replaces it without checks, so null and empty text pass through
 * unchanged. The ids are kept as text, so comparing two of them means string equality: "07" and
 * "7" differ. Implementing Serializable with only String fields lets an instance go through Java
 * object serialization whole.
 */
package io.dcloud.com.zywb.fwkcuser.orderbean;

import java.io.Serializable;

public class RenovationBean implements Serializable {

    private String way_id;
    private String type_id;
    private String house_id;
    private String style_id;
    /**
     * area is text too, so a caller computing a price from it must parse it and handle non-numeric
     * input.
     */
    private String area;
    private String addr;
    private String is_ordered;
    private String ordered_time;
    private String remark;
    private String ren_image;
    private String end_coordinate;//终点坐标

    public String getWay_id() {
        return way_id;
    }

    public void setWay_id(String way_id) {
        this.way_id = way_id;
    }

    public String getType_id() {
        return type_id;
    }

    public void setType_id(String type_id) {
        this.type_id = type_id;
    }

    public String getHouse_id() {
        return house_id;
    }

    public void setHouse_id(String house_id) {
        this.house_id = house_id;
    }

    public String getStyle_id() {
        return style_id;
    }

    public void setStyle_id(String style_id) {
        this.style_id = style_id;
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

    public String getRen_image() {
        return ren_image;
    }

    public void setRen_image(String ren_image) {
        this.ren_image = ren_image;
    }

    public String getEnd_coordinate() {
        return end_coordinate;
    }

    public void setEnd_coordinate(String end_coordinate) {
        this.end_coordinate = end_coordinate;
    }
}
