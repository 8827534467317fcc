/*
 * Holds the string fields of a rental car price, each behind a plain getter and setter that does
 * no parsing or checks: car type and brand, rent time and amount, a delivery flag and price, and
 * several price figures.
 */
package io.dcloud.com.zywb.fwkcuser.PriceBean;

import java.io.Serializable;

public class RentalCarPriceBean implements Serializable {

    /**
     * car_price, price, rent_price and send_price are four independent fields. Setting one never
     * recalculates another, so the caller must compute and set any total.
     */
    private String car_price;
    private String price;
    private String car_type;
    private String car_brand;
    private String rent_time;
    private String send_price;
    /**
     * is_send is text rather than a boolean and is null until set, so callers must compare its
     * string value themselves.
     */
    private String is_send;
    private String rent_price;
    private String rent_amount;

    public String getCar_price() {
        return car_price;
    }

    public void setCar_price(String car_price) {
        this.car_price = car_price;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getCar_type() {
        return car_type;
    }

    public void setCar_type(String car_type) {
        this.car_type = car_type;
    }

    public String getCar_brand() {
        return car_brand;
    }

    public void setCar_brand(String car_brand) {
        this.car_brand = car_brand;
    }

    public String getRent_time() {
        return rent_time;
    }

    public void setRent_time(String rent_time) {
        this.rent_time = rent_time;
    }

    public String getIs_send() {
        return is_send;
    }

    public void setIs_send(String is_send) {
        this.is_send = is_send;
    }

    public String getSend_price() {
        return send_price;
    }

    public void setSend_price(String send_price) {
        this.send_price = send_price;
    }

    public String getRent_price() {
        return rent_price;
    }

    public void setRent_price(String rent_price) {
        this.rent_price = rent_price;
    }

    public String getRent_amount() {
        return rent_amount;
    }

    public void setRent_amount(String rent_amount) {
        this.rent_amount = rent_amount;
    }
}
