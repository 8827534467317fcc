package io.dcloud.com.zywb.fwkcuser.serveractivity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.SupportMapFragment;
import com.amap.api.maps.model.Marker;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import io.dcloud.com.zywb.fwkcuser.AppTest;
import io.dcloud.com.zywb.fwkcuser.R;
import io.dcloud.com.zywb.fwkcuser.activity.MainActivity;
import io.dcloud.com.zywb.fwkcuser.childrenactivity.MapActivity;
import io.dcloud.com.zywb.fwkcuser.utils.RetrofitUtil;
import io.dcloud.com.zywb.fwkcuser.utils.SharePreferencesUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * What a person does on the service forms: open a screen, tap, type, choose, pick the place on the
 * map, book a time, add a photo, confirm the order. Screens open as the system would open them:
 * a singleTask form (or a CLEAR_TOP start) that is still open gets the new intent.
 */
public abstract class ServiceTest extends AppTest {
    private final Map<String, ActivityController<? extends Activity>> open = new HashMap<>();

    protected String token;

    @Before
    public void logIn() {
        token = loginNewUser();
    }

    @After
    public void serverBack() {
        System.setProperty(RetrofitUtil.API_URL_PROPERTY, server.url());
    }

    /**
     * Opens a form while its server can't be reached, so its options never come; fills it and
     * taps the order button: nothing opens.
     */
    protected <T extends Activity> void orderWithoutOptions(Class<T> cls, Consumer<T> fill, int orderButton) {
        System.setProperty(RetrofitUtil.API_URL_PROPERTY, server.url().replace("/api/", "/down/"));
        T form = start(cls);
        fill.accept(form);
        tap(form, orderButton);
        assertNull(shadowOf(form).getNextStartedActivity());
    }

