/*
 * Stand-in for AMap's com.amap.api.location.AMapLocationClient, the device's location service.
 * The position is a setting: the system property "fwkc.location" = "lat,lng", by default
 * "34.7466,113.6253" (Zhengzhou). startLocation() posts one fix to the main looper, where it
 * reaches the listener; stopLocation() drops a fix not yet delivered. The fix's city and address
 * come from the nearest place of the shipped place list (com/amap/api/services/places.json) when
 * one lies within its area; a setting that is not "lat,lng" gives a failed fix (error code 6).
 */
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.PlaceList;

public class AMapLocationClient {

    private static final String LOCATION_PROPERTY = "fwkc.location";
    private static final String DEFAULT_LOCATION = "34.7466,113.6253";

    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;

    private final Runnable deliver = new Runnable() {
        @Override
        public void run() {
            if (listener != null) {
                listener.onLocationChanged(fix());
            }
        }
    };

    public AMapLocationClient(Context context) {
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        handler.removeCallbacks(deliver);
        handler.post(deliver);
    }

    public void stopLocation() {
        handler.removeCallbacks(deliver);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private AMapLocation fix() {
        AMapLocation location = new AMapLocation("lbs");
        String setting = System.getProperty(LOCATION_PROPERTY, DEFAULT_LOCATION);
        String[] parts = setting.split(",");
        double lat;
        double lng;
        try {
            if (parts.length != 2) {
                throw new NumberFormatException(setting);
            }
            lat = Double.parseDouble(parts[0].trim());
            lng = Double.parseDouble(parts[1].trim());
        } catch (NumberFormatException e) {
            location.setErrorCode(6);
            location.setErrorInfo("定位失败: " + LOCATION_PROPERTY + " is not \"lat,lng\": " + setting);
            return location;
        }
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setAccuracy(30f);
        location.setTime(System.currentTimeMillis());
        if (option.isNeedAddress()) {
            PlaceList.Place place = PlaceList.nearest(lat, lng, PlaceList.AREA_METRES);
            if (place != null) {
                location.setCity(place.city);
                location.setAddress(place.province + place.city + place.district + place.address);
            }
        }
        return location;
    }
}
