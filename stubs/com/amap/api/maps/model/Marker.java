/*
 * Stand-in for AMap's com.amap.api.maps.model.Marker: a point shown on the map, made by
 * AMap.addMarker. It keeps its title, snippet and position. Once AMap.clear() or remove() has
 * taken it off the map, setting its position is still allowed (MapActivity does so) and showing
 * its info window does nothing.
 */
package com.amap.api.maps.model;

import com.amap.api.maps.AMap;

public class Marker {

    private final AMap map;
    private String title;
    private final String snippet;
    private LatLng position;

    /** Made by AMap.addMarker. */
    public Marker(AMap map, MarkerOptions options) {
        this.map = map;
        this.title = options.getTitle();
        this.snippet = options.getSnippet();
        this.position = options.getPosition();
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        map.markerChanged(this);
    }

    public String getSnippet() {
        return snippet;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
        map.markerChanged(this);
    }

    public void showInfoWindow() {
        map.showInfoWindow(this);
    }

    public void remove() {
        map.removeMarker(this);
    }
}
