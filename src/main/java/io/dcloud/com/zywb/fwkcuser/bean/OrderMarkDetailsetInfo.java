/*
 * Groups a MoveOrderBean detail, an OrderInfo order and a good value. Only good takes the caller's
 * type T; the other two have fixed types. All three are reached through plain accessors and stay
 * null until set.
 */
package io.dcloud.com.zywb.fwkcuser.bean;

import io.dcloud.com.zywb.fwkcuser.orderoetailsbean.MoveOrderBean;

public class OrderMarkDetailsetInfo<T> {
    private MoveOrderBean detail;
    private OrderInfo order;
    private T good;

    public T getGood() {
        return good;
    }

    public void setGood(T good) {
        this.good = good;
    }

    public MoveOrderBean getDetail() {
        return detail;
    }

    public void setDetail(MoveOrderBean detail) {
        this.detail = detail;
    }

    public OrderInfo getOrder() {
        return order;
    }

    public void setOrder(OrderInfo order) {
        this.order = order;
    }
}
