/*
 * Stand-in for AMap's com.amap.api.services.geocoder.RegeocodeResult: the answer to a
 * RegeocodeQuery, handed to OnGeocodeSearchListener.onRegeocodeSearched.
 */
package com.amap.api.services.geocoder;

public class RegeocodeResult {

    private final RegeocodeQuery query;
    private final RegeocodeAddress address;

    RegeocodeResult(RegeocodeQuery query, RegeocodeAddress address) {
        this.query = query;
        this.address = address;
    }

    public RegeocodeAddress getRegeocodeAddress() {
        return address;
    }
}
