package io.dcloud.com.zywb.fwkcuser.bean;

/**
 * Data of carMaintain: the service list.
 */
public class CarMaintainBean<T> {
    private T service;

    public T getService() {
        return service;
    }
}
