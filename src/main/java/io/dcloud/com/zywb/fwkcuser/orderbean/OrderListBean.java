package io.dcloud.com.zywb.fwkcuser.orderbean;

/**
 * Data of userOrder: one page of orders and the total count.
 */
public class OrderListBean<T> {
    private T order;
    private String total;

    public T getOrder() {
        return order;
    }

    public String getTotal() {
        return total;
    }
}
