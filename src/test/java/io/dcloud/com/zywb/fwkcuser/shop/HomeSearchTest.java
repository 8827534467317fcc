/*
 * Checks the home page and the search screen under Robolectric, using ShopSupport's wait, dialog
 * and text helpers. The first test denies location permission, cancels the dialog and expects a
 * toast. It then waits for the nearby and hot grids and follows each tile, category, shop, more
 * link and search field to the intent it starts. The second test turns location off through a
 * system property and expects no saved city and no nearby grid. The third searches twice, reopens
 * the screen to find both keywords kept newest first, then deletes one by long press and clears
 * the rest.
 */
package io.dcloud.com.zywb.fwkcuser.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.hjq.widget.ClearEditText;
import com.zhy.view.flowlayout.TagFlowLayout;

import io.dcloud.com.zywb.fwkcuser.R;
import io.dcloud.com.zywb.fwkcuser.activity.MainActivity;
import io.dcloud.com.zywb.fwkcuser.childrenactivity.MerchantListActivity;
import io.dcloud.com.zywb.fwkcuser.childrenactivity.SearchActivity;
import io.dcloud.com.zywb.fwkcuser.childrenactivity.ShopCommodityActivity;
import io.dcloud.com.zywb.fwkcuser.childrenactivity.ShopListActivity;
import io.dcloud.com.zywb.fwkcuser.serveractivity.MoveActivity;
import io.dcloud.com.zywb.fwkcuser.utils.SharePreferencesUtils;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Jobs 16 and 17: the home page (also after a failed location fix) and the search history.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeSearchTest extends ShopSupport {

    /**
     * Returns only the class name of the next started intent, consuming it. If nothing was
     * started, the null intent makes this throw a NullPointerException.
     */
    private static String next(MainActivity main) {
        Intent intent = shadowOf(main).getNextStartedActivity();
        return intent.getComponent().getClassName();
    }

    @Test
    public void homeFillsAndEachTileOpensItsScreen() throws Exception {
        // Refusing the location permission is only told; the page still fills.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        // The activity is built directly, so the dialog that follows the refused permission is
        // answered right after setup.
        final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        answerDialog(CANCEL);
        assertEquals("拒绝获取权限", ShadowToast.getTextOfLatestToast());

        final GridView nearby = main.findViewById(R.id.gridview_nearbyshop);
        final GridView hot = main.findViewById(R.id.gridview_hotrecommend);
        // Both grids get adapters only after their data arrives; waiting on both keeps the count
        // and text checks from running early.
        waitFor(() -> nearby.getAdapter() != null && hot.getAdapter() != null);
        assertEquals("郑州市", ((TextView) main.findViewById(R.id.tv_test_address)).getText().toString());
        assertEquals(4, hot.getAdapter().getCount());
        // Nearby shops, nearest first.
        List<String> shown = texts(nearby);
        // The grid's texts alternate shop name and distance, so the first four entries are two
        // shops with their distances in ascending order.
        assertEquals(Arrays.asList("金水社区生鲜超市", "0.66km", "花园路便民超市", "1.69km"), shown.subList(0, 4));

        main.findViewById(R.id.image_move).performClick();
        assertEquals(MoveActivity.class.getName(), next(main));
        main.findViewById(R.id.image_cake).performClick();
        // The cake tile opens the merchant list with the "cake" sign rather than a form of its
        // own.
        Intent cake = shadowOf(main).getNextStartedActivity();
        assertEquals(MerchantListActivity.class.getName(), cake.getComponent().getClassName());
        assertEquals("cake", cake.getStringExtra("sign"));
        // A click on the first grid cell opens that shop's goods with its merchant id passed as a
        // string extra.
        nearby.performItemClick(nearby.getChildAt(0), 0, 0);
        Intent shop = shadowOf(main).getNextStartedActivity();
        assertEquals(ShopCommodityActivity.class.getName(), shop.getComponent().getClassName());
        assertEquals("101", shop.getStringExtra("merchant_id"));
        main.findViewById(R.id.home_ll_more).performClick();
        Intent more = shadowOf(main).getNextStartedActivity();
        assertEquals(ShopListActivity.class.getName(), more.getComponent().getClassName());
        // The latitude extra is compared with a tolerance of 0.001; the default 0 would fail.
        assertEquals(34.7466, more.getDoubleExtra("latitude", 0), 0.001);
        main.findViewById(R.id.tv_test_search).performClick();
        assertEquals(SearchActivity.class.getName(), next(main));
    }

    @Test
    public void aFailedLocationFixKeepsNoPlace() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        // The property is cleared in finally because system properties outlive the test within the
        // same JVM.
        System.setProperty("fwkc.location", "off");
        try {
            final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            final GridView hot = main.findViewById(R.id.gridview_hotrecommend);
            waitFor(() -> hot.getAdapter() != null);
            // Nothing is kept for the next start, and no shops are looked for around 0,0.
            assertEquals("null", SharePreferencesUtils.getString(RuntimeEnvironment.getApplication(), "city", "null"));
            // A null adapter means the nearby grid was never filled.
            assertNull(((GridView) main.findViewById(R.id.gridview_nearbyshop)).getAdapter());
        } finally {
            System.clearProperty("fwkc.location");
        }
    }

    @Test
    public void historyKeepsDeletesAndClearsKeywords() throws Exception {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        ClearEditText field = search.findViewById(R.id.search_cet);
        View go = search.findViewById(R.id.iv_search);
        View history = search.findViewById(R.id.ll_history_content);
        final TagFlowLayout tags = search.findViewById(R.id.fl_search_records);

        // Searching with nothing typed keeps nothing.
        go.performClick();
        waitFor(() -> true);
        assertEquals(View.GONE, history.getVisibility());

        field.setText("保洁");
        go.performClick();
        // Each search adds one tag, so waiting on the child count tells when each keyword was
        // stored.
        waitFor(() -> tags.getChildCount() == 1);
        field.setText("搬家");
        go.performClick();
        waitFor(() -> tags.getChildCount() == 2);
        // The later keyword comes first, so the history is newest first.
        assertEquals(Arrays.asList("搬家", "保洁"), texts(tags));

        // Kept for the next visit; a tag puts its keyword back in the field.
        search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        final TagFlowLayout again = search.findViewById(R.id.fl_search_records);
        waitFor(() -> again.getChildCount() == 2);
        // Child 1 is the older keyword, which the tap copies back into the search field.
        again.getChildAt(1).performClick();
        assertEquals("保洁", ((ClearEditText) search.findViewById(R.id.search_cet)).getText().toString());

        // The long press asks for confirmation; after confirming, only the newer keyword is left.
        again.getChildAt(1).performLongClick();
        answerDialog(CONFIRM);
        waitFor(() -> again.getChildCount() == 1);
        assertEquals(Arrays.asList("搬家"), texts(again));

        search.findViewById(R.id.clear_all_records).performClick();
        answerDialog(CONFIRM);
        final View section = search.findViewById(R.id.ll_history_content);
        waitFor(() -> section.getVisibility() == View.GONE);
        // Either an empty text list or no children counts as cleared.
        assertTrue(texts(again).isEmpty() || again.getChildCount() == 0);
    }
}
