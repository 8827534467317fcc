/*
 * Draws POI search results on the map and frames the camera on them. The constructor only stores
 * the map and the list. addToMap adds one marker per item and records it in mPoiMarks, and
 * removeFromMap walks that list to take off exactly those markers. zoomToSpan reads mPois
 * directly, so it works whether or not markers were added.
 */
package io.dcloud.com.zywb.fwkcuser.overlay;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.PoiItem;

import io.dcloud.com.zywb.fwkcuser.utils.AMapUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 把 POI 搜索结果画到地图上：每个 POI 一个 marker（标题为名称，说明为地址），并把视野移到能看到全部结果
 */
public class PoiOverlay {

    // 只有一个结果时的缩放级别，与地图页面选点时一致
    private static final float SINGLE_ZOOM = 17;
    // 多个结果时视野四周留出的像素
    private static final int BOUNDS_PADDING = 50;

    private AMap mAMap;
    private List<PoiItem> mPois;
    /**
     * Holds only the markers this overlay added, so removeFromMap leaves other markers on the map
     * alone.
     */
    private ArrayList<Marker> mPoiMarks = new ArrayList<>();

    public PoiOverlay(AMap amap, List<PoiItem> pois) {
        mAMap = amap;
        mPois = pois;
    }

    /**
     * 添加 marker 到地图
     */
    public void addToMap() {
        // Requires a non-null list; an empty list adds nothing.
        for (PoiItem item : mPois) {
            Marker marker = mAMap.addMarker(new MarkerOptions()
                    .position(AMapUtil.convertToLatLng(item.getLatLonPoint()))
                    .title(item.getTitle())
                    .snippet(item.getSnippet()));
            // Calling addToMap twice adds duplicate markers; both sets are tracked and removed
            // together.
            mPoiMarks.add(marker);
        }
    }

    /**
     * 去掉本 overlay 添加的 marker
     */
    public void removeFromMap() {
        for (Marker marker : mPoiMarks) {
            marker.remove();
        }
        // Emptied so that a second removeFromMap does nothing and addToMap can start over.
        mPoiMarks.clear();
    }

    /**
     * 移动镜头，使所有 POI 都在视野内
     */
    public void zoomToSpan() {
        if (mPois == null || mPois.isEmpty()) {
            return;
        }
        // A single point has no span to build bounds from, so the camera centres on it at a fixed
        // zoom instead.
        if (mPois.size() == 1) {
            LatLng point = AMapUtil.convertToLatLng(mPois.get(0).getLatLonPoint());
            mAMap.moveCamera(CameraUpdateFactory.newLatLngZoom(point, SINGLE_ZOOM));
            return;
        }
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (PoiItem item : mPois) {
            builder.include(AMapUtil.convertToLatLng(item.getLatLonPoint()));
        }
        // moveCamera jumps at once, with no animation.
        mAMap.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), BOUNDS_PADDING));
    }
}
