/*
 * Stand-in for AMap's com.amap.api.maps.UiSettings (the map's own buttons and gestures), reached
 * through AMap.getUiSettings(). It keeps the switches MapActivity sets; the stand-in map draws no
 * buttons and has no rotate gesture.
 */
package com.amap.api.maps;

public class UiSettings {

    private boolean myLocationButtonEnabled;
    private boolean rotateGesturesEnabled = true;
    private boolean zoomControlsEnabled = true;

    UiSettings() {
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButtonEnabled = enabled;
    }

    public void setRotateGesturesEnabled(boolean enabled) {
        rotateGesturesEnabled = enabled;
    }

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControlsEnabled = enabled;
    }
}
