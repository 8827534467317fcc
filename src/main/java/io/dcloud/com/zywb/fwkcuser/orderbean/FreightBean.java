/*
 * Carries a freight request as String fields, set and read through plain accessors with no checks
 * or conversion, so nulls and empty strings pass through unchanged. Start and end places come in
 * pairs with their coordinates, and the class keeps no link between them: changing a place does
 * not touch its coordinate or the distance. Implementing Serializable, with only String fields,
 * lets an instance go through Java object serialization whole.
 */
package io.dcloud.com.zywb.fwkcuser.orderbean;

import java.io.Serializable;

public class FreightBean implements Serializable {

    private String car_id;
    private String begin_place;
    private String end_place;
    /**
     * count is text as well, so "3" and "03" are different values here and any arithmetic needs
     * parsing first.
     */
    private String count;
    private String is_ordered;
    private String ordered_time;
    private String remark;
    private String start_coordinate;//起点坐标
    private String end_coordinate;//终点坐标
    /**
     * Stored as text rather than a number, so a caller that needs arithmetic must parse it and
     * handle text that is not numeric.
     */
    private String distance;//距离

    public String getCar_id() {
        return car_id;
    }

    public void setCar_id(String car_id) {
        this.car_id = car_id;
    }

    public String getBegin_place() {
        return begin_place;
    }

    public void setBegin_place(String begin_place) {
        this.begin_place = begin_place;
    }

    public String getEnd_place() {
        return end_place;
    }

    public void setEnd_place(String end_place) {
        this.end_place = end_place;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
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

    public String getStart_coordinate() {
        return start_coordinate;
    }

    public void setStart_coordinate(String start_coordinate) {
        this.start_coordinate = start_coordinate;
    }

    public String getEnd_coordinate() {
        return end_coordinate;
    }

    public void setEnd_coordinate(String end_coordinate) {
        this.end_coordinate = end_coordinate;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }
}
