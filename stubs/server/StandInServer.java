/*
 * Stand-in for the app's HTTP JSON backend: ApiAddress.api plus the paths of network.AllApi. The real
 * service can't be had, so this small server does the same work in memory, seeded from
 * server/seed.json (catalogue, shops and goods, service option lists, rates, agreements, merchants).
 * Built on the JDK's com.sun.net.httpserver and Gson only.
 * In-process (tests, the start): StandInServer s = StandInServer.start(0); point the app at it with
 * System.setProperty("fwkc.api.url", s.url()); s.stop() at the end. On its own: main, port in args[0]
 * (mvn -q compile exec:java -Dexec.mainClass=server.StandInServer -Dexec.args=8080).
 *
 * Envelope: {"status":"success"|"error","msg":..,"data":..}; login, smsLogin and
 * authorizations/current add top-level "token_type"/"access_token"; the two verification-code
 * requests answer {"verification_key":..} without a status (a bad phone gets status "error").
 * Image paths in the data ("img/x.png") go out as absolute URLs on this server; /img/ serves them as
 * small solid-colour PNGs (uploaded avatars as sent).
 *
 * Tokens: the Authorization header is token_type + " " + access_token ("Bearer <token>").
 * - A missing header, the literal "null", or a token this server never issued (or has replaced)
 *   gets HTTP 401 Unauthorized on every call that takes the header.
 * - A token expires TOKEN_TTL_MINUTES after it was issued, or at once when a test calls
 *   expire(accessToken). An expired token gets HTTP 401 too, but it can still be refreshed.
 * - PUT authorizations/current with a known token (expired or not) issues a new token and retires the
 *   old one. With a token it can't refresh (missing, "null", unknown, retired) it answers HTTP 500,
 *   not 401 (ConfirmationOrderActivity answers a 401 by refreshing; a 401 here would loop).
 * Verification codes are 4 digits, written to the log (System.err) as the SMS gateway stand-in;
 * lastCode(phone) returns the last one. Each code is good for one successful use.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StandInServer {
    static final int PAGE_SIZE = 10;
    static final long TOKEN_TTL_MINUTES = 120;

    final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    final Catalogue catalogue;
    final Orders orders;
    private final HttpServer http;
    private final ExecutorService pool;
    private final SecureRandom random = new SecureRandom();

    private final Map<String, User> users = new HashMap<>();          // by phone
    private final Map<String, Token> tokens = new HashMap<>();        // by access_token
    private final Map<String, String[]> codes = new HashMap<>();      // verification_key -> {phone, code}
    private final Map<String, String> lastCodes = new HashMap<>();    // phone -> last code sent
    private final Map<String, byte[]> uploads = new HashMap<>();      // image name -> bytes
    private final List<JsonObject> feedback = new ArrayList<>();
    private int userSeq, addrSeq, uploadSeq;

    static final class User {
        String id, phone, password, name, avatar, pushId;
        final List<JsonObject> addresses = new ArrayList<>();
    }

    private static final class Token {
        final User user;
        long issuedAt = System.currentTimeMillis();
        Token(User user) { this.user = user; }
        boolean expired() { return System.currentTimeMillis() - issuedAt > TOKEN_TTL_MINUTES * 60_000L; }
    }

    /** Ends a request with a bare HTTP status (401, 404, 405, 500). */
    static final class HttpError extends RuntimeException {
        final int code;
        HttpError(int code, String message) { super(message); this.code = code; }
    }

    private StandInServer(int port) throws IOException {
        catalogue = new Catalogue(loadSeed());
        orders = new Orders(this);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        pool = Executors.newFixedThreadPool(4, r -> { Thread t = new Thread(r, "stand-in-server"); t.setDaemon(true); return t; });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts on 127.0.0.1; port 0 takes a free port. */
    public static StandInServer start(int port) {
        try {
            return new StandInServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("stand-in server could not start on port " + port, e);
        }
    }

    public String url() { return "http://127.0.0.1:" + http.getAddress().getPort() + "/api/"; }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** The last verification code the SMS stand-in "sent" to this phone, or null. */
    public synchronized String lastCode(String phone) { return lastCodes.get(phone); }

    /** Makes a token (the access_token part, or the whole "Bearer x" header value) expire now. */
    public synchronized void expire(String accessToken) {
        Token t = tokens.get(bare(accessToken));
        if (t != null) t.issuedAt = System.currentTimeMillis() - TOKEN_TTL_MINUTES * 60_000L - 1;
    }

    /** Runs on its own until stopped: port from args[0], default 8080. */
    public static void main(String[] args) throws InterruptedException {
        StandInServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("stand-in server at " + s.url() + " (run the app with -Dfwkc.api.url=" + s.url() + ")");
        Thread.currentThread().join();
    }

    private static JsonObject loadSeed() throws IOException {
        InputStream in = StandInServer.class.getClassLoader().getResourceAsStream("server/seed.json");
        if (in == null) in = new java.io.FileInputStream("stubs/server/seed.json");
        try (InputStream s = in) {
            return new Gson().fromJson(new String(readAll(s), StandardCharsets.UTF_8), JsonObject.class);
        }
    }

    // ---------------------------------------------------------------- transport

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        try {
            if (path.startsWith("/img/")) {
                serveImage(ex, path.substring(1));
                return;
            }
            if (!path.startsWith("/api/")) throw new HttpError(404, "not found");
            String call = path.substring(5);
            String method = call.equals("authorizations/current") ? "PUT" : "POST";
            if (!ex.getRequestMethod().equals(method)) throw new HttpError(405, "use " + method);
            byte[] raw = readAll(ex.getRequestBody());
            JsonObject body = raw.length == 0 ? new JsonObject()
                    : gson.fromJson(new String(raw, StandardCharsets.UTF_8), JsonObject.class);
            JsonObject reply;
            synchronized (this) {
                reply = dispatch(call, body == null ? new JsonObject() : body,
                        ex.getRequestHeaders().getFirst("Authorization"));
            }
            String host = ex.getRequestHeaders().getFirst("Host");
            send(ex, 200, absolute(reply, "http://" + (host != null ? host : "127.0.0.1") + "/"));
        } catch (HttpError e) {
            JsonObject o = new JsonObject();
            o.addProperty("message", e.getMessage());
            send(ex, e.code, o);
        } catch (RuntimeException e) {
            log("error on " + path + ": " + e);
            JsonObject o = new JsonObject();
            o.addProperty("message", String.valueOf(e));
            send(ex, 500, o);
        }
    }

    private JsonObject dispatch(String call, JsonObject b, String auth) {
        switch (call) {
            case "verification_codes":
            case "verification_codes_login": return sendCode(b);
            case "register": return register(b);
            case "login": return login(b);
            case "smsLogin": return smsLogin(b);
            case "authorizations/current": return refresh(auth);
            case "codeEditPwd": return resetPassword(b);
            case "getUserMsg": return ok("查询成功", profile(user(auth)));
            case "editHeader": return editAvatar(user(auth), b);
            case "editPwd": return editPassword(user(auth), b);
            case "editJPushId": user(auth).pushId = str(b, "registration_id"); return ok("推送ID已更新", null);
            case "opinion": return opinion(user(auth), b);
            case "addAddress": return addAddress(user(auth), b);
            case "editAddr": return editAddress(user(auth), b);
            case "delAddr": return deleteAddress(user(auth), b);
            case "addrList": return addressList(user(auth), b);
            case "userOrder": return orders.list(user(auth), b);
            case "getOrderDetail": return orders.detail(user(auth), b);
            case "userReceipt": return orders.receipt(user(auth), b);
            case "marketOrder": return orders.marketOrder(user(auth), b);
            case "alipay": return orders.alipay(user(auth), b);
            default:
                if (Orders.PATHS.containsKey(call)) return orders.place(user(auth), Orders.PATHS.get(call), b);
                return catalogue.answer(call, b);
        }
    }

    private void send(HttpExchange ex, int code, JsonObject body) throws IOException {
        byte[] out = gson.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        ex.sendResponseHeaders(code, out.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(out); }
    }

    private void serveImage(HttpExchange ex, String name) throws IOException {
        byte[] png;
        synchronized (this) { png = uploads.get(name); }
        if (png == null && (catalogue.images.contains(name) || name.equals(Catalogue.DEFAULT_AVATAR))) png = Png.solid(name);
        if (png == null) throw new HttpError(404, "no image " + name);
        boolean isPng = png.length > 4 && png[1] == 'P' && png[2] == 'N' && png[3] == 'G';
        ex.getResponseHeaders().set("Content-Type", isPng ? "image/png" : "image/jpeg");
        ex.sendResponseHeaders(200, png.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(png); }
    }

    /** Copy of the reply with every "img/..." string turned into an absolute URL on this server. */
    private static JsonElement absolute(JsonElement e, String base) {
        if (e.isJsonObject()) {
            JsonObject o = new JsonObject();
            for (Map.Entry<String, JsonElement> m : e.getAsJsonObject().entrySet()) o.add(m.getKey(), absolute(m.getValue(), base));
            return o;
        }
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) a.add(absolute(x, base));
            return a;
        }
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && e.getAsString().startsWith("img/")) {
            return new JsonPrimitive(base + e.getAsString());
        }
        return e;
    }

    private static JsonObject absolute(JsonObject o, String base) { return absolute((JsonElement) o, base).getAsJsonObject(); }

    // ---------------------------------------------------------------- shared helpers

    static JsonObject ok(String msg, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("status", "success");
        o.addProperty("msg", msg);
        if (data != null) o.add("data", data);
        return o;
    }

    static JsonObject err(String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("status", "error");
        o.addProperty("msg", msg);
        return o;
    }

    /** A request value as a string, or "" when absent (numbers come back as sent). */
    static String str(JsonObject b, String key) {
        JsonElement e = b.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** One page (1-based, "page" in the request) of a list, with "total" = the whole list's size. */
    static JsonObject page(List<? extends JsonElement> all, JsonObject b, String listKey) {
        int page = 1;
        try { page = Math.max(1, Integer.parseInt(str(b, "page"))); } catch (NumberFormatException ignored) { }
        JsonArray items = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(all.size(), page * PAGE_SIZE); i++) items.add(all.get(i));
        JsonObject o = new JsonObject();
        o.add(listKey, items);
        o.addProperty("total", String.valueOf(all.size()));
        return o;
    }

    static void log(String line) { System.err.println("[stand-in server] " + line); }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static String bare(String header) {
        if (header == null) return "";
        String h = header.trim();
        return h.regionMatches(true, 0, "Bearer ", 0, 7) ? h.substring(7).trim() : h;
    }

    /** The user behind an Authorization header; HTTP 401 for a missing, "null", unknown or expired token. */
    User user(String auth) {
        Token t = tokens.get(bare(auth));
        if (t == null || t.expired()) throw new HttpError(401, "Unauthenticated.");
        return t.user;
    }

    private JsonObject issueToken(User u, String msg) {
        String access = hex(20);
        tokens.put(access, new Token(u));
        JsonObject o = msg == null ? new JsonObject() : ok(msg, null);
        o.addProperty("token_type", "Bearer");
        o.addProperty("access_token", access);
        o.addProperty("expires_in", TOKEN_TTL_MINUTES * 60);
        return o;
    }

    private String hex(int bytes) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < bytes; i++) sb.append(String.format("%02x", random.nextInt(256)));
        return sb.toString();
    }

    // ---------------------------------------------------------------- accounts

    private static boolean validPhone(String phone) { return phone.matches("1\\d{10}"); }

    private JsonObject sendCode(JsonObject b) {
        String phone = str(b, "phone");
        if (!validPhone(phone)) return err("手机号格式不正确");
        String key = "vk_" + hex(8);
        String code = String.format("%04d", random.nextInt(10000));
        codes.put(key, new String[]{phone, code});
        lastCodes.put(phone, code);
        log("SMS to " + phone + ": 您的验证码是 " + code);
        JsonObject o = new JsonObject();
        o.addProperty("verification_key", key);
        return o;
    }

    /** The key may come in either of verification_code/code, the typed digits in the other. Used up on success. */
    private boolean checkCode(JsonObject b, String phone) {
        String a = str(b, "verification_code"), c = str(b, "code");
        for (String[] kc : new String[][]{{a, c}, {c, a}}) {
            String[] sent = codes.get(kc[0]);
            if (sent != null && sent[0].equals(phone) && sent[1].equals(kc[1])) {
                codes.remove(kc[0]);
                return true;
            }
        }
        return false;
    }

    private JsonObject register(JsonObject b) {
        String phone = str(b, "phone"), password = str(b, "password");
        if (!validPhone(phone)) return err("手机号格式不正确");
        if (users.containsKey(phone)) return err("该手机号已注册");
        if (password.isEmpty()) return err("请输入密码");
        if (!checkCode(b, phone)) return err("验证码错误");
        User u = new User();
        u.id = String.valueOf(++userSeq);
        u.phone = phone;
        u.password = password;
        u.name = "用户" + phone.substring(7);
        u.avatar = Catalogue.DEFAULT_AVATAR;
        users.put(phone, u);
        return ok("注册成功", null);
    }

    private JsonObject login(JsonObject b) {
        User u = users.get(str(b, "phone"));
        if (u == null || !u.password.equals(str(b, "password"))) return err("手机号或密码错误");
        return issueToken(u, "登录成功");
    }

    private JsonObject smsLogin(JsonObject b) {
        String phone = str(b, "phone");
        User u = users.get(phone);
        if (u == null) return err("该手机号未注册");
        if (!checkCode(b, phone)) return err("验证码错误");
        return issueToken(u, "登录成功");
    }

    private JsonObject refresh(String auth) {
        String access = bare(auth);
        Token old = tokens.remove(access);
        if (old == null) throw new HttpError(500, "token cannot be refreshed");
        return issueToken(old.user, null);
    }

    private JsonObject resetPassword(JsonObject b) {
        String phone = str(b, "phone"), pwd = str(b, "pwd");
        User u = users.get(phone);
        if (u == null) return err("该手机号未注册");
        if (pwd.isEmpty()) return err("请输入新密码");
        if (!pwd.equals(str(b, "confirm_pwd"))) return err("两次输入的密码不一致");
        if (!checkCode(b, phone)) return err("验证码错误");
        u.password = pwd;
        return ok("密码重置成功", null);
    }

    private JsonObject editPassword(User u, JsonObject b) {
        if (!u.password.equals(str(b, "old_pwd"))) return err("原密码错误");
        if (str(b, "new_pwd").isEmpty()) return err("请输入新密码");
        u.password = str(b, "new_pwd");
        return ok("密码修改成功", null);
    }

    private static JsonObject profile(User u) {
        JsonObject o = new JsonObject();
        o.addProperty("id", u.id);
        o.addProperty("phone", u.phone);
        o.addProperty("name", u.name);
        o.addProperty("avatar", u.avatar);
        return o;
    }

    /** The avatar is a URL/"img/" path kept as is, or an image in base64 (Utils.encodeImage) stored and served. */
    private JsonObject editAvatar(User u, JsonObject b) {
        String avatar = str(b, "avatar");
        if (avatar.isEmpty()) return err("请选择头像");
        if (avatar.startsWith("http") || avatar.startsWith("img/")) {
            u.avatar = avatar;
        } else {
            byte[] bytes;
            try {
                bytes = Base64.getMimeDecoder().decode(avatar.substring(avatar.indexOf(',') + 1));
            } catch (IllegalArgumentException e) {
                return err("头像格式错误");
            }
            if (!isImage(bytes)) return err("头像格式错误");
            u.avatar = "img/avatar_" + u.id + "_" + (++uploadSeq);
            uploads.put(u.avatar, bytes);
        }
        return ok("头像上传成功", null);
    }

    /** PNG, JPEG, GIF or WebP, by their first bytes. */
    private static boolean isImage(byte[] b) {
        String head = b.length < 4 ? "" : new String(b, 0, 4, StandardCharsets.ISO_8859_1);
        return head.startsWith("\u0089PNG") || head.startsWith("\u00ff\u00d8") || head.startsWith("GIF8") || head.startsWith("RIFF");
    }

    private JsonObject opinion(User u, JsonObject b) {
        if (str(b, "opinion").trim().isEmpty()) return err("请输入反馈内容");
        JsonObject f = new JsonObject();
        f.addProperty("user_id", u.id);
        f.addProperty("opinion", str(b, "opinion"));
        f.addProperty("contact", str(b, "contact"));
        feedback.add(f);
        log("feedback from user " + u.id + ": " + str(b, "opinion"));
        return ok("提交成功，感谢您的反馈", null);
    }

    // ---------------------------------------------------------------- addresses

    private static final String[] ADDRESS_KEYS = {"name", "sex", "phone", "addr", "number"};

    static JsonObject findAddress(User u, String id) {
        for (JsonObject a : u.addresses) if (str(a, "id").equals(id)) return a;
        return null;
    }

    private static boolean completeAddress(JsonObject b) {
        return !str(b, "name").isEmpty() && !str(b, "phone").isEmpty() && !str(b, "addr").isEmpty();
    }

    private JsonObject addAddress(User u, JsonObject b) {
        if (!completeAddress(b)) return err("请填写完整的地址信息");
        JsonObject a = new JsonObject();
        a.addProperty("id", String.valueOf(++addrSeq));
        for (String k : ADDRESS_KEYS) a.addProperty(k, str(b, k));
        u.addresses.add(0, a);
        return ok("添加成功", null);
    }

    private JsonObject editAddress(User u, JsonObject b) {
        JsonObject a = findAddress(u, str(b, "addr_id"));
        if (a == null) return err("地址不存在");
        if (!completeAddress(b)) return err("请填写完整的地址信息");
        for (String k : ADDRESS_KEYS) a.addProperty(k, str(b, k));
        return ok("修改成功", null);
    }

    private JsonObject deleteAddress(User u, JsonObject b) {
        JsonObject a = findAddress(u, str(b, "addr_id"));
        if (a == null) return err("地址不存在");
        u.addresses.remove(a);
        return ok("删除成功", null);
    }

    private JsonObject addressList(User u, JsonObject b) {
        return ok("查询成功", page(u.addresses, b, "addr"));
    }
}
