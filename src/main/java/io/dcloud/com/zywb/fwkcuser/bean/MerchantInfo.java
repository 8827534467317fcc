/*
 * Describes one merchant's offer on an order: merchant id, offered price, name, avatar and a
 * status string, all mutable through setters.
 */
package io.dcloud.com.zywb.fwkcuser.bean;

/**
 * One merchant offer on an order; status "2" marks the chosen one.
 */
public class MerchantInfo {
    /**
     * Every field starts as null until a setter or whatever builds the bean fills it.
     */
    private String mer_id;
    /**
     * The offered price is text, so compare offers only after parsing it.
     */
    private String price;
    private String name;
    private String avatar;
    private String status;

    public String getMer_id() {
        return mer_id;
    }

    public void setMer_id(String mer_id) {
        this.mer_id = mer_id;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
