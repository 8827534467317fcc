/*
 * Part of the stand-in for the app's HTTP backend (see StandInServer): the answers built from the
 * seed data: home tiles, banners, hot recommendations, shops and goods, merchants by sign, every
 * service's option lists, reference-price rates and images, agreements.
 * Distances are great-circle kilometres from the coordinates sent. getMerchantData sends none, so
 * it measures from the last position any client sent (the seed's centre until then). getMarkets
 * pages the markets by distance: with is_all "true" all of them, otherwise those within NEARBY_KM.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import static server.StandInServer.err;
import static server.StandInServer.ok;
import static server.StandInServer.str;

final class Catalogue {
    static final String DEFAULT_AVATAR = "img/avatar_default.png";
    /** getNearbyShops (and getMarkets unless is_all) answer the markets within this many kilometres. */
    static final double NEARBY_KM = 5;

    final JsonObject seed;
    /** Every "img/..." name the seed uses; the server draws each one as a solid-colour PNG. */
    final Set<String> images = new HashSet<>();
    private double lastLat, lastLng;

    Catalogue(JsonObject seed) {
        this.seed = seed;
        collectImages(seed);
        lastLat = seed.getAsJsonObject("center").get("lat").getAsDouble();
        lastLng = seed.getAsJsonObject("center").get("lng").getAsDouble();
    }

    private void collectImages(JsonElement e) {
        if (e.isJsonObject()) for (Map.Entry<String, JsonElement> m : e.getAsJsonObject().entrySet()) collectImages(m.getValue());
        else if (e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) collectImages(x);
        else if (e.isJsonPrimitive() && e.getAsString().startsWith("img/")) images.add(e.getAsString());
    }

    JsonObject answer(String call, JsonObject b) {
        switch (call) {
            case "getBanners": return ok("查询成功", seed.get("banners"));
            case "getClassify": return ok("查询成功", seed.get("classify"));
            case "getHotRecommend": return ok("查询成功", seed.get("hot"));
            case "getNearbyShops": return nearbyShops(b);
            case "getMarkets": return markets(b);
            case "getMerchantData": return merchantsBySign(b);
            case "getMarketGoods": return shop(b);
            case "moveHouse": return ok("查询成功", seed.get("moveHouse"));
            case "freight": return ok("查询成功", seed.get("freight"));
            case "rentCarType": return ok("查询成功", seed.get("rentCarType"));
            case "getRentCar": return rentCars(b);
            case "nannyService": return ok("查询成功", seed.get("nanny"));
            case "matronService": return ok("查询成功", seed.get("matron"));
            case "education": return ok("查询成功", seed.get("education"));
            case "wedding": return ok("查询成功", seed.get("wedding"));
            case "geAir": return ok("查询成功", seed.get("geAir"));
            case "getLock": return ok("查询成功", seed.get("lock"));
            case "cleanService": return ok("查询成功", seed.get("clean"));
            case "homeRepair": return ok("查询成功", seed.get("homeRepair"));
            case "carMaintain": return ok("查询成功", seed.get("carMaintain"));
            case "renovation": return ok("查询成功", seed.get("renovation"));
            case "householdRepair": return ok("查询成功", seed.get("householdRepair"));
            case "cleanReferencePrice": return ok("查询成功", obj("clean_price", seed.get("cleanPrice").getAsString()));
            case "moveReferencePrice": return movePrice(b);
            case "freightReferencePrice": return freightPrice(b);
            case "rentCarReferencePrice": return rentPrice(b);
            case "referencePriceImage": return priceImage(b);
            case "getAgreements": return agreement(b);
            default: throw new StandInServer.HttpError(404, "no such call: " + call);
        }
    }

    // ---------------------------------------------------------------- lookups shared with Orders

    /** A list of the seed by dotted path ("moveHouse.car"); "rentCar.*" joins every list under rentCar. */
    JsonArray list(String path) {
        JsonElement e = seed;
        for (String part : path.split("\\.")) {
            if (part.equals("*")) {
                JsonArray all = new JsonArray();
                for (Map.Entry<String, JsonElement> m : e.getAsJsonObject().entrySet()) all.addAll(m.getValue().getAsJsonArray());
                return all;
            }
            e = e.getAsJsonObject().get(part);
        }
        return e.getAsJsonArray();
    }

    /** The item of a list with this id (key "id", or furniture_id / good_id in the moving lists). */
    static JsonObject byId(JsonArray list, String id) {
        if (id.isEmpty()) return null;
        for (JsonElement e : list) {
            JsonObject o = e.getAsJsonObject();
            for (String k : new String[]{"id", "furniture_id", "good_id"}) if (id.equals(str(o, k))) return o;
        }
        return null;
    }

    static String nameOf(JsonObject item) {
        for (String k : new String[]{"name", "car_name", "furniture_name", "good_name"}) if (item.has(k)) return str(item, k);
        return "";
    }

    List<JsonObject> merchants() {
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("merchants")) all.add(e.getAsJsonObject());
        return all;
    }

    JsonObject merchant(String id) { return byId(seed.getAsJsonArray("merchants"), id); }

    String signName(String sign) { return str(seed.getAsJsonObject("signNames"), sign); }

    static JsonObject obj(String... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.addProperty(kv[i], kv[i + 1]);
        return o;
    }

    // ---------------------------------------------------------------- shops and merchants

    private static boolean hasSign(JsonObject m, String sign) {
        for (JsonElement s : m.getAsJsonArray("signs")) if (s.getAsString().equals(sign)) return true;
        return false;
    }

    /** Great-circle distance in km. */
    static double km(double lat1, double lng1, double lat2, double lng2) {
        double p1 = Math.toRadians(lat1), p2 = Math.toRadians(lat2);
        double dp = p2 - p1, dl = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 6371.0088 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** Merchants of one sign sorted by distance from (lat, lng), as list items with "distance" in km. */
    private List<JsonObject> bySign(String sign, double lat, double lng, double withinKm) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject m : merchants()) {
            if (!hasSign(m, sign)) continue;
            double d = km(lat, lng, m.get("lat").getAsDouble(), m.get("lng").getAsDouble());
            if (d > withinKm) continue;
            JsonObject o = obj("id", str(m, "id"), "name", str(m, "name"), "avatar", str(m, "avatar"),
                    "description", str(m, "description"), "distance", String.format(Locale.ROOT, "%.2f", d));
            o.addProperty("km", d);
            found.add(o);
        }
        found.sort(Comparator.comparingDouble(o -> o.get("km").getAsDouble()));
        for (JsonObject o : found) o.remove("km");
        return found;
    }

    /** The coordinates sent ("latitude", "longitude"); remembered as the last known position unless 0,0 (no fix yet). */
    private double[] position(JsonObject b) {
        try {
            double lat = Double.parseDouble(str(b, "latitude")), lng = Double.parseDouble(str(b, "longitude"));
            if (lat != 0 || lng != 0) {
                lastLat = lat;
                lastLng = lng;
            }
            return new double[]{lat, lng};
        } catch (NumberFormatException e) {
            return new double[]{lastLat, lastLng};
        }
    }

    private JsonObject nearbyShops(JsonObject b) {
        double[] p = position(b);
        JsonArray shops = new JsonArray();
        for (JsonObject o : bySign("market", p[0], p[1], NEARBY_KM)) {
            o.remove("description");
            shops.add(o);
        }
        return ok("查询成功", shops);
    }

    private JsonObject markets(JsonObject b) {
        double[] p = position(b);
        double within = "true".equals(str(b, "is_all")) ? Double.MAX_VALUE : NEARBY_KM;
        return ok("查询成功", StandInServer.page(bySign("market", p[0], p[1], within), b, "markets"));
    }

    private JsonObject merchantsBySign(JsonObject b) {
        return ok("查询成功", StandInServer.page(bySign(str(b, "sign"), lastLat, lastLng, Double.MAX_VALUE), b, "merchant"));
    }

    /** getMarketGoods: a shop's header data and its goods by category (one reply serves both readings). */
    private JsonObject shop(JsonObject b) {
        JsonObject m = merchant(str(b, "merchant_id"));
        if (m == null || !m.has("goods")) return err("商家不存在");
        JsonObject head = new JsonObject();
        for (String k : new String[]{"id", "avatar", "photo", "name", "description", "freight_amount", "sales_volume", "market_status"}) {
            head.addProperty(k, str(m, k));
        }
        JsonObject data = new JsonObject();
        data.add("merchant", head);
        data.add("goods", m.get("goods"));
        return ok("查询成功", data);
    }

    // ---------------------------------------------------------------- rental, prices, agreements

    private JsonObject rentCars(JsonObject b) {
        JsonElement brands = seed.getAsJsonObject("rentCar").get(str(b, "type_id"));
        if (brands == null || brands.getAsJsonArray().size() == 0) return err("暂无品牌");
        JsonArray out = new JsonArray();
        for (JsonElement e : brands.getAsJsonArray()) out.add(obj("id", str(e.getAsJsonObject(), "id"), "name", str(e.getAsJsonObject(), "name")));
        return ok("查询成功", out);
    }

    /** Move rates: per km beyond the start distance, per floor carried at each end, per metre carried, lift fee. */
    private JsonObject movePrice(JsonObject b) {
        JsonObject car = byId(list("moveHouse.car"), str(b, "car_id"));
        if (car == null) return err("请选择车型");
        JsonObject r = seed.getAsJsonObject("moveRates");
        return ok("查询成功", obj("distance", str(car, "km_price"), "in_floor", str(r, "in_floor"), "out_floor", str(r, "out_floor"),
                "floor_distance", str(r, "floor_distance"), "start_distance", str(car, "start_distance"),
                "start_price", str(car, "start_price"), "lift_price", str(r, "lift_price")));
    }

    private JsonObject freightPrice(JsonObject b) {
        JsonObject car = byId(list("freight"), str(b, "car_id"));
        if (car == null) return err("请选择车型");
        return ok("查询成功", obj("distance", str(car, "km_price"), "start_distance", str(car, "start_distance"),
                "start_price", str(car, "start_price")));
    }

    /** car_id holds the brand id: its day price, and the delivery fee. */
    private JsonObject rentPrice(JsonObject b) {
        JsonObject brand = byId(list("rentCar.*"), str(b, "car_id"));
        if (brand == null) return err("请选择车辆品牌");
        return ok("查询成功", obj("car_price", str(brand, "day_price"), "price", seed.get("rentDelivery").getAsString()));
    }

    private JsonObject priceImage(JsonObject b) {
        String url = str(seed.getAsJsonObject("priceImages"), str(b, "sign"));
        return url.isEmpty() ? err("暂无参考价格") : ok("查询成功", obj("price_url", url));
    }

    /** By key (a service sign or "register") or by the screen name that asks ("MoveActivity"). */
    private JsonObject agreement(JsonObject b) {
        String key = str(b, "agreement");
        for (JsonElement e : seed.getAsJsonArray("agreements")) {
            JsonObject a = e.getAsJsonObject();
            if (key.equals(str(a, "key")) || key.equals(str(a, "screen"))) {
                String html = "<html><head><meta charset=\"utf-8\"></head><body><h3>" + str(a, "title") + "</h3><p>"
                        + seed.get("agreementText").getAsString() + "</p></body></html>";
                return ok("查询成功", obj("agreement", html));
            }
        }
        return err("协议不存在");
    }
}
