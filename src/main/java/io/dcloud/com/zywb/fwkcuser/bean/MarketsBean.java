/*
 * Pairs a markets value of the caller's type T with a total kept as a String, not a number.
 */
package io.dcloud.com.zywb.fwkcuser.bean;

public class MarketsBean<T> {
    private T markets;
    private String total;

    public T getMarkets() {
        return markets;
    }

    public void setMarkets(T markets) {
        this.markets = markets;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}
