package io.dcloud.com.zywb.fwkcuser.bean;

/**
 * A generic holder of type and work values of the caller's type T, through plain accessors.
 */
public class NannyBean<T> {
    private T type;
    private T work;

    public T getType() {
        return type;
    }

    public void setType(T type) {
        this.type = type;
    }

    public T getWork() {
        return work;
    }

    public void setWork(T work) {
        this.work = work;
    }
}
