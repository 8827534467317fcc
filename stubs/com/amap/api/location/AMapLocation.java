/*
 * Stand-in for AMap's com.amap.api.location.AMapLocation: one fix of the location client. It is an
 * android.location.Location (MapActivity passes it on as one) and adds the members the app reads:
 * getAddress(), getCity(), getErrorCode() (0 = success) and getErrorInfo().
 */
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {

    private String address = "";
    private String city = "";
    private int errorCode;
    private String errorInfo = "success";

    public AMapLocation(String provider) {
        super(provider);
    }

    public String getAddress() {
        return address;
    }

    void setAddress(String address) {
        this.address = address;
    }

    public String getCity() {
        return city;
    }

    void setCity(String city) {
        this.city = city;
    }

    public int getErrorCode() {
        return errorCode;
    }

    void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    void setErrorInfo(String errorInfo) {
        this.errorInfo = errorInfo;
    }
}
