/*
 * Tests the Orders page of the main screen and the service-order detail screen against the test
 * server, creating orders directly through api() with a fresh user's token. The list test goes
 * from logged out to logged in by pausing and resuming. It brings the page back with a new intent,
 * as the success screen would, then checks row contents, which detail screen each row opens, a
 * broadcast reload, paging by ten and an empty tab. The detail tests check the offers, that only
 * one offer can be chosen, the dial intent for the chosen merchant and the labelled rows of
 * education and rental orders.
 */
package io.dcloud.com.zywb.fwkcuser.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.dcloud.com.zywb.fwkcuser.R;
import io.dcloud.com.zywb.fwkcuser.activity.LoginPasswordActivity;
import io.dcloud.com.zywb.fwkcuser.activity.MainActivity;
import io.dcloud.com.zywb.fwkcuser.childrenactivity.MarketOrderDetailsActivity;
import io.dcloud.com.zywb.fwkcuser.serveractivity.OrderDetailsActivity;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * Jobs 41 and 42: the Orders page and a service order's details with the merchants' offers.
 */
@RunWith(RobolectricTestRunner.class)
public class OrdersTest extends ShopSupport {

    /**
     * Places a lock order with fixed fields, an empty photo and no booked time, and returns the
     * order id from the response's data object.
     */
    private static String lockOrder(String token) throws Exception {
        return api("lockOrder", token, json("service_id", "1", "lock_id", "2", "addr", "金水区花园路1号", "lock_image", "",
                "is_ordered", "0", "ordered_time", "", "remark", "防盗门", "name", "张三", "phone", "13800001111"))
                .getAsJsonObject("data").get("order_id").getAsString();
    }

    /**
     * Places a market order at merchant 102 for one good. addr_id comes from address(token), and
     * goods is added afterwards as a JSON array of one item.
     */
    private static String marketOrder(String token) throws Exception {
        JsonObject order = json("merchant_id", "102", "classify_id", "1", "price", "21", "freight", "3", "remark", "", "addr_id", address(token));
        JsonArray goods = new JsonArray();
        goods.add(json("good_id", "1101", "count", "1"));
        order.add("goods", goods);
        return api("marketOrder", token, order).getAsJsonObject("data").get("order_id").getAsString();
    }

