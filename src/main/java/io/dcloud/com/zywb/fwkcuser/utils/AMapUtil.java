/*
 * Converts a search-service LatLonPoint into the LatLng the map uses by copying its latitude and
 * longitude, and passes null through as null.
 */
package io.dcloud.com.zywb.fwkcuser.utils;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;

/**
 * 地图坐标转换工具
 */
public class AMapUtil {

    /**
     * 把搜索服务的 LatLonPoint 转为地图用的 LatLng
     */
    public static LatLng convertToLatLng(LatLonPoint latLonPoint) {
        if (latLonPoint == null) {
            return null;
        }
        return new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude());
    }
}
