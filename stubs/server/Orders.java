/*
 * Part of the stand-in for the app's HTTP backend (see StandInServer): orders. Each of the 14 service
 * orders and the market order is stored for the token's user with an id, a number, its sign and sign
 * name, the time and a status: "1" waiting (a market order: unpaid), "2" in service once a merchant is
 * chosen. A service order is offered at once to every seeded merchant that serves its sign
 * (count.all); those with a price for the sign make an offer (count.now, merchant[]).
 * getOrderDetail answers each sign's fields as display text (ids turned into names, times formatted)
 * in the shape MainPresenter reads; sign "market" gets the goods/detail shape instead.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static server.StandInServer.err;
import static server.StandInServer.ok;
import static server.StandInServer.str;

/**
 * Orders live only in this object's list, so they last as long as the StandInServer that owns it,
 * and each call sees only the token user's own orders.
 */
final class Orders {
    /** Order call -> sign. */
    static final Map<String, String> PATHS = new HashMap<>();
    /**
     * Per sign, the detail fields between "no" and the common tail, in the order the presenter reads
     * them. "out" copies the request key of that name; "out<key" copies another key; "out<key@list"
     * turns the (comma-joined) ids of key into names from that seed list; those ids must exist, and
     * must be given unless the key is in OPTIONAL. "date", "addr", "remark" and "phone" are filled in
     * by the server where they appear.
     */
    private static final Map<String, String[]> DETAIL = new HashMap<>();
    /**
     * An optional key may be sent empty: names("") skips the blank piece and gives "" rather than
     * null, so it passes the check in place(). A non-empty optional value must still name ids that
     * exist.
     */
    private static final String[] OPTIONAL = {"furniture_id", "large_good_id", "special_id"};
    /**
     * Request keys that hold epoch seconds. Spec entries with no '@' whose key is one of these are
     * shown as "yyyy-MM-dd HH:mm" in the detail rather than copied.
     */
    private static final String[] TIMES = {"ordered_time", "wedding_time", "pick_time", "return_time"};

