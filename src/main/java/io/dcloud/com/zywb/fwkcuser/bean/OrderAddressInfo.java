package io.dcloud.com.zywb.fwkcuser.bean;

/**
 * Data of addrList: one page of addresses and the total count.
 */
public class OrderAddressInfo<T> {
    private T addr;
    private String total;

    public T getAddr() {
        return addr;
    }

    public String getTotal() {
        return total;
    }
}
