/*
 * A generic holder of grade, subject and type values, all of the caller's type T, through plain
 * accessors. Unset fields stay null.
 */
package io.dcloud.com.zywb.fwkcuser.bean;

public class EducationBean<T> {
    private T grade;
    private T subject;
    private T type;

    public T getGrade() {
        return grade;
    }

    public void setGrade(T grade) {
        this.grade = grade;
    }

    public T getSubject() {
        return subject;
    }

    public void setSubject(T subject) {
        this.subject = subject;
    }

    public T getType() {
        return type;
    }

    public void setType(T type) {
        this.type = type;
    }
}
