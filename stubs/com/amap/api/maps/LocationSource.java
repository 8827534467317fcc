/*
 * Stand-in for AMap's com.amap.api.maps.LocationSource: the app's own source of "my location" fixes
 * for the map. The stand-in AMap activates it while its map fragment is resumed and my-location is
 * enabled, and deactivates it on pause.
 */
package com.amap.api.maps;

import android.location.Location;

public interface LocationSource {

    void activate(OnLocationChangedListener listener);

    void deactivate();

    /** Given to activate(); the source hands each fix to it. */
    interface OnLocationChangedListener {
        void onLocationChanged(Location location);
    }
}