    static {
        // Each sign here also needs a DETAIL entry, because place() and serviceDetail() loop over
        // DETAIL.get(sign) without a null check; 14 calls map to 14 signs.
        String[][] paths = {{"moveHouseOrder", "move"}, {"freightOrder", "freight"}, {"rentCarOrder", "rent_car"},
                {"weddingOrder", "wedding"}, {"airOrder", "air"}, {"lockOrder", "lock"}, {"matronOrder", "matron"},
                {"nannyOrder", "nanny"}, {"cleanOrder", "clean"}, {"homeRepairOrder", "home_repair"},
                {"carMaintainOrder", "car_maintain"}, {"renovationOrder", "renovation"},
                {"householdRepairOrder", "household_repair"}, {"educationOrder", "education"}};
        for (String[] p : paths) PATHS.put(p[0], p[1]);
        DETAIL.put("move", new String[]{"car<car_id@moveHouse.car", "begin_place", "end_place", "count", "in_floor", "out_floor",
                "is_stop", "downstairs", "furniture<furniture_id@moveHouse.furniture", "large_good<large_good_id@moveHouse.large_good",
                "date", "remark", "phone"});
        DETAIL.put("renovation", new String[]{"way<way_id@renovation.way", "type<type_id@renovation.type",
                "house<house_id@renovation.house", "area", "addr", "date", "style<style_id@renovation.style", "remark", "phone"});
        DETAIL.put("lock", new String[]{"date", "service<service_id@lock.service_type", "lock<lock_id@lock.lock_type", "addr", "remark", "phone"});
        DETAIL.put("education", new String[]{"grade<grade_id@education.grade", "subject<subject_id@education.subject",
                "type<type_id@education.type", "demand", "ordered_time", "phone"});
        DETAIL.put("household_repair", new String[]{"param<param_id@householdRepair.param", "style<style_id@householdRepair.style",
                "addr", "date", "remark", "phone"});
        DETAIL.put("car_maintain", new String[]{"car_name", "service<service_id@carMaintain.service", "addr", "date", "remark", "phone"});
        // A path with no dot, like "homeRepair", names a top-level array of the seed.
        DETAIL.put("home_repair", new String[]{"repair<repair_id@homeRepair", "addr", "date", "remark", "phone"});
        // "day_count<cycle" has no '@', so the detail copies request key cycle as it is, under the
        // name day_count.
        DETAIL.put("nanny", new String[]{"work<experiences_id@nanny.work", "type<type_id@nanny.type", "day_count<cycle",
                "hour_count<duration", "special<special_service", "addr", "date", "remark", "phone"});
        DETAIL.put("matron", new String[]{"service<service_id@matron.service", "work<work_id@matron.work", "month<month_id@matron.month",
                "skill<skill_id@matron.skill", "day_count", "hour_count", "special", "addr", "date", "remark", "phone"});
        DETAIL.put("clean", new String[]{"service<service_id@clean.service_type", "clean<clean_id@clean.clean_type",
                "special<special_id@clean.special_service", "area", "addr", "date", "remark", "phone"});
        DETAIL.put("air", new String[]{"type<type_id@geAir.type", "number<number_id@geAir.number", "service<service_id@geAir.service",
                "addr", "date", "remark", "phone"});
        DETAIL.put("wedding", new String[]{"service<type_id@wedding", "wedding_time", "number", "car_count", "addr", "date", "remark", "phone"});
        // "rentCar.*" joins every brand list under rentCar, so a brand id is found whatever type
        // it belongs to.
        DETAIL.put("rent_car", new String[]{"type<type_id@rentCarType", "brand<brand_id@rentCar.*", "pick_time", "return_time",
                "rent_time", "is_give", "addr", "date", "remark", "phone"});
        DETAIL.put("freight", new String[]{"car<car_id@freight", "begin_place", "end_place", "count", "date", "remark", "phone"});
    }

    /**
     * Service orders fill request, offers and notified; market orders fill merchant, address and
     * goods. chosen and price stay empty until receipt() or marketOrder() sets them.
     */
    private static final class Order {
        String id, no, sign, status = "1", chosen = "", price = "";
        long created;
        StandInServer.User user;
        JsonObject request;                           // what was sent (service orders)
        final List<JsonObject> offers = new ArrayList<>();
        int notified;
        JsonObject merchant, address;                 // market orders
        final JsonArray goods = new JsonArray();      // market orders: {name, count, price}
    }

    private final StandInServer server;
    private final List<Order> orders = new ArrayList<>();   // newest first
    /**
     * One counter for all users and both kinds of order, so ids are unique while the server runs
     * and start at "1".
     */
    private int seq;

    Orders(StandInServer server) { this.server = server; }

    private Catalogue cat() { return server.catalogue; }

    /**
     * The order number is the creation day as yyyyMMdd followed by seq padded to at least five
     * digits; the 7th order ends in "00007". Inserting at index 0 keeps the list newest first.
     */
    private Order newOrder(StandInServer.User u, String sign) {
        Order o = new Order();
        o.id = String.valueOf(++seq);
        o.created = System.currentTimeMillis();
        o.no = new SimpleDateFormat("yyyyMMdd", Locale.ROOT).format(new Date(o.created)) + String.format("%05d", seq);
        o.sign = sign;
        o.user = u;
        orders.add(0, o);
        return o;
    }

    /**
     * The match needs the same User object and the same order_id string, so another user's id
     * gives null, which callers report as "订单不存在".
     */
    private Order find(StandInServer.User u, JsonObject b) {
        for (Order o : orders) if (o.user == u && o.id.equals(str(b, "order_id"))) return o;
        return null;
    }

    // ---------------------------------------------------------------- service orders

