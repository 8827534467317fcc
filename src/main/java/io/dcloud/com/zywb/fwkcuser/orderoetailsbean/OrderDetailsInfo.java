/*
 * Holds one order-details result: the order, a count bean, and a merchant whose type each caller
 * picks through T. Plain getters and setters read and replace each value.
 */
package io.dcloud.com.zywb.fwkcuser.orderoetailsbean;

import io.dcloud.com.zywb.fwkcuser.bean.MoveOrderCountBean;

/**
 *
 * <p>
 * 订单详情
 */
public class OrderDetailsInfo<T> {

    /**
     * Typed by T so one wrapper can carry different merchant shapes; set stores the value as
     * given, with no check.
     */
    private T merchant;
    //订单信息
    private MoveOrderBean order;
    private MoveOrderCountBean count;

    public MoveOrderBean getOrder() {
        return order;
    }

    public void setOrder(MoveOrderBean order) {
        this.order = order;
    }

    public T getMerchant() {
        return merchant;
    }

    public void setMerchant(T merchant) {
        this.merchant = merchant;
    }

    public MoveOrderCountBean getCount() {
        return count;
    }

    public void setCount(MoveOrderCountBean count) {
        this.count = count;
    }
}
