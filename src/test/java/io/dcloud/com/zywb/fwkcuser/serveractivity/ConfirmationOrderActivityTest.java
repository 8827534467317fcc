/*
 * Tests confirming a home-repair "order now" against the test server shared through ServiceTest.
 * orderHomeRepairNow fills the form, picks a place, opens the confirmation screen and types a
 * name, leaving the phone and the agreement to each test. One test goes through the phone and
 * agreement checks, expires the token on the server, and expects the order to go out with a new
 * token and then lead to the Orders page. The other starts from a token the server does not know
 * and expects a request to log in, with nothing sent.
 */
package io.dcloud.com.zywb.fwkcuser.serveractivity;

import android.content.Intent;

import org.junit.Test;

import io.dcloud.com.zywb.fwkcuser.R;
import io.dcloud.com.zywb.fwkcuser.activity.MainActivity;
import io.dcloud.com.zywb.fwkcuser.utils.SharePreferencesUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 40: the order is confirmed with a name, a phone and the agreement; an expired login is
 * renewed and the order still goes out; a login that can't be renewed asks to log in again. The
 * success screen leads to the Orders page.
 */
public class ConfirmationOrderActivityTest extends ServiceTest {

    private ConfirmationOrderActivity orderHomeRepairNow() {
        HomeRepairActivity form = form(HomeRepairActivity.class, R.id.homerepair_fv);
        pickPlace(form, R.id.homerepair_tv_place);
        tap(form, R.id.homerepair_btn_now);
        ConfirmationOrderActivity confirm = (ConfirmationOrderActivity) next(form);
        type(confirm, R.id.confirmationorder_name, "王小明");
        return confirm;
    }

    @Test
    public void anExpiredLoginIsRenewedAndTheOrderGoesOut() {
        ConfirmationOrderActivity confirm = orderHomeRepairNow();
        // Ten digits, one short, so the phone error toast comes first.
        type(confirm, R.id.confirmationorder_phone, "1381234567");
        tap(confirm, R.id.education_btn_oder);
        assertToast(confirm.getString(R.string.phone_input_error));
        type(confirm, R.id.confirmationorder_phone, "13812345678");
        // The agreement starts ticked, so this tap unticks it; the tap after the toast ticks it
        // again.
        tap(confirm, R.id.checkbox);
        tap(confirm, R.id.education_btn_oder);
        assertToast("请先同意《生活服务协议》");
        tap(confirm, R.id.checkbox);

        server.expire(token);
        tap(confirm, R.id.education_btn_oder);
        await(confirm::isFinishing);
        // The stored token has changed, so it was renewed rather than reused.
        assertNotEquals(token, SharePreferencesUtils.getString(app(), "token", "null"));
        SuccessfulActivity done = (SuccessfulActivity) next(confirm);
        assertEquals("home_repair", orderSigns().get(0));

        tap(done, R.id.successful_btn_order);
        Intent orders = shadowOf(done).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), orders.getComponent().getClassName());
        // The -1 default cannot match, so a missing EXTRA_PAGE fails the check.
        assertEquals(MainActivity.PAGE_ORDER, orders.getIntExtra(MainActivity.EXTRA_PAGE, -1));
        assertTrue(done.isFinishing());
    }

    @Test
    public void aLoginThatCannotBeRenewedAsksToLogInAgain() {
        // Set before the form opens, so every call in this test uses that token.
        SharePreferencesUtils.setString(app(), "token", "Bearer long-gone");
        ConfirmationOrderActivity confirm = orderHomeRepairNow();
        type(confirm, R.id.confirmationorder_phone, "13812345678");
        tap(confirm, R.id.education_btn_oder);
        await(() -> "请重新登录".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        // The stored token is reset to "null", the same string the default gives.
        assertEquals("null", SharePreferencesUtils.getString(app(), "token", "null"));
        assertFalse(confirm.isFinishing());
        assertNull(shadowOf(confirm).getNextStartedActivity());
        // The valid token is restored before the server's orders are read.
        SharePreferencesUtils.setString(app(), "token", token);
        assertTrue(orderSigns().isEmpty());
    }
}
