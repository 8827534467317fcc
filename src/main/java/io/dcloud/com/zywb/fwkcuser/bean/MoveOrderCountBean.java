package io.dcloud.com.zywb.fwkcuser.bean;

/**
 * Offer count of an order: merchants notified (all) and offers so far (now).
 */
public class MoveOrderCountBean {
    private String all;
    private String now;

    public String getAll() {
        return all;
    }

    public String getNow() {
        return now;
    }
}
