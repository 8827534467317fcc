package io.dcloud.com.zywb.fwkcuser.bean;

/**
 * One good line of a market order's detail.
 */
public class MarketBean {
    private String name;
    private String count;
    private String price;

    public String getName() {
        return name;
    }

    public String getCount() {
        return count;
    }

    public String getPrice() {
        return price;
    }
}
