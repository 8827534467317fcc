/*
 * Tests the map picker opened from the nanny form's place field. openMap opens the map and waits
 * for a single marker with a title; search runs the keyword screen by hand, lets a SearchAction
 * act on it and replays its result into the map. confirm taps the confirm button, checks that the
 * next activity is the same form instance, and reads the place shown there. The three fields hold
 * the form, map and AMap of the running test and are set afresh by each test. The failed-fix test
 * sets a system property and clears it in finally.
 */
package io.dcloud.com.zywb.fwkcuser.childrenactivity;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.SupportMapFragment;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;

import org.junit.Test;

import java.util.List;

import io.dcloud.com.zywb.fwkcuser.R;
import io.dcloud.com.zywb.fwkcuser.serveractivity.NannyActivity;
import io.dcloud.com.zywb.fwkcuser.serveractivity.ServiceTest;
import io.dcloud.com.zywb.fwkcuser.utils.SharePreferencesUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 38: the place is picked on the map by an input tip, by a keyword search or by a tap, and
 * goes back to the form that asked; the back button returns to that form. A failed fix marks nothing.
 */
public class MapActivityTest extends ServiceTest {
    /**
     * Set by openMap, or directly in the failed-fix test, before any helper reads them.
     */
    private NannyActivity form;
    private MapActivity map;
    private AMap aMap;

    /** The nanny form asks for a place; the map shows where the phone is. */
    private void openMap() {
        form = form(NannyActivity.class, R.id.nanny_fv_type);
        tap(form, R.id.nanny_tv_place);
        map = (MapActivity) next(form);
        aMap = ((SupportMapFragment) map.getSupportFragmentManager().findFragmentById(R.id.map)).getMap();
        // A marker may appear before its title is set, so the wait requires both.
        await(() -> markers().size() == 1 && markers().get(0).getTitle() != null);
    }

    private List<Marker> markers() {
        return aMap.getMapScreenMarkers();
    }

    /** On the search screen: the typed words, then what the action returns reaches the map. */
    private void search(String keyword, SearchAction action) {
        tap(map, R.id.main_keywords);
        // The started intent also serves as the request when the result is replayed below.
        Intent request = shadowOf(map).getNextStartedActivity();
        Activity tips = show(request);
        type(tips, R.id.inputtips_et_keyword, keyword);
        idle();
        action.on(tips);
        assertTrue(tips.isFinishing());
        // The tips screen's result code and data intent are passed on unchanged.
        shadowOf(map).receiveResult(request, shadowOf(tips).getResultCode(), shadowOf(tips).getResultIntent());
        idle();
    }

    private interface SearchAction {
        void on(Activity tips);
    }

    private String confirm() {
        tap(map, R.id.map_btn_confirm);
        // assertSame requires a return to the very form instance that asked.
        assertSame(form, next(map));
        return text(form, R.id.nanny_tv_place);
    }

    @Test
    public void aTipOfTheTypedWordsBecomesThePlace() {
        openMap();
        // A one-element array, because the lambda can only capture an effectively final local.
        String[] first = new String[1];
        search("经三路", tips -> {
            ListView list = tips.findViewById(R.id.inputtips_listview);
            assertTrue(list.getCount() > 0);
            // Keeps the text before the first space of the first tip; the confirmed place must end
            // with it.
            first[0] = ((String) list.getItemAtPosition(0)).split(" ")[0];
            list.performItemClick(list, 0, 0);
        });
        // Only the first three characters are compared, because after a tip is picked the field
        // may hold more than the typed words.
        assertEquals("经三路", text(map, R.id.main_keywords).substring(0, 3));
        assertTrue(confirm().endsWith(first[0]));
    }

    @Test
    public void aKeywordSearchMarksThePlacesFound() {
        openMap();
        // The tips screen's search button returns the typed words themselves, with no tip chosen.
        search("路", tips -> tap(tips, R.id.inputtips_tv_search));
        assertEquals("路", text(map, R.id.main_keywords));
        // More than one marker shows that places were marked besides the starting one.
        await(() -> markers().size() > 1);
    }

    @Test
    public void aTapOnTheMapGivesTheAddressThere() {
        openMap();
        // The title is kept so that the wait below can tell when a new address has replaced it.
        String here = markers().get(0).getTitle();
        View view = map.getSupportFragmentManager().findFragmentById(R.id.map).getView();
        // A down and an up event at the same point, 50 ms apart, make a tap at one fifth of the
        // view's width and height.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, view.getWidth() / 5f, view.getHeight() / 5f, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, view.getWidth() / 5f, view.getHeight() / 5f, 0));
        await(() -> markers().size() == 1 && markers().get(0).getTitle() != null && !markers().get(0).getTitle().equals(here));
        // Newlines are stripped because the form shows the title on one line.
        String tapped = markers().get(0).getTitle().replace("\n", "");
        LatLng point = markers().get(0).getPosition();
        assertEquals(tapped, confirm());
        // The coordinate extra is latitude, a comma, then longitude; for example, 34.7466 and
        // 113.6253 give "34.7466,113.6253".
        assertEquals(point.latitude + "," + point.longitude, form.getIntent().getStringExtra("nanny_coordinate"));
    }

    @Test
    public void aFailedFixMarksNothing() {
        form = form(NannyActivity.class, R.id.nanny_fv_type);
        // The saved address before the map opens; a failed fix must leave it unchanged.
        String address = SharePreferencesUtils.getString(app(), "address", "null");
        System.setProperty("fwkc.location", "off");
        try {
            tap(form, R.id.nanny_tv_place);
            map = (MapActivity) next(form);
            aMap = ((SupportMapFragment) map.getSupportFragmentManager().findFragmentById(R.id.map)).getMap();
            idle();
            assertTrue(markers().isEmpty());
            assertEquals(address, SharePreferencesUtils.getString(app(), "address", "null"));
        } finally {
            // Cleared in finally, so a failed assertion cannot leave location off for later tests.
            System.clearProperty("fwkc.location");
        }
    }

    @Test
    public void backReturnsToTheNannyForm() {
        openMap();
        tap(map, R.id.map_back);
        assertTrue(map.isFinishing());
        assertSame(form, next(map));
    }
}
