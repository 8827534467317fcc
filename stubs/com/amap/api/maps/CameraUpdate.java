/*
 * Stand-in for AMap's com.amap.api.maps.CameraUpdate: one change of where the map looks, made by
 * CameraUpdateFactory and applied by AMap.moveCamera / animateCamera.
 */
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

public class CameraUpdate {

    /** New centre, or null to keep the current one. */
    final LatLng target;
    /** New zoom level, or NaN to keep the current one. */
    final float zoom;
    /** Area to show whole, or null. */
    final LatLngBounds bounds;
    final int padding;

    CameraUpdate(LatLng target, float zoom, LatLngBounds bounds, int padding) {
        this.target = target;
        this.zoom = zoom;
        this.bounds = bounds;
        this.padding = padding;
    }
}
