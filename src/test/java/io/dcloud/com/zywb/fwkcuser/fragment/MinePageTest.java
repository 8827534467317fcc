/*
 * Tests the Mine tab of the main screen for a logged-in user and again after logout. The avatar
 * change is driven by writing a small PNG into the cache dir and handing it back as the picker's
 * result. The test then checks the upload toast and the width of the new image. Row taps are
 * checked only by the class of the activity each one starts. NATIVE graphics mode makes bitmaps
 * really encode and decode, so the width survives the round trip.
 */
package io.dcloud.com.zywb.fwkcuser.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.design.widget.BottomNavigationView;
import android.widget.ImageView;
import android.widget.TextView;

import com.lwkandroid.imagepicker.data.ImageBean;

import io.dcloud.com.zywb.fwkcuser.AppTest;
import io.dcloud.com.zywb.fwkcuser.R;
import io.dcloud.com.zywb.fwkcuser.activity.LoginPasswordActivity;
import io.dcloud.com.zywb.fwkcuser.activity.MainActivity;
import io.dcloud.com.zywb.fwkcuser.childrenactivity.AboutUsActivity;
import io.dcloud.com.zywb.fwkcuser.childrenactivity.EvaluationActivity;
import io.dcloud.com.zywb.fwkcuser.childrenactivity.FeedBackActivity;
import io.dcloud.com.zywb.fwkcuser.childrenactivity.MessageActivity;
import io.dcloud.com.zywb.fwkcuser.childrenactivity.OrderAddressActivity;
import io.dcloud.com.zywb.fwkcuser.childrenactivity.SetActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * Jobs 9 to 11: the Mine page shows the user and changes the avatar; its rows open the screens;
 * logged out it offers the login. About shows the version, messages and evaluation open.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MinePageTest extends AppTest {
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Clicks, then returns the class name of the started activity; the intent is removed, so each
     * call sees only its own start.
     */
    private static String tapOpens(Activity a, int id) {
        a.findViewById(id).performClick();
        return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void profileAvatarRowsAndLogin() throws Exception {
        loginNewUser();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        ((BottomNavigationView) main.findViewById(R.id.bv_home_navigation)).setSelectedItemId(R.id.menu_mine);
        // The phone arrives after a profile call; a leading 1 shows that it has loaded.
        await(() -> text(main, R.id.mine_tv_phone).startsWith("1"));
        // The default name is a fixed prefix followed by the phone from index 7, which is the last
        // four digits of an eleven-digit number: 13800000001 gives 0001.
        assertEquals("用户" + text(main, R.id.mine_tv_phone).substring(7), text(main, R.id.mine_tv_name));

        File picture = new File(app().getCacheDir(), "me.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // A 40 by 40 picture, encoded as PNG at quality 100; the width check below expects 40.
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        main.findViewById(R.id.mine_civ_head).performClick();
        Intent picker = shadowOf(main).getNextStartedActivityForResult().intent;
        ArrayList<ImageBean> picked = new ArrayList<>();
        picked.add(new ImageBean(picture.getPath()));
        ShadowToast.reset();
        // The ImageBeans extra carries the list that the picker returns.
        shadowOf(main).receiveResult(picker, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("ImageBeans", picked));
        await(() -> "头像上传成功".equals(ShadowToast.getTextOfLatestToast()));
        ImageView head = main.findViewById(R.id.mine_civ_head);
        assertEquals(40, ((BitmapDrawable) head.getDrawable()).getBitmap().getWidth());

        assertEquals(OrderAddressActivity.class.getName(), tapOpens(main, R.id.mine_ll_address));
        assertEquals(FeedBackActivity.class.getName(), tapOpens(main, R.id.mine_ll_feedback));
        assertEquals(MessageActivity.class.getName(), tapOpens(main, R.id.mine_ll_message));
        assertEquals(EvaluationActivity.class.getName(), tapOpens(main, R.id.mine_ll_evaluation));
        assertEquals(AboutUsActivity.class.getName(), tapOpens(main, R.id.mine_ll_about));
        assertEquals(SetActivity.class.getName(), tapOpens(main, R.id.mine_ll_set));

        // Log out in the settings and come back: the page offers the login.
        SetActivity set = Robolectric.setupActivity(SetActivity.class);
        // Logout happens in a separate SetActivity; the pause and resume that follow make the main
        // screen show the new state.
        set.findViewById(R.id.set_tv_exit).performClick();
        controller.pause().resume();
        assertEquals("登录/注册", text(main, R.id.mine_tv_name));
        // When logged out, both the name and the address row lead to the login screen.
        assertEquals(LoginPasswordActivity.class.getName(), tapOpens(main, R.id.mine_tv_name));
        assertEquals(LoginPasswordActivity.class.getName(), tapOpens(main, R.id.mine_ll_address));
    }

    @Test
    public void aboutMessagesAndEvaluationOpen() {
        assertEquals("当前版本号：v1.11.8", text(Robolectric.setupActivity(AboutUsActivity.class), R.id.aboutus_tv_version));
        assertTrue(Robolectric.setupActivity(MessageActivity.class).findViewById(R.id.tb_test_a_bar).isShown());
        assertTrue(Robolectric.setupActivity(EvaluationActivity.class).findViewById(R.id.tb_test_a_bar).isShown());
    }
}