    /** Names for comma-joined ids, or null when one of them is not in the list. */
    private String names(String ids, String listPath) {
        // Example: ids " 3,5," gives the names of items 3 and 5 joined as "A,B". Blank pieces are
        // skipped, so "" gives "".
        JsonArray list = cat().list(listPath);
        StringBuilder sb = new StringBuilder();
        for (String id : ids.split(",")) {
            if (id.trim().isEmpty()) continue;
            JsonObject item = Catalogue.byId(list, id.trim());
            if (item == null) return null;
            sb.append(sb.length() == 0 ? "" : ",").append(Catalogue.nameOf(item));
        }
        return sb.toString();
    }

    /**
     * Name and phone are checked first. Then every spec with '@' must name known ids, or be empty
     * and optional. Only after that is the order created, so a rejected request leaves neither an
     * order nor a used seq number.
     */
    JsonObject place(StandInServer.User u, String sign, JsonObject b) {
        if (str(b, "name").trim().isEmpty() || str(b, "phone").trim().isEmpty()) return err("请填写完整联系人信息");
        for (String spec : DETAIL.get(sign)) {
            int at = spec.indexOf('@');
            if (at < 0) continue;
            String key = spec.substring(spec.indexOf('<') + 1, at);
            String value = str(b, key);
            boolean optional = java.util.Arrays.asList(OPTIONAL).contains(key);
            // The error names the failing request key, for example "请选择服务项目（car_id）" when car_id
            // is empty or unknown.
            if ((value.isEmpty() && !optional) || names(value, spec.substring(at + 1)) == null) return err("请选择服务项目（" + key + "）");
        }
        Order o = newOrder(u, sign);
        o.request = b;
        // A merchant whose offers object has the sign as a key counts as notified. Only a
        // non-empty price becomes an offer with status "1". For example, 3 merchants with the key,
        // 2 of them priced, give all 3 and now 2.
        for (JsonObject m : cat().merchants()) {
            JsonObject offers = m.getAsJsonObject("offers");
            if (offers == null || !offers.has(sign)) continue;
            o.notified++;
            if (!str(offers, sign).isEmpty()) {
                o.offers.add(Catalogue.obj("mer_id", str(m, "id"), "price", str(offers, sign), "name", str(m, "name"),
                        "avatar", str(m, "avatar"), "status", "1"));
            }
        }
        StandInServer.log("order " + o.no + " (" + sign + ") for user " + u.id + ", offers " + o.offers.size() + "/" + o.notified);
        JsonObject data = new JsonObject();
        data.addProperty("order_id", o.id);
        return ok("下单成功", data);
    }

