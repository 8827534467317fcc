/*
 * A generic holder of service, work, month and skill values, all of the caller's type T, through
 * plain accessors. Each is null until set.
 */
package io.dcloud.com.zywb.fwkcuser.bean;

public class MatronBean<T> {
    private T service;
    private T work;
    private T month;
    private T skill;

    public T getService() {
        return service;
    }

    public void setService(T service) {
        this.service = service;
    }

    public T getWork() {
        return work;
    }

    public void setWork(T work) {
        this.work = work;
    }

    public T getMonth() {
        return month;
    }

    public void setMonth(T month) {
        this.month = month;
    }

    public T getSkill() {
        return skill;
    }

    public void setSkill(T skill) {
        this.skill = skill;
    }
}