    protected static void logOut() {
        SharePreferencesUtils.deleteKeyData(app(), "token");
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected Activity show(Intent intent) {
        String name = intent.getComponent().getClassName();
        ActivityController<? extends Activity> c = open.get(name);
        if (c != null && !c.get().isFinishing() && (launchMode(intent) == ActivityInfo.LAUNCH_SINGLE_TASK
                || (intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0)) {
            // it was under the screen that started it: it comes back with the intent
            c.pause().stop().newIntent(intent).restart().resume();
        } else {
            try {
                c = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent).setup();
            } catch (ClassNotFoundException e) {
                throw new AssertionError(e);
            }
            open.put(name, c);
        }
        idle();
        return c.get();
    }

    private static int launchMode(Intent intent) {
        try {
            return app().getPackageManager().getActivityInfo(intent.getComponent(), 0).launchMode;
        } catch (PackageManager.NameNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    protected <T extends Activity> T start(Class<T> cls) {
        return cls.cast(show(new Intent(app(), cls)));
    }

    /** The screen that from opened last. */
    protected Activity next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen was opened", intent);
        return show(intent);
    }

    private static final Map<Class<?>, Integer> TILES = new HashMap<>();

    static {
        Object[] tiles = {MoveActivity.class, R.id.image_move, FreightActivity.class, R.id.image_freight,
                RentalCarActivity.class, R.id.image_rent_car, WeddingActivity.class, R.id.image_wedding,
                GeAirActivity.class, R.id.image_air, LockActivity.class, R.id.image_unlock,
                CleanActivity.class, R.id.image_cleaning, MatronActivity.class, R.id.image_matron,
                NannyActivity.class, R.id.image_nanny, HomeRepairActivity.class, R.id.image_repair,
                CarMaintainActivity.class, R.id.image_carmaintain, RenovationActivity.class, R.id.image_renovation,
                HouseHoldActivity.class, R.id.image_appliance_repair, EducationActivity.class, R.id.image_train};
        for (int i = 0; i < tiles.length; i += 2) {
            TILES.put((Class<?>) tiles[i], (Integer) tiles[i + 1]);
        }
    }

    /**
     * Opens a form from its tile on the home page and waits until its options came from the server
     * (the given views are filled).
     */
    protected <T extends Activity> T form(Class<T> cls, int... options) {
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        MainActivity main = start(MainActivity.class);
        tap(main, TILES.get(cls));
        T form = cls.cast(next(main));
        for (int id : options) {
            View v = form.findViewById(id);
            await(() -> v instanceof ViewGroup ? ((ViewGroup) v).getChildCount() > 0 : ((TextView) v).length() > 0);
        }
        return form;
    }

    protected static void tap(Activity a, int id) {
        a.findViewById(id).performClick();
        idle();
    }

    protected static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Taps the index-th choice of a FlowView. */
    protected static void choose(Activity a, int flowView, int index) {
        ((ViewGroup) a.findViewById(flowView)).getChildAt(index).performClick();
    }

    protected static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    protected static void assertToast(String text) {
        assertEquals(text, ShadowToast.getTextOfLatestToast());
    }

    /** Taps the place field; on the map, waits for the phone's position and confirms it. */
    protected void pickPlace(Activity form, int placeField) {
        tap(form, placeField);
        MapActivity map = (MapActivity) next(form);
        AMap aMap = ((SupportMapFragment) map.getSupportFragmentManager().findFragmentById(R.id.map)).getMap();
        await(() -> {
            List<Marker> markers = aMap.getMapScreenMarkers();
            return !markers.isEmpty() && markers.get(0).getTitle() != null;
        });
        tap(map, R.id.map_btn_confirm);
        assertSame(form, next(map));
        assertTrue(map.isFinishing());
        assertFalse(text(form, placeField).isEmpty());
    }

    /** In the open time picker, the same moment a year later, confirmed. */
    protected static void pickNextYear() {
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        NumberPicker year = dialog.findViewById(R.id.pickerview_year);
        year.setValue(year.getValue() + 1);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** Taps the photo grid's add cell, takes the picker's first picture and brings it back. */
    protected void addPhoto(Activity form, int grid) {
        tap(form, R.id.ninegrid_add_more);
        Intent request = shadowOf(form).getNextStartedActivity();
        Activity picker = show(request);
        ((ViewGroup) picker.findViewById(R.id.imagepicker_list)).getChildAt(0).performClick();
        tap(picker, R.id.imagepicker_confirm);
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        shadowOf(form).receiveResult(request, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        idle();
        // one picture is the most, so the add cell is gone
        assertEquals(1, ((ViewGroup) form.findViewById(grid)).getChildCount());
        assertNull(form.findViewById(R.id.ninegrid_add_more));
    }

    /**
     * On the confirmation screen: name and phone, submit; SuccessfulActivity opens and the form and
     * this screen close. The new order is the user's latest one at the server.
     */
    protected SuccessfulActivity confirm(Activity form, String sign) {
        ConfirmationOrderActivity confirm = (ConfirmationOrderActivity) next(form);
        assertFalse(text(confirm, R.id.confirmationorder_time).isEmpty());
        type(confirm, R.id.confirmationorder_name, "王小明");
        type(confirm, R.id.confirmationorder_phone, "13812345678");
        tap(confirm, R.id.education_btn_oder);
        await(() -> confirm.isFinishing() && form.isFinishing());
        SuccessfulActivity done = (SuccessfulActivity) next(confirm);
        assertEquals(sign, orderSigns().get(0));
        return done;
    }

    /** The signs of the user's orders at the server, newest first. */
    protected static List<String> orderSigns() {
        List<String> signs = new ArrayList<>();
        for (JsonElement e : call("userOrder", "status", "0", "page", "1").getAsJsonObject("data").getAsJsonArray("order")) {
            signs.add(e.getAsJsonObject().get("sign").getAsString());
        }
        return signs;
    }

    /** A call to the server with the saved token, as another screen of the app would make it. */
    protected static JsonObject call(String path, String... keysAndValues) {
        Map<String, String> body = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            body.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(server.url() + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
            c.setRequestProperty("Authorization", SharePreferencesUtils.getString(app(), "token", "null"));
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
