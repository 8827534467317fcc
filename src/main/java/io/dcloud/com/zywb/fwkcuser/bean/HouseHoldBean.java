/*
 * A generic holder of param and style values of the caller's type T, through plain accessors.
 */
package io.dcloud.com.zywb.fwkcuser.bean;

public class HouseHoldBean<T> {
    private T param;
    private T style;

    public T getParam() {
        return param;
    }

    public void setParam(T param) {
        this.param = param;
    }

    public T getStyle() {
        return style;
    }

    public void setStyle(T style) {
        this.style = style;
    }
}
