/*
 * Stand-in for AMap's com.amap.api.services.help.Inputtips, place suggestions while the user types,
 * answered by an outside server. Here the server is the shipped place list
 * (com.amap.api.services.PlaceList): requestInputtipsAsyn() posts to the main looper up to 10 tips
 * whose name, address or district contains the keyword (places of the query's city first), with
 * AMap's result codes (1000 success, 1901 invalid parameter for an empty keyword).
 */
package com.amap.api.services.help;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.PlaceList;
import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

public class Inputtips {

    private static final int MAX_TIPS = 10;

    public interface InputtipsListener {
        void onGetInputtips(List<Tip> tips, int rCode);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final InputtipsQuery query;
    private InputtipsListener listener;

    public Inputtips(Context context, InputtipsQuery query) {
        this.query = query;
    }

    public void setInputtipsListener(InputtipsListener listener) {
        this.listener = listener;
    }

    public void requestInputtipsAsyn() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                if (query == null || query.keyword == null || query.keyword.trim().isEmpty()) {
                    listener.onGetInputtips(new ArrayList<Tip>(), 1901);
                    return;
                }
                List<PlaceList.Place> inCity = new ArrayList<>();
                List<PlaceList.Place> elsewhere = new ArrayList<>();
                for (PlaceList.Place place : PlaceList.search(query.keyword, null)) {
                    (place.inCity(query.city) ? inCity : elsewhere).add(place);
                }
                inCity.addAll(elsewhere);
                List<Tip> tips = new ArrayList<>();
                for (PlaceList.Place place : inCity.subList(0, Math.min(MAX_TIPS, inCity.size()))) {
                    tips.add(new Tip(place.id, place.name, place.province + place.city + place.district,
                            place.address, new LatLonPoint(place.lat, place.lng)));
                }
                listener.onGetInputtips(tips, 1000);
            }
        });
    }
}
