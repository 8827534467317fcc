package io.dcloud.com.zywb.fwkcuser.bean;

/**
 * One option of a service list (id, name and, for priced options, price).
 */
public class BaseInfo {
    private String id;
    private String name;
    private String price;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