    @Test
    public void placedOrdersAreListedAndOpenTheirDetails() throws Exception {
        // The same intent selects the order page at launch and is later sent again through
        // newIntent.
        Intent intent = new Intent().putExtra(MainActivity.EXTRA_PAGE, MainActivity.PAGE_ORDER);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        MainActivity main = controller.get();
        // Logged out, the page offers the login screen.
        assertEquals(View.VISIBLE, main.findViewById(R.id.order_ll_login).getVisibility());
        main.findViewById(R.id.order_btn_login).performClick();
        assertEquals(LoginPasswordActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        String token = loginNewUser();
        // Pausing and resuming makes the page look at the new login; a new user has no orders, so
        // the empty view shows.
        controller.pause().resume();
        final View nothing = main.findViewById(R.id.order_ll_nothing);
        waitFor(() -> nothing.getVisibility() == View.VISIBLE);
        // Orders placed meanwhile show when the success screen brings the page back.
        String lock = lockOrder(token);
        String market = marketOrder(token);
        // Both orders are placed while the page is paused, so only the new intent and resume bring
        // them in.
        controller.pause().stop().newIntent(intent).restart().resume();
        final ListView list = main.findViewById(R.id.order_listview);
        waitFor(() -> list.getChildCount() == 2);
        List<String> rows = texts(list);
        // Offsets 1-2 and 6-7 are the same positions in the first and second row, so each row
        // yields five texts, with the market order listed first.
        assertEquals(Arrays.asList("待付款", "社区超市"), rows.subList(1, 3));
        assertEquals(Arrays.asList("待接单", "专业开锁"), rows.subList(6, 8));

        // The market row's detail button opens the market details screen, while a click on the
        // lock row opens the service details with sign "lock".
        list.getChildAt(0).findViewById(R.id.myorder_orderdetail).performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(MarketOrderDetailsActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(market, opened.getStringExtra("order_id"));
        list.performItemClick(list.getChildAt(1), 1, 1);
        opened = shadowOf(main).getNextStartedActivity();
        assertEquals(OrderDetailsActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("lock", opened.getStringExtra("sign"));
        assertEquals(lock, opened.getStringExtra("order_id"));

        // OrderDetailsActivity's broadcast reloads the list.
        lockOrder(token);
        // A third order exists before the broadcast, so the count moving from 2 to 3 shows that
        // the broadcast reloaded the list.
        LocalBroadcastManager.getInstance(main).sendBroadcast(new Intent("android.intent.action.CART_BROADCAST").putExtra("data", "refresh"));
        waitFor(() -> list.getAdapter().getCount() == 3);

        // Ten orders make a page; the eleventh comes with the next one.
        for (int i = 0; i < 8; i++) {
            lockOrder(token);
        }
        ((SmartRefreshLayout) main.findViewById(R.id.refreshLayout)).autoRefresh();
        waitFor(() -> list.getAdapter().getCount() == 10);
        assertTrue(((SmartRefreshLayout) main.findViewById(R.id.refreshLayout)).autoLoadmore());
        waitFor(() -> list.getAdapter().getCount() == 11);

        // No order is in service yet: that tab is empty.
        TabLayout tabs = main.findViewById(R.id.order_tab);
        // Tab index 2 is expected to list nothing, since no order has reached service.
        tabs.getTabAt(2).select();
        waitFor(() -> nothing.getVisibility() == View.VISIBLE);
    }

    /**
     * Opens the detail screen straight from a sign and an order id, and returns once its rows are
     * shown.
     */
    private static OrderDetailsActivity details(String sign, String id) throws Exception {
        Intent intent = new Intent().putExtra("sign", sign).putExtra("order_id", id);
        OrderDetailsActivity details = Robolectric.buildActivity(OrderDetailsActivity.class, intent).setup().get();
        final ListView rows = details.findViewById(R.id.orderdetails_mylistview);
        waitFor(() -> rows.getChildCount() > 0);
        return details;
    }

    @Test
    public void anOfferIsChosenAndTheMerchantCalled() throws Exception {
        String token = loginNewUser();
        OrderDetailsActivity details = details("lock", lockOrder(token));
        assertEquals("专业开锁", ((TextView) details.findViewById(R.id.orderdetails_tv_service)).getText().toString());
        // The merchant-count text reads two of two for the lock order.
        assertEquals("(2/2)", ((TextView) details.findViewById(R.id.orderdetails_tv_merchants)).getText().toString());
        final ListView offers = details.findViewById(R.id.orderdetails_offer_listview);
        waitFor(() -> offers.getChildCount() == 2);
        assertEquals(Arrays.asList("万家维修", "¥60", "选择报价"), texts(offers.getChildAt(0)));

        offers.getChildAt(0).findViewById(R.id.tv_status).performClick();
        // The choice goes through the server, so the test waits for the first offer's status text
        // to change.
        waitFor(() -> "已选择".equals(((TextView) offers.getChildAt(0).findViewById(R.id.tv_status)).getText().toString()));
        // A second choice is refused.
        offers.getChildAt(1).findViewById(R.id.tv_status).performClick();
        assertEquals("已选择商家，请勿重复选择", ShadowToast.getTextOfLatestToast());

        // The chosen merchant can be called from the last row.
        ListView rows = details.findViewById(R.id.orderdetails_mylistview);
        // The contact row is the last row, and tapping its content starts a dial intent with the
        // chosen merchant's number.
        View contact = rows.getChildAt(rows.getChildCount() - 1);
        assertEquals(Arrays.asList("联系商家", "拨打商家电话"), texts(contact));
        contact.findViewById(R.id.tv_content).performClick();
        Intent dial = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800000303", dial.getDataString());
    }

    @Test
    public void educationAndRentalDetailsShowEveryRow() throws Exception {
        String token = loginNewUser();
        // ordered_time is sent as a string of epoch seconds, as the app's own forms send it.
        String id = api("educationOrder", token, json("grade_id", "2", "subject_id", "3", "type_id", "1", "demand", "提高成绩",
                "ordered_time", "1767225600", "name", "张三", "phone", "13800001111")).getAsJsonObject("data").get("order_id").getAsString();
        OrderDetailsActivity details = details("education", id);
        // No merchant counts for education: none shown, and the booked time is kept.
        assertEquals("", ((TextView) details.findViewById(R.id.orderdetails_tv_merchants)).getText().toString());
        List<String> rows = texts(details.findViewById(R.id.orderdetails_mylistview));
        // Rows 2 to 10 alternate labels and values and end with the booked-time label.
        assertEquals(Arrays.asList("年级", "初中", "科目", "英语", "服务类型", "一对一上门", "服务需求", "提高成绩", "预约时间"), rows.subList(2, 11));

        id = api("rentCarOrder", token, json("type_id", "1", "brand_id", "11", "pick_time", "1767225600", "return_time", "1767484800",
                "rent_time", "3", "is_give", "0", "addr", "金水区花园路1号", "is_ordered", "0", "ordered_time", "", "remark", "",
                "name", "张三", "phone", "13800001111")).getAsJsonObject("data").get("order_id").getAsString();
        rows = texts(details("rent_car", id).findViewById(R.id.orderdetails_mylistview));
        // rent_time "3" shows as the value after the duration label. Row 9 must not end with the
        // day unit, so the day count shows only after that label.
        assertEquals("租车时长", rows.get(10));
        assertEquals("3天", rows.get(11));
        assertEquals(false, rows.get(9).endsWith("天"));
    }
}
