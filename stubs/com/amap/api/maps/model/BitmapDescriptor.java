/*
 * Stand-in for AMap's com.amap.api.maps.model.BitmapDescriptor (an icon for the map), made by
 * BitmapDescriptorFactory.fromResource and passed to MyLocationStyle.myLocationIcon.
 */
package com.amap.api.maps.model;

public class BitmapDescriptor {

    final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }
}
