/*
 * A generic holder of style, house, type and way values, all of the caller's type T, through plain
 * accessors. Each stays null until set.
 */
package io.dcloud.com.zywb.fwkcuser.bean;

public class RenovationBean<T> {
    private T style;
    private T house;
    private T type;
    private T way;

    public T getWay() {
        return way;
    }

    public void setWay(T way) {
        this.way = way;
    }

    public T getType() {
        return type;
    }

    public void setType(T type) {
        this.type = type;
    }

    public T getHouse() {
        return house;
    }

    public void setHouse(T house) {
        this.house = house;
    }

    public T getStyle() {
        return style;
    }

    public void setStyle(T style) {
        this.style = style;
    }
}
