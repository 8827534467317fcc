/*
 * Gathers the string inputs and price parts of a moving job: vehicle style and count, distances,
 * floors and lift flags at each end, furniture and large item choices, a parking flag and several
 * price parts. Each field has a plain getter and setter that store the value as given, so null
 * stays null and no number or flag is parsed. Any total built from these parts must be computed by
 * the caller after converting the strings.
 */
package io.dcloud.com.zywb.fwkcuser.PriceBean;

import java.io.Serializable;

/**
 * It is Serializable without a declared serialVersionUID, so the runtime computes one from the
 * fields. Any change to the fields breaks reading of older serialized copies.
 */
public class MovePriceBean implements Serializable{

    private String car_style;
    private String distance;
    /**
     * The floor fields and the lift fields for each end are set independently, and nothing here
     * ties a floor to its lift flag.
     */
    private String in_floor;
    private String out_floor;
    private String floor_distance;
    private String start_distance;
    /**
     * start_price and starting_price are two distinct fields. Writing one leaves the other
     * unchanged, so a caller must choose which one it reads.
     */
    private String start_price;
    private String actual_distance;
    private String car_count;
    private String car_price;
    private String furniture_type;
    private String furniture_price;
    private String largeGood_type;
    private String largeGood_price;
    private String lift_price;
    private String starting_price;//起步价
    /**
     * The lift flags are strings, not booleans. Whatever text the caller sets is returned as is,
     * and the caller must do any comparison.
     */
    private String in_is_lift;
    private String out_is_lift;
    /**
     * This is also a string flag with no default, so it reads as null until setIs_stop is called.
     */
    private String is_stop;//是否停车费用

    public String getCar_style() {
        return car_style;
    }

    public void setCar_style(String car_style) {
        this.car_style = car_style;
    }

    public String getStarting_price() {
        return starting_price;
    }

    public void setStarting_price(String starting_price) {
        this.starting_price = starting_price;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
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

    public String getFloor_distance() {
        return floor_distance;
    }

    public void setFloor_distance(String floor_distance) {
        this.floor_distance = floor_distance;
    }

    public String getStart_distance() {
        return start_distance;
    }

    public void setStart_distance(String start_distance) {
        this.start_distance = start_distance;
    }

    public String getStart_price() {
        return start_price;
    }

    public void setStart_price(String start_price) {
        this.start_price = start_price;
    }

    public String getActual_distance() {
        return actual_distance;
    }

    public void setActual_distance(String actual_distance) {
        this.actual_distance = actual_distance;
    }

    public String getCar_count() {
        return car_count;
    }

    public void setCar_count(String car_count) {
        this.car_count = car_count;
    }

    public String getCar_price() {
        return car_price;
    }

    public void setCar_price(String car_price) {
        this.car_price = car_price;
    }

    public String getFurniture_type() {
        return furniture_type;
    }

    public void setFurniture_type(String furniture_type) {
        this.furniture_type = furniture_type;
    }

    public String getFurniture_price() {
        return furniture_price;
    }

    public void setFurniture_price(String furniture_price) {
        this.furniture_price = furniture_price;
    }

    public String getLargeGood_type() {
        return largeGood_type;
    }

    public void setLargeGood_type(String largeGood_type) {
        this.largeGood_type = largeGood_type;
    }

    public String getLargeGood_price() {
        return largeGood_price;
    }

    public void setLargeGood_price(String largeGood_price) {
        this.largeGood_price = largeGood_price;
    }

    public String getLift_price() {
        return lift_price;
    }

    public void setLift_price(String lift_price) {
        this.lift_price = lift_price;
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

    public String getIs_stop() {
        return is_stop;
    }

    public void setIs_stop(String is_stop) {
        this.is_stop = is_stop;
    }
}
