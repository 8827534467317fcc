/*
 * A generic holder of lock_type and service_type values, both of the caller's type T, read and
 * written through plain accessors.
 */
package io.dcloud.com.zywb.fwkcuser.bean;

public class LockBean<T> {
    private T lock_type;
    private T service_type;

    public T getService_type() {
        return service_type;
    }

    public void setService_type(T service_type) {
        this.service_type = service_type;
    }

    public T getLock_type() {
        return lock_type;
    }

    public void setLock_type(T lock_type) {
        this.lock_type = lock_type;
    }


}
