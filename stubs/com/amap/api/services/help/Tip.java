/*
 * Stand-in for AMap's com.amap.api.services.help.Tip: one input tip (a place suggested while the
 * user types), given by Inputtips and passed back to MapActivity as the Parcelable extra
 * "ExtraTip". getDistrict() is province + city + district, getAddress() the street address.
 */
package com.amap.api.services.help;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.core.LatLonPoint;

public class Tip implements Parcelable {

    private String poiID;
    private String name;
    private String district;
    private String address;
    private LatLonPoint point;

    /**
     * This constructor is package-private and the stub has no setters, so only Inputtips can make
     * a Tip here, unlike AMap's Tip, which has a public constructor and setters.
     */
    Tip(String poiID, String name, String district, String address, LatLonPoint point) {
        this.poiID = poiID;
        this.name = name;
        this.district = district;
        this.address = address;
        this.point = point;
    }

    public String getPoiID() {
        return poiID;
    }

    public String getName() {
        return name;
    }

    public String getDistrict() {
        return district;
    }

    public String getAddress() {
        return address;
    }

    public LatLonPoint getPoint() {
        return point;
    }

    @Override
    public String toString() {
        return name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(poiID);
        dest.writeString(name);
        dest.writeString(district);
        dest.writeString(address);
        dest.writeInt(point == null ? 0 : 1);
        if (point != null) {
            dest.writeDouble(point.getLatitude());
            dest.writeDouble(point.getLongitude());
        }
    }

    public static final Creator<Tip> CREATOR = new Creator<Tip>() {
        @Override
        public Tip createFromParcel(Parcel in) {
            String poiID = in.readString();
            String name = in.readString();
            String district = in.readString();
            String address = in.readString();
            LatLonPoint point = in.readInt() == 0 ? null : new LatLonPoint(in.readDouble(), in.readDouble());
            return new Tip(poiID, name, district, address, point);
        }

        @Override
        public Tip[] newArray(int size) {
            return new Tip[size];
        }
    };
}
