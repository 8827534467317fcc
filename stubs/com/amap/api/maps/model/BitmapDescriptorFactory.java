/*
 * Stand-in for AMap's com.amap.api.maps.model.BitmapDescriptorFactory: fromResource(int), as
 * MapActivity calls it for its location icon.
 */
package com.amap.api.maps.model;

public class BitmapDescriptorFactory {

    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(resourceId);
    }
}
