/*
 * A generic holder of type, number and service values, all of the caller's type T, through plain
 * accessors. Unset fields stay null.
 */
package io.dcloud.com.zywb.fwkcuser.bean;

public class GeAirBean<T> {
    private T type;
    private T number;
    private T service;
    public T getType() {
        return type;
    }

    public void setType(T type) {
        this.type = type;
    }

    public T getNumber() {
        return number;
    }

    public void setNumber(T number) {
        this.number = number;
    }

    public T getService() {
        return service;
    }

    public void setService(T service) {
        this.service = service;
    }
}
