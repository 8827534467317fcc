/*
 * Checks the hand-over from launcher to main screen and the main screen's three pages. The first
 * test shows that nothing starts before the splash delay. It then advances the looper by that
 * delay and builds MainActivity from the launcher's intent. On that screen it checks the menu
 * titles and the pager count, and that the menu and pager follow each other both ways. The second
 * test delivers a page extra to a running MainActivity and expects the Orders page and its menu
 * item to be selected.
 */
package io.dcloud.com.zywb.fwkcuser.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.view.ViewPager;
import android.view.Menu;

import io.dcloud.com.zywb.fwkcuser.AppTest;
import io.dcloud.com.zywb.fwkcuser.R;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * Job 1: the splash hands over to the main screen, whose pages are Home | Orders | Mine.
 */
public class StartTest extends AppTest {

    @Test
    public void splashOpensMainWithThreePages() {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // setup() alone must not start the next screen; the hand-over waits for the delay.
        assertNull(shadowOf(launcher).getNextStartedActivity());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(LauncherActivity.SPLASH_DELAY));
        Intent next = shadowOf(launcher).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(launcher.isFinishing());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        Menu menu = ((BottomNavigationView) main.findViewById(R.id.bv_home_navigation)).getMenu();
        assertEquals(3, menu.size());
        assertEquals("首页", menu.getItem(0).getTitle().toString());
        assertEquals("订单", menu.getItem(1).getTitle().toString());
        assertEquals("我的", menu.getItem(2).getTitle().toString());
        ViewPager pager = main.findViewById(R.id.vp_home_pager);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(0, pager.getCurrentItem());

        // Tapping 我的 shows the Mine page; swiping back to Orders checks 订单.
        main.findViewById(R.id.menu_mine).performClick();
        // Clicking the menu item's view must move the pager to index 2.
        assertEquals(2, pager.getCurrentItem());
        // Moving the pager directly must update the menu's checked item, the reverse direction of
        // the click above.
        pager.setCurrentItem(1);
        assertTrue(menu.getItem(1).isChecked());
    }

    @Test
    public void pageExtraOpensOrders() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // newIntent delivers the extra to the activity that is already running, so the page extra
        // has to work on a new intent, not only when the activity is created.
        controller.newIntent(new Intent().putExtra(MainActivity.EXTRA_PAGE, MainActivity.PAGE_ORDER));
        ViewPager pager = controller.get().findViewById(R.id.vp_home_pager);
        assertEquals(1, pager.getCurrentItem());
        Menu menu = ((BottomNavigationView) controller.get().findViewById(R.id.bv_home_navigation)).getMenu();
        assertTrue(menu.getItem(1).isChecked());
    }
}