    /**
     * Seconds are multiplied by 1000 for Date and formatted in the JVM's default time zone. Text
     * that is not a number, including "", comes back unchanged.
     */
    private static String time(String epochSeconds, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.ROOT).format(new Date(Long.parseLong(epochSeconds.trim()) * 1000));
        } catch (NumberFormatException e) {
            return epochSeconds;
        }
    }

    /**
     * The fields follow the DETAIL order for the sign and come after "no"; out is the field name,
     * key is the request key.
     */
    private JsonObject serviceDetail(Order o) {
        JsonObject b = o.request, order = new JsonObject();
        order.addProperty("no", o.no);
        for (String spec : DETAIL.get(o.sign)) {
            int lt = spec.indexOf('<'), at = spec.indexOf('@');
            String out = lt < 0 ? spec : spec.substring(0, lt);
            // With no '@', the key runs to the end of the spec; with no '<', out and key are both
            // the whole spec.
            String key = lt < 0 ? spec : spec.substring(lt + 1, at < 0 ? spec.length() : at);
            String value;
            if (out.equals("date")) {
                // A sent ordered_time wins; otherwise the order's creation time is converted to
                // seconds and shown.
                value = str(b, "ordered_time").isEmpty() ? time(String.valueOf(o.created / 1000), "yyyy-MM-dd HH:mm")
                        : time(str(b, "ordered_time"), "yyyy-MM-dd HH:mm");
            } else if (out.equals("phone")) {
                // This stays empty until receipt() has chosen a merchant.
                JsonObject m = cat().merchant(o.chosen);
                value = m == null ? "" : str(m, "phone");
            } else if (at >= 0) {
                // Ids were checked in place(), so they turn into names here. Only the "work" field
                // gets the suffix 年.
                value = names(str(b, key), spec.substring(at + 1)) + (out.equals("work") ? "年" : "");
            } else if (java.util.Arrays.asList(TIMES).contains(key)) {
                value = time(str(b, key), "yyyy-MM-dd HH:mm");
            } else {
                value = str(b, key);
            }
            order.addProperty(out, value);
        }
        JsonObject data = new JsonObject();
        data.add("order", order);
        data.add("count", Catalogue.obj("all", String.valueOf(o.notified), "now", String.valueOf(o.offers.size())));
        JsonArray merchants = new JsonArray();
        // The offer objects are shared, not copied, so a status changed to "2" by receipt() shows
        // in later details.
        for (JsonObject offer : o.offers) merchants.add(offer);
        data.add("merchant", merchants);
        return data;
    }

    // ---------------------------------------------------------------- list, detail, receipt

    JsonObject list(StandInServer.User u, JsonObject b) {
        String status = str(b, "status");
        List<JsonObject> rows = new ArrayList<>();
        for (Order o : orders) {
            // A status of "" or "0" lists every order of the user; any other value must match
            // exactly, for example "2" lists only orders with a chosen merchant.
            if (o.user != u || !(status.isEmpty() || status.equals("0") || status.equals(o.status))) continue;
            rows.add(Catalogue.obj("id", o.id, "no", o.no, "sign", o.sign, "sign_name", cat().signName(o.sign),
                    "created_at", time(String.valueOf(o.created / 1000), "yyyy-MM-dd HH:mm:ss"), "status", o.status));
        }
        return ok("查询成功", StandInServer.page(rows, b, "order"));
    }

    JsonObject detail(StandInServer.User u, JsonObject b) {
        Order o = find(u, b);
        // The sign sent must equal the order's own sign, so an id sent with the wrong sign reads
        // as missing.
        if (o == null || !o.sign.equals(str(b, "sign"))) return err("订单不存在");
        return ok("查询成功", o.sign.equals("market") ? marketDetail(o) : serviceDetail(o));
    }

    /** The user picks one of the offers: it becomes status "2", and so does the order. */
    JsonObject receipt(StandInServer.User u, JsonObject b) {
        Order o = find(u, b);
        // Market orders have no offers, so they are turned away here.
        if (o == null || !o.sign.equals(str(b, "sign")) || o.sign.equals("market")) return err("订单不存在");
        // A merchant can be chosen only once per order, and a second try leaves the first choice
        // in place.
        if (!o.chosen.isEmpty()) return err("已选择商家，请勿重复选择");
        for (JsonObject offer : o.offers) {
            if (str(offer, "mer_id").equals(str(b, "merchant_id"))) {
                offer.addProperty("status", "2");
                o.chosen = str(offer, "mer_id");
                o.price = str(offer, "price");
                o.status = "2";
                return ok("选择成功", null);
            }
        }
        // Reached when merchant_id matches no priced offer, including merchants that were notified
        // but gave no price.
        return err("该商家未报价");
    }

    // ---------------------------------------------------------------- market orders and payment

    /** First value present among these keys of a cart line (ShopCartActivity.GoodsBean's names are its own). */
    private static String any(JsonObject line, String... keys) {
        // Keys are tried in the order given, and a present but empty value counts as absent.
        for (String k : keys) if (!str(line, k).isEmpty()) return str(line, k);
        return "";
    }

    JsonObject marketOrder(StandInServer.User u, JsonObject b) {
        JsonObject m = cat().merchant(str(b, "merchant_id"));
        // These checks run before newOrder(), so a rejected cart uses no seq number.
        if (m == null || !m.has("goods")) return err("商家不存在");
        JsonObject address = StandInServer.findAddress(u, str(b, "addr_id"));
        if (address == null) return err("请选择收货地址");
        JsonElement goods = b.get("goods");
        if (goods == null || !goods.isJsonArray() || goods.getAsJsonArray().size() == 0) return err("请选择商品");
        JsonArray shopGoods = new JsonArray();
        // The shop's goods are grouped by category, each with a "good" array; flattening them lets
        // byId find any item of the shop.
        for (JsonElement c : m.getAsJsonArray("goods")) shopGoods.addAll(c.getAsJsonObject().getAsJsonArray("good"));
        Order o = newOrder(u, "market");
        o.merchant = m;
        // The copy keeps the order's address as it was when the order was placed.
        o.address = address.deepCopy();
        double total = 0;
        for (JsonElement e : goods.getAsJsonArray()) {
            JsonObject line = e.getAsJsonObject();
            // A line whose id is not among the shop's goods keeps its own name and price from the
            // cart line.
            JsonObject good = Catalogue.byId(shopGoods, any(line, "good_id", "goods_id", "id"));
            String count = any(line, "num", "count", "number", "buyNum", "bugNum");
            String price = good != null ? str(good, "price") : any(line, "price");
            o.goods.add(Catalogue.obj("name", good != null ? str(good, "name") : any(line, "name", "good_name"),
                    "count", count.isEmpty() ? "1" : count, "price", price));
            // Example: price "2.50" with count "3" adds 7.5; a line whose price or count is not a
            // number adds nothing but is still listed.
            try { total += Double.parseDouble(price) * Double.parseDouble(count.isEmpty() ? "1" : count); } catch (NumberFormatException ignored) { }
        }
        // freight is added only when it parses; with 7.5 from the goods and freight "5", the total
        // is 12.5.
        try { total += Double.parseDouble(str(b, "freight")); } catch (NumberFormatException ignored) { }
        // A price sent by the client replaces the computed total; otherwise the total becomes
        // "12.50".
        o.price = str(b, "price").isEmpty() ? String.format(Locale.ROOT, "%.2f", total) : str(b, "price");
        StandInServer.log("market order " + o.no + " at " + str(m, "name") + " for user " + u.id + ", price " + o.price);
        JsonObject data = new JsonObject();
        data.addProperty("order_id", o.id);
        return ok("订单提交成功", data);
    }

    private JsonObject marketDetail(Order o) {
        // addr joins the street and the number, and trim() drops the space when number is empty.
        JsonObject detail = Catalogue.obj("id", o.id, "user_phone", str(o.address, "phone"), "avatar", str(o.merchant, "avatar"),
                "mer_phone", str(o.merchant, "phone"), "addr", (str(o.address, "addr") + " " + str(o.address, "number")).trim(),
                "price", o.price, "created_at", time(String.valueOf(o.created / 1000), "yyyy-MM-dd HH:mm:ss"),
                "order_status", o.status);
        JsonObject data = new JsonObject();
        data.add("good", o.goods);
        data.add("detail", detail);
        // This phone comes from the user's account, while detail.user_phone comes from the
        // delivery address.
        data.add("order", Catalogue.obj("user_phone", o.user.phone));
        return data;
    }

    /** Billing stand-in: no payment can be made here, so every order stays unpaid. */
    JsonObject alipay(StandInServer.User u, JsonObject b) {
        // find() does not check the sign, so service orders get this reply too.
        Order o = find(u, b);
        if (o == null) return err("订单不存在");
        JsonObject reply = ok("未支付", null);
        // data is set to a query string of trade fields rather than an object. The order's status
        // is left as it was.
        reply.addProperty("data", "trade_status=WAIT_BUYER_PAY&out_trade_no=" + o.no + "&total_amount=" + o.price);
        return reply;
    }
}
