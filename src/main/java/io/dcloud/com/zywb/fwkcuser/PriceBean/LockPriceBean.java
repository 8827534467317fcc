/*
 * Holds three strings for a lock service price, the service type, lock type and price, with plain
 * accessors that store and return values unchanged, null included.
 */
package io.dcloud.com.zywb.fwkcuser.PriceBean;

import java.io.Serializable;

public class LockPriceBean implements Serializable {

    private String service_type;
    private String lock_type;
    private String price;

    public String getService_type() {
        return service_type;
    }

    public void setService_type(String service_type) {
        this.service_type = service_type;
    }

    public String getLock_type() {
        return lock_type;
    }

    public void setLock_type(String lock_type) {
        this.lock_type = lock_type;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
