/*
 * Stand-in for AMap's com.amap.api.services.geocoder.GeocodeSearch, reverse geocoding by an outside
 * server. Here the server is the shipped place list (com.amap.api.services.PlaceList):
 * getFromLocationAsyn posts the answer to the main looper, with AMap's result codes (1000 success,
 * 1901 invalid parameter for a query without a point). The address is that of the nearest place:
 * province + city + district + address + name when the place lies within the query's radius,
 * province + city + district when it lies farther but within the listed area, else none
 * (getFormatAddress() null).
 */
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.PlaceList;
import com.amap.api.services.core.LatLonPoint;

public class GeocodeSearch {

    /** Coordinate type: AMap's own (GCJ-02) coordinates. */
    public static final String AMAP = "autonavi";

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationAsyn(final RegeocodeQuery query) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                if (query == null || query.getPoint() == null) {
                    listener.onRegeocodeSearched(null, 1901);
                    return;
                }
                listener.onRegeocodeSearched(new RegeocodeResult(query, new RegeocodeAddress(addressAt(query))), 1000);
            }
        });
    }

    private static String addressAt(RegeocodeQuery query) {
        LatLonPoint point = query.getPoint();
        PlaceList.Place place = PlaceList.nearest(point.getLatitude(), point.getLongitude(), PlaceList.AREA_METRES);
        if (place == null) {
            return null;
        }
        String area = place.province + place.city + place.district;
        if (place.distanceTo(point.getLatitude(), point.getLongitude()) <= query.getRadius()) {
            return area + place.address + place.name;
        }
        return area;
    }
}
