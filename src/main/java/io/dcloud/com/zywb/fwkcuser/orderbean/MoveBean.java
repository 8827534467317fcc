/*
 * Holds a moving request as eighteen String fields behind plain getters and setters. The move-in
 * and move-out sides are described by paired fields, a floor and a lift flag for each, along with
 * start and end place and coordinate, but no method links a pair: updating one side leaves the
 * other untouched. Accessors do no checking or conversion, so unset fields read as null and any
 * numeric or yes/no meaning is for the caller to parse. With Serializable on the class and only
 * String fields, an instance can be written and restored by Java object serialization.
 */
package io.dcloud.com.zywb.fwkcuser.orderbean;

import java.io.Serializable;

public class MoveBean implements Serializable {
    private String car_id;
    private String begin_place;
    private String end_place;
    private String count;
    /**
     * in_floor and out_floor are text, so comparing them needs parsing first; compared as strings,
     * "10" sorts before "9".
     */
    private String in_floor;
    private String out_floor;
    /**
     * This flag and the two lift flags are Strings, not booleans, so null is a third state
     * distinct from either answer.
     */
    private String is_stop;//停车位是否在门口
    private String is_ordered;
    private String ordered_time;
    private String downstairs;
    /**
     * furniture_id and large_good_id each hold one String, so if several items are chosen they
     * must be packed into that single text by the caller.
     */
    private String furniture_id;
    private String large_good_id;
    private String remark;
    private String start_coordinate;//起始地址坐标
    private String end_coordinate;//目的地坐标
    private String in_is_lift;//搬入是否有电梯
    private String out_is_lift;//搬出是否有电梯
    /**
     * Stored independently of the two coordinates; setting new coordinates does not recompute it.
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

    public String getIn_floor() {
        return in_floor;
    }

    public void setIn_floor(String in_floor) {
        this.in_floor = in_floor;
    }

    public String getOut_floor() {
        return out_floor;
    }

    public void setOut_floor(String out_floor) {
        this.out_floor = out_floor;
    }

    public String getIs_stop() {
        return is_stop;
    }

    public void setIs_stop(String is_stop) {
        this.is_stop = is_stop;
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

    public String getDownstairs() {
        return downstairs;
    }

    public void setDownstairs(String downstairs) {
        this.downstairs = downstairs;
    }

    public String getFurniture_id() {
        return furniture_id;
    }

    public void setFurniture_id(String furniture_id) {
        this.furniture_id = furniture_id;
    }

    public String getLarge_good_id() {
        return large_good_id;
    }

    public void setLarge_good_id(String large_good_id) {
        this.large_good_id = large_good_id;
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

    public String getIn_is_lift() {
        return in_is_lift;
    }

    public void setIn_is_lift(String in_is_lift) {
        this.in_is_lift = in_is_lift;
    }

    public String getOut_is_lift() {
        return out_is_lift;
    }

    public void setOut_is_lift(String out_is_lift) {
        this.out_is_lift = out_is_lift;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }
}
