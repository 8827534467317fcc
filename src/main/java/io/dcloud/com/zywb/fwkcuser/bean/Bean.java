package io.dcloud.com.zywb.fwkcuser.bean;

/**
 * Data of the replies that carry at most a picture address (referencePriceImage) or a new
 * order id (marketOrder).
 */
public class Bean {
    private String price_url;
    private String order_id;

    public String getPrice_url() {
        return price_url;
    }

    public String getOrder_id() {
        return order_id;
    }
}
