/*
 * Drives the shop screens under Robolectric against the test server that AppTest provides. Shop
 * and merchant lists open a shop front, the shop front keeps a cart bar and passes the chosen
 * goods to the cart screen, the cart places an order and opens payment, and the market order
 * details screen reads an order placed through the API. Each step reads what the user sees through
 * texts, taps views, and checks the next started activity with opened; several tests then build
 * the next screen from that intent. Server replies and timers are let run with waitFor before
 * anything on screen is read.
 */
package io.dcloud.com.zywb.fwkcuser.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.hjq.bar.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.dcloud.com.zywb.fwkcuser.R;
import io.dcloud.com.zywb.fwkcuser.childrenactivity.FinalpayActivity;
import io.dcloud.com.zywb.fwkcuser.childrenactivity.MarketOrderDetailsActivity;
import io.dcloud.com.zywb.fwkcuser.childrenactivity.MerchantListActivity;
import io.dcloud.com.zywb.fwkcuser.childrenactivity.OrderAddressActivity;
import io.dcloud.com.zywb.fwkcuser.childrenactivity.ShopCartActivity;
import io.dcloud.com.zywb.fwkcuser.childrenactivity.ShopCommodityActivity;
import io.dcloud.com.zywb.fwkcuser.childrenactivity.ShopListActivity;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Jobs 18 to 23: shop lists, shop front, cart, market order details and paying.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopTest extends ShopSupport {

    /**
     * getNextStartedActivity takes the intent off Robolectric's queue, so calls on the same
     * activity see its started screens one by one, in order.
     */
    private static Intent opened(Activity from, Class<?> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Waits for the list's rows, then taps the first one. */
    private static List<String> tapFirstRow(final RecyclerView list) throws Exception {
        // Rows are bound only after the server reply is handled on the main looper, so waitFor
        // must run the looper before any row exists.
        waitFor(() -> list.getChildCount() > 0);
        // The texts are read before the tap. They are flattened across every visible row, so
        // indexes in the result cross row boundaries.
        List<String> rows = texts(list);
        list.getChildAt(0).performClick();
        return rows;
    }

    @Test
    public void shopListFindsAShop() throws Exception {
        Intent intent = new Intent().putExtra("classify_id", "1").putExtra("latitude", 34.7466).putExtra("longitude", 113.6253);
        ShopListActivity list = Robolectric.buildActivity(ShopListActivity.class, intent).setup().get();
        RecyclerView rv = list.findViewById(R.id.recyclerView);
        List<String> rows = tapFirstRow(rv);
        // The first row gives three texts (name, slogan, distance), so index 3 is already the
        // second shop's name.
        assertEquals(Arrays.asList("金水社区生鲜超市", "新鲜蔬果，一小时送达", "0.66km", "花园路便民超市"), rows.subList(0, 4));
        assertEquals(5, rv.getAdapter().getItemCount());
        Intent shop = opened(list, ShopCommodityActivity.class);
        // merchant_id comes from the tapped row's data, while classify_id is the "1" this test put
        // into the list's own intent.
        assertEquals("101", shop.getStringExtra("merchant_id"));
        assertEquals("1", shop.getStringExtra("classify_id"));
        // All five fit on the first page: asking for more finds none.
        assertFalse(((SmartRefreshLayout) list.findViewById(R.id.refreshLayout)).autoLoadmore());
    }

    @Test
    public void merchantListFindsAShopAndTellsWhenEmpty() throws Exception {
        Intent intent = new Intent().putExtra("sign", "cake").putExtra("classify_id", "16");
        MerchantListActivity list = Robolectric.buildActivity(MerchantListActivity.class, intent).setup().get();
        assertEquals("蛋糕", ((TitleBar) list.findViewById(R.id.tb_test_a_bar)).getTitle().toString());
        List<String> rows = tapFirstRow((RecyclerView) list.findViewById(R.id.recyclerView));
        // This counts the texts of all bound rows together, not the number of rows.
        assertEquals(6, rows.size());
        assertEquals("甜心蛋糕坊", rows.get(0));
        Intent shop = opened(list, ShopCommodityActivity.class);
        assertEquals("202", shop.getStringExtra("merchant_id"));
        assertEquals("16", shop.getStringExtra("classify_id"));

        // A category with no merchants shows the empty state.
        intent = new Intent().putExtra("sign", "none").putExtra("classify_id", "0");
        list = Robolectric.buildActivity(MerchantListActivity.class, intent).setup().get();
        // The variable is final because the lambda below reads it. The empty view turns visible
        // only after the server's empty answer arrives, hence the wait.
        final View nothing = list.findViewById(R.id.shoplist_ll_nothing);
        waitFor(() -> nothing.getVisibility() == View.VISIBLE);
    }

    /** Opens shop 101 and puts three apples and one banana in the cart; returns the cart bar's texts. */
    private static ShopCommodityActivity fillCart() throws Exception {
        Intent intent = new Intent().putExtra("merchant_id", "101").putExtra("classify_id", "1");
        ShopCommodityActivity shop = Robolectric.buildActivity(ShopCommodityActivity.class, intent).setup().get();
        final ViewPager pager = shop.findViewById(R.id.vp);
        // The first page is a ListView of the fruit category. The wait ends only when both of its
        // rows, apple and banana, are bound.
        waitFor(() -> pager.getChildCount() > 0 && ((ListView) pager.getChildAt(0)).getChildCount() == 2);
        ListView fruit = (ListView) pager.getChildAt(0);
        View apple = fruit.getChildAt(0);
        assertEquals(Arrays.asList("红富士苹果 500g", "月售120", "¥6.8", "＋"), texts(apple));
        // One tap adds exactly one apple. Each test taps again for more.
        apple.findViewById(R.id.goods_tv_add).performClick();
        return shop;
    }

    @Test
    public void shopFrontKeepsTheCartBarCurrent() throws Exception {
        ShopCommodityActivity shop = fillCart();
        View bar = shop.findViewById(R.id.shopCartMain);
        // One apple gives count 1 and total ¥6.80. The shortfall of ¥13.20 puts the delivery
        // threshold at 6.80 + 13.20 = ¥20.00.
        assertEquals(Arrays.asList("1", "¥6.80", "另需配送费¥5", "还差¥13.20起送", "去结算"), texts(bar));
        assertEquals("金水社区生鲜超市", ((TextView) shop.findViewById(R.id.shop_tv_name)).getText().toString());
        TabLayout tabs = shop.findViewById(R.id.slidinglayout);
        // A tab shows a count only for a category that has goods in the cart. Tab 2 has none, so
        // it shows the bare name.
        assertEquals("水果(1)", tabs.getTabAt(0).getText().toString());
        assertEquals("粮油", tabs.getTabAt(2).getText().toString());

        // Below the delivery threshold checkout only tells what is missing.
        shop.findViewById(R.id.goTOCheckOut).performClick();
        assertEquals("还差¥13.20起送", ShadowToast.getTextOfLatestToast());
        // Only the toast appears; no activity is started.
        assertEquals(null, shadowOf(shop).getNextStartedActivity());

        ListView fruit = (ListView) ((ViewPager) shop.findViewById(R.id.vp)).getChildAt(0);
        // Two more apples make three. The banana is added and then removed, so it ends at zero.
        fruit.getChildAt(0).findViewById(R.id.goods_tv_add).performClick();
        fruit.getChildAt(0).findViewById(R.id.goods_tv_add).performClick();
        fruit.getChildAt(1).findViewById(R.id.goods_tv_add).performClick();
        fruit.getChildAt(1).findViewById(R.id.goods_tv_minus).performClick();
        // A condition that is always true still runs one 100 ms round of the main looper, so the
        // cart bar's updates land before it is read.
        waitFor(() -> true);
        assertEquals(Arrays.asList("－", "3", "＋"), texts(fruit.getChildAt(0)).subList(3, 6));
        // 3 × 6.80 = 20.40 reaches the ¥20.00 threshold, so the shortfall text is gone.
        assertEquals(Arrays.asList("3", "¥20.40", "另需配送费¥5", "去结算"), texts(bar));

        shop.findViewById(R.id.goTOCheckOut).performClick();
        Intent cart = opened(shop, ShopCartActivity.class);
        // The banana count returned to zero, so only the apple's id is passed. The price is sent
        // as plain text without "¥".
        assertEquals(Arrays.asList("1001"), cart.getStringArrayListExtra("good_ids"));
        assertEquals("20.40", cart.getStringExtra("price"));
    }

    @Test
    public void cartPlacesTheOrderAndGoesToPay() throws Exception {
        // A fresh user with one saved address, so the order can be placed under that user's token.
        String token = loginNewUser();
        String addrId = address(token);
        ShopCommodityActivity shop = fillCart();
        ListView fruit = (ListView) ((ViewPager) shop.findViewById(R.id.vp)).getChildAt(0);
        // Together with fillCart this gives three apples and one banana, and this time the banana
        // stays.
        fruit.getChildAt(0).findViewById(R.id.goods_tv_add).performClick();
        fruit.getChildAt(0).findViewById(R.id.goods_tv_add).performClick();
        fruit.getChildAt(1).findViewById(R.id.goods_tv_add).performClick();
        shop.findViewById(R.id.goTOCheckOut).performClick();
        Intent intent = opened(shop, ShopCartActivity.class);

        ShopCartActivity cart = Robolectric.buildActivity(ShopCartActivity.class, intent).setup().get();
        waitFor(() -> true);
        // The subtotal is 20.40 + 4.50 = 24.90.
        assertEquals(Arrays.asList("红富士苹果 500g", "x3", "¥20.40", "香蕉 500g", "x1", "¥4.50", "小计：¥24.90"),
                texts(cart.findViewById(R.id.shopcart_mylistview)));
        // A reused row shows its own line, not the one it was made for.
        ListView lines = cart.findViewById(R.id.shopcart_mylistview);
        // Position 2 is the subtotal line. Passing row 0's view as the convertView checks that the
        // adapter rewrites every field of a recycled view.
        View reused = lines.getAdapter().getView(2, lines.getAdapter().getView(0, null, lines), lines);
        assertEquals(Arrays.asList("小计：¥24.90"), texts(reused));
        assertEquals("¥5", ((TextView) cart.findViewById(R.id.shopcart_tv_freight)).getText().toString());
        // The amount is the subtotal plus freight: 24.90 + 5 = 29.90.
        assertEquals("¥29.90", ((TextView) cart.findViewById(R.id.shopcart_tv_amount)).getText().toString());

        // No address chosen yet: the order is not sent.
        cart.findViewById(R.id.shopcart_btn_pay).performClick();
        assertEquals("请选择收货地址", ShadowToast.getTextOfLatestToast());

        cart.findViewById(R.id.shopcart_btn_add).performClick();
        // This consumes the address picker's intent, so the later opened call on cart sees the
        // payment screen next.
        Intent pick = opened(cart, OrderAddressActivity.class);
        shadowOf(cart).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("addr_id", addrId)
                .putExtra("name", "张三").putExtra("phone", "13800001111").putExtra("addr", "金水区花园路1号").putExtra("number", "3单元501"));
        assertEquals("张三 13800001111\n金水区花园路1号3单元501", ((TextView) cart.findViewById(R.id.shopcart_btn_add)).getText().toString());
        ((EditText) cart.findViewById(R.id.shopcart_et_remark)).setText("请放门口");
        cart.findViewById(R.id.shopcart_btn_pay).performClick();
        // A final copy so the lambda can read it. The cart finishes only after the server accepts
        // the order.
        final ShopCartActivity placing = cart;
        waitFor(() -> placing.isFinishing());
        assertEquals("订单提交成功！", ShadowToast.getTextOfLatestToast());
        Intent pay = opened(cart, FinalpayActivity.class);
        // The payment screen receives the amount including freight.
        assertEquals("29.90", pay.getStringExtra("price"));

        // Job 23: nothing chosen is refused; a chosen way is named.
        FinalpayActivity finalpay = Robolectric.buildActivity(FinalpayActivity.class, pay).setup().get();
        finalpay.findViewById(R.id.finalpay_btn_pay).performClick();
        assertEquals("请先选择一种支付方式", ShadowToast.getTextOfLatestToast());
        // Choosing the Alipay radio button only changes the toast's text here; no payment is made.
        finalpay.findViewById(R.id.finalpay_rb_alipay).performClick();
        finalpay.findViewById(R.id.finalpay_btn_pay).performClick();
        assertEquals("选择支付宝支付", ShadowToast.getTextOfLatestToast());

        // The order placed through the screens is read back over the API with the same token. The
        // first entry of status 0, page 1, must carry the market sign.
        JsonArray orders = api("userOrder", token, json("status", "0", "page", "1")).getAsJsonObject("data").getAsJsonArray("order");
        assertEquals("market", orders.get(0).getAsJsonObject().get("sign").getAsString());
    }

    @Test
    public void marketOrderShowsItsDetailsAndStaysUnpaid() throws Exception {
        String token = loginNewUser();
        // The order is placed directly through the API, with prices and ids given as strings, so
        // the details screen has a known order to load.
        JsonObject order = json("merchant_id", "101", "classify_id", "1", "price", "18.10", "freight", "5", "remark", "", "addr_id", address(token));
        JsonArray goods = new JsonArray();
        goods.add(json("good_id", "1003", "count", "2"));
        goods.add(json("good_id", "1004", "count", "2"));
        order.add("goods", goods);
        // The reply's data.order_id identifies the new order for the details screen.
        String id = api("marketOrder", token, order).getAsJsonObject("data").get("order_id").getAsString();

        Intent intent = new Intent().putExtra("sign", "market").putExtra("order_id", id);
        MarketOrderDetailsActivity details = Robolectric.buildActivity(MarketOrderDetailsActivity.class, intent).setup().get();
        final TextView price = details.findViewById(R.id.orderdetails_market_tv_price);
        // The price text stays empty until the details reply is shown, so it serves as the signal
        // that loading is done.
        waitFor(() -> price.getText().length() > 0);
        assertEquals("¥18.10", price.getText().toString());
        // A header row, then one row per good: name, count and the price text.
        assertEquals(Arrays.asList("名称", "数量", "价格", "西红柿 500g", "2", "3.2元", "黄瓜 500g", "2", "2.8元"),
                texts(details.findViewById(R.id.orderdetails_market_mylistview)));
        assertEquals("金水区花园路1号 3单元501", ((TextView) details.findViewById(R.id.orderdetails_market_tv_addr)).getText().toString());
        assertEquals("商家电话：13700000101", ((TextView) details.findViewById(R.id.orderdetails_market_tv_phone)).getText().toString());
        // Submitted is done (✓), awaiting payment is current (●), and the later steps are still
        // open (○).
        assertEquals(Arrays.asList("✓\n提交订单", "●\n待付款", "○\n商家配送", "○\n已完成"), texts(details.findViewById(R.id.step_view)));

        // Paying: the billing stand-in never completes, and the screen says so.
        details.findViewById(R.id.orderdetails_market_btn_pay).performClick();
        waitFor(() -> "支付未完成，订单仍待付款".equals(ShadowToast.getTextOfLatestToast()));
        // Because payment did not complete, the pay button stays visible for another try.
        assertEquals(View.VISIBLE, details.findViewById(R.id.orderdetails_market_btn_pay).getVisibility());

        // An order that is not the user's is refused.
        intent = new Intent().putExtra("sign", "market").putExtra("order_id", "999");
        // Only the toast is checked, so the built activity is not kept.
        Robolectric.buildActivity(MarketOrderDetailsActivity.class, intent).setup();
        waitFor(() -> "订单不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(id.length() > 0);
    }
}
