/*
 * Holds one line of the shop cart list as a mutable bean: name, quantity and price, each kept as a
 * string.
 */
package io.dcloud.com.zywb.fwkcuser.bean;

/**
 * One line of the shop cart list (GoodsListAdapter).
 */
public class ShopCartBean {
    private String name;
    /**
     * The quantity is text, so parse it before multiplying by the price.
     */
    private String num;
    private String price;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
