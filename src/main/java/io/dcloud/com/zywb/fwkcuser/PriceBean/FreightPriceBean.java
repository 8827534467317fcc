/*
 * Carries the string inputs and result of a freight price through plain getters and setters with
 * no parsing or checks: distances, starting distance and price, vehicle style and count, and the
 * price.
 */
package io.dcloud.com.zywb.fwkcuser.PriceBean;

import java.io.Serializable;

public class FreightPriceBean implements Serializable{

    /**
     * distance and actual_distance are kept apart. Nothing here keeps them equal, so each must be
     * set on its own.
     */
    private String distance;
    private String start_distance;//起步距离
    private String start_price;//起步价
    private String car_style;
    private String car_count;
    /**
     * Like every other field this is stored as text, so a caller must parse it and handle null
     * before any arithmetic.
     */
    private String price;
    private String actual_distance;//实际距离

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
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

    public String getCar_style() {
        return car_style;
    }

    public void setCar_style(String car_style) {
        this.car_style = car_style;
    }

    public String getCar_count() {
        return car_count;
    }

    public void setCar_count(String car_count) {
        this.car_count = car_count;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getActual_distance() {
        return actual_distance;
    }

    public void setActual_distance(String actual_distance) {
        this.actual_distance = actual_distance;
    }
}
