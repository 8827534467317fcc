package io.dcloud.com.zywb.fwkcuser.bean;

/**
 * A generic holder of furniture, large_good and car values of type T. Its fields are public, so
 * they can be read or written directly as well as through the accessors.
 */
public class MoveBean<T> {
    public T furniture;
    public T large_good;
    public T car;

    public T getFurniture() {
        return furniture;
    }

    public void setFurniture(T furniture) {
        this.furniture = furniture;
    }

    public T getLarge_good() {
        return large_good;
    }

    public void setLarge_good(T large_good) {
        this.large_good = large_good;
    }

    public T getCar() {
        return car;
    }

    public void setCar(T car) {
        this.car = car;
    }
}
