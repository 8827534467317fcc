/*
 * A generic holder of three values of the caller's type T (clean_type, service_type,
 * special_service), exposed through plain getters and setters. Each stays null until set.
 */
package io.dcloud.com.zywb.fwkcuser.bean;

public class CleanBean<T> {
    private  T clean_type;
    private  T service_type;
    private T special_service;

    public T getService_type() {
        return service_type;
    }

    public void setService_type(T service_type) {
        this.service_type = service_type;
    }

    public T getClean_type() {
        return clean_type;
    }

    public void setClean_type(T clean_type) {
        this.clean_type = clean_type;
    }

    public T getSpecial_service() {
        return special_service;
    }

    public void setSpecial_service(T special_service) {
        this.special_service = special_service;
    }
}
