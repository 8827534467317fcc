/*
 * Stand-in for AMap's com.amap.api.services.geocoder.RegeocodeAddress: the address found by a
 * reverse geocoding query; getFormatAddress() is the whole address in one string, or null when no
 * address is known there.
 */
package com.amap.api.services.geocoder;

public class RegeocodeAddress {

    private final String formatAddress;

    RegeocodeAddress(String formatAddress) {
        this.formatAddress = formatAddress;
    }

    public String getFormatAddress() {
        return formatAddress;
    }
}
