/*
 * Part of the AMap stand-in (no class of the real library): the "outside server" behind the
 * stand-ins of POI search, input tips, reverse geocoding and the location client's address. It
 * reads the small place list shipped next to it, the class-path resource
 * com/amap/api/services/places.json: a JSON array of objects with the keys
 * id, name, address, province, city, citycode, district, adcode (strings) and lat, lng (numbers),
 * and finds places by keyword and by nearest point.
 */
package com.amap.api.services;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public final class PlaceList {

    /** How far from its nearest place a point still counts as inside the listed area. */
    public static final double AREA_METRES = 20000;

    private static final String RESOURCE = "com/amap/api/services/places.json";
    private static List<Place> places;

    public static final class Place {
        public final String id;
        public final String name;
        public final String address;
        public final String province;
        public final String city;
        public final String citycode;
        public final String district;
        public final String adcode;
        public final double lat;
        public final double lng;

        Place(JSONObject o) throws JSONException {
            id = o.getString("id");
            name = o.getString("name");
            address = o.getString("address");
            province = o.getString("province");
            city = o.getString("city");
            citycode = o.getString("citycode");
            district = o.getString("district");
            adcode = o.getString("adcode");
            lat = o.getDouble("lat");
            lng = o.getDouble("lng");
        }

        /** Metres from this place to (lat, lng). */
        public double distanceTo(double lat, double lng) {
            return AMapUtils.calculateLineDistance(new LatLng(this.lat, this.lng), new LatLng(lat, lng));
        }

        /** Whether city (a name such as "郑州" or "郑州市", a city code or an adcode) names this place's city. */
        public boolean inCity(String city) {
            if (city == null || city.trim().isEmpty()) {
                return true;
            }
            String c = city.trim();
            return this.city.startsWith(c) || c.startsWith(this.city) || c.equals(citycode)
                    || c.equals(adcode) || c.equals(adcode.substring(0, 4) + "00");
        }
    }

    private PlaceList() {
    }

    public static synchronized List<Place> all() {
        if (places == null) {
            InputStream in = PlaceList.class.getClassLoader().getResourceAsStream(RESOURCE);
            if (in == null) {
                throw new IllegalStateException("missing class-path resource " + RESOURCE);
            }
            try {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buf = new byte[4096];
                for (int n; (n = in.read(buf)) > 0; ) {
                    bytes.write(buf, 0, n);
                }
                in.close();
                JSONArray array = new JSONArray(new String(bytes.toByteArray(), "UTF-8"));
                List<Place> list = new ArrayList<>();
                for (int i = 0; i < array.length(); i++) {
                    list.add(new Place(array.getJSONObject(i)));
                }
                places = Collections.unmodifiableList(list);
            } catch (IOException | JSONException e) {
                throw new IllegalStateException("unreadable " + RESOURCE, e);
            }
        }
        return places;
    }

    /** The place nearest to (lat, lng), or null when none lies within maxMetres. */
    public static Place nearest(double lat, double lng, double maxMetres) {
        Place best = null;
        double bestDistance = maxMetres;
        for (Place place : all()) {
            double d = place.distanceTo(lat, lng);
            if (d <= bestDistance) {
                bestDistance = d;
                best = place;
            }
        }
        return best;
    }

    /**
     * Places in city whose name, address or district contains keyword (ignoring case): places
     * whose name contains it first, earlier matches in the name before later ones, then the
     * others, each group in list order.
     */
    public static List<Place> search(String keyword, String city) {
        final String k = keyword.trim().toLowerCase(Locale.ROOT);
        List<Place> found = new ArrayList<>();
        for (Place place : all()) {
            if (place.inCity(city) && (place.name.toLowerCase(Locale.ROOT).contains(k)
                    || place.address.toLowerCase(Locale.ROOT).contains(k)
                    || place.district.toLowerCase(Locale.ROOT).contains(k))) {
                found.add(place);
            }
        }
        Collections.sort(found, new Comparator<Place>() {
            @Override
            public int compare(Place a, Place b) {
                return Integer.compare(rank(a), rank(b));
            }

            private int rank(Place p) {
                int i = p.name.toLowerCase(Locale.ROOT).indexOf(k);
                return i >= 0 ? i : Integer.MAX_VALUE;
            }
        });
        return found;
    }
}
