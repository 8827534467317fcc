/*
 * Stand-in for AMap's com.amap.api.services.poisearch.PoiSearch, POI keyword search by an outside
 * server. Here the server is the shipped place list (com.amap.api.services.PlaceList):
 * searchPOIAsyn() posts the asked page to the main looper. Places match when they lie in the
 * query's city (name such as "郑州"/"郑州市", city code or adcode; empty = anywhere) and their
 * name, address or district contains the keyword; name matches come first. When nothing matches in
 * that city, the cities where the keyword does match are suggested. Result codes are AMap's: 1000
 * success, 1901 invalid parameter (empty keyword). Pages count from 1.
 */
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.PlaceList;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.SuggestionCity;

import java.util.ArrayList;
import java.util.List;

public class PoiSearch {

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    /** What to search: keyword, category (ignored here: the list has none) and city. */
    public static class Query {
        private final String keyword;
        private final String category;
        private final String city;
        private int pageSize = 20;
        private int pageNum = 1;

        public Query(String keyword, String category, String city) {
            this.keyword = keyword;
            this.category = category;
            this.city = city;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Query query;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void searchPOIAsyn() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                if (query == null || query.keyword == null || query.keyword.trim().isEmpty()) {
                    listener.onPoiSearched(null, 1901);
                    return;
                }
                listener.onPoiSearched(search(query), 1000);
            }
        });
    }

    private static PoiResult search(Query query) {
        List<PlaceList.Place> found = PlaceList.search(query.keyword, query.city);
        int size = Math.max(1, query.pageSize);
        int from = Math.min(found.size(), (Math.max(1, query.pageNum) - 1) * size);
        ArrayList<PoiItem> pois = new ArrayList<>();
        for (PlaceList.Place place : found.subList(from, Math.min(found.size(), from + size))) {
            pois.add(new PoiItem(place.id, new LatLonPoint(place.lat, place.lng), place.name, place.address));
        }
        List<SuggestionCity> cities = new ArrayList<>();
        if (found.isEmpty() && query.city != null && !query.city.trim().isEmpty()) {
            List<String> seen = new ArrayList<>();
            for (PlaceList.Place place : PlaceList.search(query.keyword, null)) {
                if (!seen.contains(place.city)) {
                    seen.add(place.city);
                    cities.add(new SuggestionCity(place.city, place.citycode, place.adcode.substring(0, 4) + "00"));
                }
            }
        }
        return new PoiResult(query, pois, cities);
    }
}
