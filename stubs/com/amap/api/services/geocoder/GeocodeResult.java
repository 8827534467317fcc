/*
 * Stand-in for AMap's com.amap.api.services.geocoder.GeocodeResult (the answer to a forward
 * geocoding query). The app only names the type, in
 * GeocodeSearch.OnGeocodeSearchListener.onGeocodeSearched, and never asks for one.
 */
package com.amap.api.services.geocoder;

public class GeocodeResult {

    GeocodeResult() {
    }
}
