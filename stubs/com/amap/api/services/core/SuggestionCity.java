/*
 * Stand-in for AMap's com.amap.api.services.core.SuggestionCity: a city where a POI search's
 * keyword does match, offered when nothing matched in the city asked for.
 */
package com.amap.api.services.core;

public class SuggestionCity {

    private final String cityName;
    private final String cityCode;
    private final String adCode;

    public SuggestionCity(String cityName, String cityCode, String adCode) {
        this.cityName = cityName;
        this.cityCode = cityCode;
        this.adCode = adCode;
    }

    public String getCityName() {
        return cityName;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getAdCode() {
        return adCode;
    }
}
