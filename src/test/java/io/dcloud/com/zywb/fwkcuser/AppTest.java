package io.dcloud.com.zywb.fwkcuser;

import android.app.Application;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import io.dcloud.com.zywb.fwkcuser.utils.SharePreferencesUtils;
import server.StandInServer;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the jobs' tests: one server stand-in for the run with the app pointed at it, a user who has an
 * account, and the waits a person makes while the app talks to its server.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static final String PASSWORD = "abc123";
    protected static StandInServer server;
    private static int users;

    @BeforeClass
    public static void startServer() {
        if (server == null) {
            server = StandInServer.start(0);
        }
        // each sandbox (native graphics runs in its own) has its own server
        System.setProperty("fwkc.api.url", server.url());
    }

    protected static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Runs what the main looper holds until cond holds, while the server answers on other threads. */
    protected static void await(BooleanSupplier cond) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (cond.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("the screen did not get there in 10 s");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** A new phone number, so that each test has its own user. */
    protected static String newPhone() {
        return String.valueOf(13900000000L + (System.nanoTime() % 1000000) * 100 + ++users % 100);
    }

    /** Registers a new user straight at the server, as another phone would, and returns the phone. */
    protected static String registerUser() {
        String phone = newPhone();
        String key = post("verification_codes", "phone", phone).get("verification_key").getAsString();
        post("register", "phone", phone, "verification_code", key, "code", server.lastCode(phone),
                "password", PASSWORD, "role", "1");
        return phone;
    }

    /** A registered user whose login the app keeps, as after the login screen; returns the saved token. */
    protected static String loginNewUser() {
        JsonObject t = post("login", "phone", registerUser(), "password", PASSWORD, "role", "1");
        String token = t.get("token_type").getAsString() + " " + t.get("access_token").getAsString();
        SharePreferencesUtils.setString(app(), "token", token);
        return token;
    }

    private static JsonObject post(String path, String... keysAndValues) {
        Map<String, String> body = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            body.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(server.url() + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
            try (OutputStream out = c.getOutputStream()) {
                out.write(new Gson().toJson(body).getBytes(StandardCharsets.UTF_8));
            }
            try (InputStreamReader in = new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)) {
                return new Gson().fromJson(in, JsonObject.class);
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
