/*
 * Carries one furniture item of the moving service as a mutable bean: an id, a display name and a
 * price, each a string with a getter and setter.
 */
package io.dcloud.com.zywb.fwkcuser.bean;

/**
 * One furniture item of the moving service.
 */
public class FurnitureInfo {
    private String furniture_id;
    private String furniture_name;
    /**
     * The price is text, so any sum over items needs parsing first.
     */
    private String price;

    public String getFurniture_id() {
        return furniture_id;
    }

    public void setFurniture_id(String furniture_id) {
        this.furniture_id = furniture_id;
    }

    public String getFurniture_name() {
        return furniture_name;
    }

    public void setFurniture_name(String furniture_name) {
        this.furniture_name = furniture_name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
