package io.dcloud.com.zywb.fwkcuser.bean;

/**
 * The order part of a market order's detail.
 */
public class OrderInfo {
    private String user_phone;

    public String getUser_phone() {
        return user_phone;
    }
}
