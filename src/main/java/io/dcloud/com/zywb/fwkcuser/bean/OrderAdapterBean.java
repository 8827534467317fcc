/*
 * Holds one row of the order list as a mutable bean of six strings: id, order number, sign with
 * its sign_name, creation time and status.
 */
package io.dcloud.com.zywb.fwkcuser.bean;

/**
 * One row of the order list.
 */
public class OrderAdapterBean {
    private String id;
    private String no;
    private String sign;
    private String sign_name;
    /**
     * The creation time is a plain string, so sorting rows by it compares text, not dates.
     */
    private String created_at;
    /**
     * Status is text too, so code checks it with string equality.
     */
    private String status;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNo() {
        return no;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getSign_name() {
        return sign_name;
    }

    public void setSign_name(String sign_name) {
        this.sign_name = sign_name;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
