/*
 * Holds nine string values for a cleaning price, each with a plain getter and setter: service
 * type, cleaning type, special service, area and several price figures. Nothing is parsed or
 * checked. Callers must convert the strings to numbers themselves and handle null, which every
 * field holds until it is set.
 */
package io.dcloud.com.zywb.fwkcuser.PriceBean;

import java.io.Serializable;

/**
 * It is Serializable with no declared serialVersionUID, so the runtime derives one from the class
 * shape. Adding, removing or renaming a field makes earlier serialized copies unreadable.
 */
public class CleanPriceBean implements Serializable{

    private String service_type;
    private String clean_type;
    private String special_service;
    private String clean_area;
    private String price;
    private String special_price;
    private String service_price;
    private String clean_type_price;
    /**
     * clean_price is separate from price, clean_type_price and service_price, and setting one
     * never updates the others.
     */
    private String clean_price;

    public String getClean_price() {
        return clean_price;
    }

    public void setClean_price(String clean_price) {
        this.clean_price = clean_price;
    }


    public String getService_type() {
        return service_type;
    }

    public void setService_type(String service_type) {
        this.service_type = service_type;
    }

    public String getClean_type() {
        return clean_type;
    }

    public void setClean_type(String clean_type) {
        this.clean_type = clean_type;
    }

    public String getSpecial_service() {
        return special_service;
    }

    public void setSpecial_service(String special_service) {
        this.special_service = special_service;
    }

    public String getClean_area() {
        return clean_area;
    }

    public void setClean_area(String clean_area) {
        this.clean_area = clean_area;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getSpecial_price() {
        return special_price;
    }

    public void setSpecial_price(String special_price) {
        this.special_price = special_price;
    }

    public String getService_price() {
        return service_price;
    }

    public void setService_price(String service_price) {
        this.service_price = service_price;
    }

    public String getClean_type_price() {
        return clean_type_price;
    }

    public void setClean_type_price(String clean_type_price) {
        this.clean_type_price = clean_type_price;
    }

}
