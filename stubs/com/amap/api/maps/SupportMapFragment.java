/*
 * Stand-in for AMap's com.amap.api.maps.SupportMapFragment: a support-library Fragment (declared
 * as <fragment android:name="com.amap.api.maps.SupportMapFragment"> in a layout) whose view is the
 * stand-in map, a plain view that draws markers as dots and passes taps on. getMap() gives the
 * AMap at once, before the view exists.
 */
package com.amap.api.maps;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class SupportMapFragment extends Fragment {

    private final AMap map = new AMap();

    public AMap getMap() {
        return map;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return map.createView(inflater.getContext());
    }

    @Override
    public void onResume() {
        super.onResume();
        map.onResume();
    }

    @Override
    public void onPause() {
        map.onPause();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        map.onDestroyView();
        super.onDestroyView();
    }
}
