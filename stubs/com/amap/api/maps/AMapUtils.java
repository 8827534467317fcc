/*
 * Stand-in for AMap's com.amap.api.maps.AMapUtils: calculateLineDistance, the straight-line
 * (great-circle) distance in metres between two points, used by MoveActivity and FreightActivity
 * for the trip distance. Computed with the haversine formula on a sphere of the Earth's mean
 * radius.
 */
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;

public class AMapUtils {

    /** Mean Earth radius in metres. */
    public static final double EARTH_RADIUS = 6371000.0;

    public static float calculateLineDistance(LatLng from, LatLng to) {
        double lat1 = Math.toRadians(from.latitude);
        double lat2 = Math.toRadians(to.latitude);
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(to.longitude - from.longitude);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        double c = 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
        return (float) (EARTH_RADIUS * c);
    }
}
