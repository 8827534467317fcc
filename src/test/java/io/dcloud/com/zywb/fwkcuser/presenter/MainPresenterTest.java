/*
 * Tests MainPresenter against a local JDK HttpServer, reached through the fwkc.api.url system
 * property. Each test sets the status code and the body the server answers with, and the handler
 * records the last request body. The view is a dynamic proxy that records each call as the method
 * name plus its first argument, so tests compare strings such as "setMessage:...". Answers are
 * handled off the test thread and reach the view through the main looper, so awaitCalls alternates
 * between sleeping and idling that looper.
 */
package io.dcloud.com.zywb.fwkcuser.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.OutputStream;
import java.lang.reflect.Proxy;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

import io.dcloud.com.zywb.fwkcuser.common.MyApplication;
import io.dcloud.com.zywb.fwkcuser.module.MainContract;
import io.dcloud.com.zywb.fwkcuser.utils.SharePreferencesUtils;

/**
 * The presenter over the data layer, against a server answering fixed replies: what reaches the
 * screen on success, on a logical error, on an HTTP error, and what is sent.
 */
@RunWith(RobolectricTestRunner.class)
public class MainPresenterTest {
    private HttpServer server;
    /**
     * volatile because the server's handler thread reads code and reply, and writes lastBody,
     * while the test thread sets and reads them.
     */
    private volatile int code;
    private volatile String reply;
    private volatile String lastBody;
    /**
     * The proxy adds to it under its own lock, because a view call may come from any thread.
     */
    private final List<String> calls = new ArrayList<>();
    private Activity activity;
    private MainContract.View view;
    private MainPresenter presenter;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port, which is read back when the URL is built.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/api/", exchange -> {
            // The \A delimiter makes next() return the whole body as one token; an empty body
            // leaves hasNext false and is recorded as "".
            Scanner in = new Scanner(exchange.getRequestBody(), "UTF-8").useDelimiter("\\A");
            lastBody = in.hasNext() ? in.next() : "";
            byte[] out = reply.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            // The length is the UTF-8 byte count, not the string length, because each Chinese
            // character takes several bytes.
            exchange.sendResponseHeaders(code, out.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(out);
            }
        });
        server.start();
        System.setProperty("fwkc.api.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/api/");
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        view = (MainContract.View) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[]{MainContract.View.class}, (proxy, method, args) -> {
                    synchronized (calls) {
                        // Only the method name and the first argument are kept; any other
                        // arguments are dropped.
                        calls.add(method.getName() + (args == null ? "" : ":" + args[0]));
                    }
                    return null;
                });
        presenter = new MainPresenter(activity, view);
    }

    @After
    public void tearDown() {
        server.stop(0);
        System.clearProperty("fwkc.api.url");
    }

    private void awaitCalls(int n) throws InterruptedException {
        // At most 500 rounds of 10 ms, about five seconds; the exact count is then asserted, so an
        // extra call also fails.
        for (int i = 0; i < 500 && calls.size() < n; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(n, calls.size());
    }

    @Test
    public void loginSavesTokenAndShowsMessageBehindLoadingDialog() throws Exception {
        code = 200;
        reply = "{\"status\":\"success\",\"msg\":\"登录成功\",\"token_type\":\"Bearer\",\"access_token\":\"abc\"}";
        presenter.userLogin("13800000000", "secret");
        // The loading dialog is already showing before any answer arrives.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        awaitCalls(1);
        assertEquals("setMessage:登录成功", calls.get(0));
        assertFalse(loading.isShowing());
        // The saved token is token_type and access_token joined by a space: "Bearer abc".
        assertEquals("Bearer abc", SharePreferencesUtils.getString(activity, "token", "null"));
        assertTrue(lastBody.contains("\"phone\":\"13800000000\""));
    }

    @Test
    public void loginRefusedWithoutActivityShowsServerMessageAndSavesNothing() throws Exception {
        code = 200;
        reply = "{\"status\":\"error\",\"msg\":\"密码错误\"}";
        // no Activity to hold the loading dialog: none is shown
        new MainPresenter(MyApplication.myApplication, view).userLogin("13800000000", "wrong");
        assertEquals(null, ShadowDialog.getLatestDialog());
        awaitCalls(1);
        assertEquals("setMessage:密码错误", calls.get(0));
        assertEquals("null", SharePreferencesUtils.getString(MyApplication.myApplication, "token", "null"));
    }

    @Test
    public void httpErrorReachesViewAsItsStatusLine() throws Exception {
        code = 401;
        reply = "{\"status\":\"error\",\"msg\":\"Unauthenticated.\"}";
        presenter.userOrder("null", "0", 1);
        awaitCalls(1);
        // The view gets the HTTP status line rather than the body's msg, so a 401 becomes "HTTP
        // 401 Unauthorized".
        assertEquals("setMessage:HTTP 401 Unauthorized", calls.get(0));
    }

    @Test
    public void marketsAreAskedForWithTheCallersIsAll() throws Exception {
        code = 200;
        reply = "{\"status\":\"success\",\"msg\":\"ok\",\"data\":{\"markets\":[{\"id\":\"7\",\"name\":\"A\"}],\"total\":\"1\"}}";
        presenter.getMarkets(true, 113.6253, 34.7466, 1);
        awaitCalls(1);
        // The boolean is sent as the string "true"; lastBody is the failure message, so a failure
        // shows what was sent.
        assertTrue(lastBody, lastBody.contains("\"is_all\":\"true\""));
        // The view receives the list of market ids, and the single market with id 7 prints as [7].
        assertEquals("getMarket:[7]", calls.get(0));
    }
}
