/*
 * Carries one large item of the moving service as a mutable bean: an id, a display name and a
 * price, each a string with a getter and setter.
 */
package io.dcloud.com.zywb.fwkcuser.bean;

/**
 * One large item of the moving service.
 */
public class LargeGoodInfo {
    private String good_id;
    private String good_name;
    /**
     * The price is text, so parse it before adding up items.
     */
    private String price;

    public String getGood_id() {
        return good_id;
    }

    public void setGood_id(String good_id) {
        this.good_id = good_id;
    }

    public String getGood_name() {
        return good_name;
    }

    public void setGood_name(String good_name) {
        this.good_name = good_name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
