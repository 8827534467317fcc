package io.dcloud.com.zywb.fwkcuser.bean;

/**
 * Data of getAgreements: the agreement text.
 */
public class WebBean {
    private String agreement;

    public String getAgreement() {
        return agreement;
    }
}
