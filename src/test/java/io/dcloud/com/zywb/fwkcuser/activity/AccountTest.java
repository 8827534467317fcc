/*
 * Drives the account screens through their real views against the test server. Each test types
 * into fields, clicks, and waits for the toast each step should produce, then checks the saved
 * token, the next started activity, or whether the screen is finishing. Every test that needs an
 * account creates a fresh user through registerUser or loginNewUser, so tests do not share
 * server-side users. tapFor clears the toast record before each click, which ties each expected
 * message to that click.
 */
package io.dcloud.com.zywb.fwkcuser.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.hjq.bar.TitleBar;

import io.dcloud.com.zywb.fwkcuser.AppTest;
import io.dcloud.com.zywb.fwkcuser.R;
import io.dcloud.com.zywb.fwkcuser.childrenactivity.FeedBackActivity;
import io.dcloud.com.zywb.fwkcuser.childrenactivity.FindPassActivity;
import io.dcloud.com.zywb.fwkcuser.childrenactivity.ModifyPasswordActivity;
import io.dcloud.com.zywb.fwkcuser.childrenactivity.SetActivity;
import io.dcloud.com.zywb.fwkcuser.childrenactivity.WebActivity;
import io.dcloud.com.zywb.fwkcuser.utils.SharePreferencesUtils;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/**
 * Jobs 2 to 8, 12 and 13 as a user does them: type, tap, read the message or the next screen.
 */
public class AccountTest extends AppTest {

    /**
     * setText fills the field as typing would, but sends no key events.
     */
    private static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /** Taps the view and waits until the given message shows. */
    private static void tapFor(Activity a, int id, String message) {
        // Without this reset, a matching toast left over from an earlier step would end the wait
        // at once.
        ShadowToast.reset();
        a.findViewById(id).performClick();
        await(() -> message.equals(ShadowToast.getTextOfLatestToast()));
    }

    private static String token() {
        // These tests treat the default "null" as meaning no one is logged in.
        return SharePreferencesUtils.getString(app(), "token", "null");
    }

    /** The screen the tap opened. */
    private static String next(Activity a) {
        // If the tap started nothing, getNextStartedActivity gives null and this throws, failing
        // the test.
        return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void register() {
        String newPhone = newPhone();
        RegisterActivity a = Robolectric.setupActivity(RegisterActivity.class);
        // The agreement link must open WebActivity with the extra from=RegisterActivity.
        a.findViewById(R.id.register_tv_agreeament).performClick();
        Intent web = shadowOf(a).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("RegisterActivity", web.getStringExtra("from"));

        type(a, R.id.register_et_phone, newPhone);
        tapFor(a, R.id.cv_register_countdown, "验证码已发送");
        // After a code is sent, the code button must be disabled.
        assertFalse(a.findViewById(R.id.cv_register_countdown).isEnabled());
        // A wrong code ("x" plus the real one) and mismatched passwords are set first. The first
        // register tap must fail on the passwords; once they match, the next tap must fail on the
        // code.
        type(a, R.id.register_et_code, "x" + server.lastCode(newPhone));
        type(a, R.id.register_et_pass1, "abc123");
        type(a, R.id.register_et_pass2, "abc124");
        // The agreement box is clicked once, before the first register tap.
        a.findViewById(R.id.checkbox).performClick();
        tapFor(a, R.id.register_btn_register, "两次输入的密码不一致");
        type(a, R.id.register_et_pass2, "abc123");
        tapFor(a, R.id.register_btn_register, "验证码错误");
        type(a, R.id.register_et_code, server.lastCode(newPhone));
        tapFor(a, R.id.register_btn_register, "注册成功");
        assertTrue(a.isFinishing());
    }

    @Test
    public void passwordLoginSendsPushIdAndLinksOn() {
        String phone = registerUser();
        LoginPasswordActivity a = Robolectric.setupActivity(LoginPasswordActivity.class);
        a.findViewById(R.id.login_pass_tv_register).performClick();
        assertEquals(RegisterActivity.class.getName(), next(a));
        a.findViewById(R.id.login_pass_tv_forget).performClick();
        assertEquals(FindPassActivity.class.getName(), next(a));

        type(a, R.id.login_pass_et_phone, phone);
        type(a, R.id.login_pass_et_pass, "wrong");
        // A rejected login must leave no token saved.
        tapFor(a, R.id.login_pass_btn_login, "手机号或密码错误");
        assertEquals("null", token());
        type(a, R.id.login_pass_et_pass, PASSWORD);
        tapFor(a, R.id.login_pass_btn_login, "登录成功");
        assertNotEquals("null", token());
        // The screen stays until the server has the push registration id.
        assertFalse(a.isFinishing());
        await(a::isFinishing);
    }

    @Test
    public void smsCodeLogin() {
        String phone = registerUser();
        LoginMessageActivity a = Robolectric.setupActivity(LoginMessageActivity.class);
        type(a, R.id.login_message_et_phone, phone);
        // A login attempt before any code was requested is refused, even though a code was typed.
        type(a, R.id.login_message_et_code, "1234");
        tapFor(a, R.id.login_message_btn_login, "请先获取验证码");
        tapFor(a, R.id.cv_login_countdown, "验证码已发送");
        assertEquals("60 秒", ((TextView) a.findViewById(R.id.cv_login_countdown)).getText().toString());
        type(a, R.id.login_message_et_code, "x");
        tapFor(a, R.id.login_message_btn_login, "验证码错误");
        type(a, R.id.login_message_et_code, server.lastCode(phone));
        tapFor(a, R.id.login_message_btn_login, "登录成功");
        assertNotEquals("null", token());
        await(a::isFinishing);
    }

    @Test
    public void findPasswordThenLogIn() {
        String phone = registerUser();
        FindPassActivity a = Robolectric.setupActivity(FindPassActivity.class);
        type(a, R.id.findpass_et_phone, phone);
        tapFor(a, R.id.findpass_cv_countdown, "验证码已发送");
        type(a, R.id.findpass_et_code, server.lastCode(phone));
        type(a, R.id.findpass_et_pass1, "newpass1");
        type(a, R.id.findpass_et_pass2, "newpass2");
        // As in registration, mismatched passwords are reported before the reset goes through.
        tapFor(a, R.id.findpass_btn_find, "两次输入的密码不一致");
        type(a, R.id.findpass_et_pass2, "newpass1");
        tapFor(a, R.id.findpass_btn_find, "密码重置成功");

        // A new login screen signing in with newpass1 shows that the reset reached the server.
        LoginPasswordActivity login = Robolectric.setupActivity(LoginPasswordActivity.class);
        type(login, R.id.login_pass_et_phone, phone);
        type(login, R.id.login_pass_et_pass, "newpass1");
        tapFor(login, R.id.login_pass_btn_login, "登录成功");
    }

    @Test
    public void changePassword() {
        loginNewUser();
        ModifyPasswordActivity a = Robolectric.setupActivity(ModifyPasswordActivity.class);
        type(a, R.id.modifypass_pass_et_current, "wrong");
        type(a, R.id.modifypass_pass_et_new, "changed1");
        type(a, R.id.modifypass_pass_et_new_confirm, "changed1");
        tapFor(a, R.id.modifypass_btn_confirm, "原密码错误");
        type(a, R.id.modifypass_pass_et_current, PASSWORD);
        tapFor(a, R.id.modifypass_btn_confirm, "密码修改成功");
    }

    @Test
    public void settingsClearCacheAndLogOut() throws Exception {
        loginNewUser();
        // With only this 3072-byte file in the cache dir, the screen should read 3072 / 1024 =
        // 3.00KB.
        try (FileOutputStream out = new FileOutputStream(new File(app().getCacheDir(), "img.bin"))) {
            out.write(new byte[3072]);
        }
        SetActivity a = Robolectric.setupActivity(SetActivity.class);
        TextView size = a.findViewById(R.id.set_tv_allcache);
        assertEquals("3.00KB", size.getText().toString());
        tapFor(a, R.id.set_ll_cache, "缓存已清除");
        assertEquals("0.00KB", size.getText().toString());
        a.findViewById(R.id.set_ll_pass).performClick();
        assertEquals(ModifyPasswordActivity.class.getName(), next(a));
        // Logging out resets the token to the default and finishes the screen. A second tap on the
        // same screen must then report that no one is logged in.
        tapFor(a, R.id.set_tv_exit, "已退出登录");
        assertEquals("null", token());
        assertTrue(a.isFinishing());
        tapFor(a, R.id.set_tv_exit, "您还没有登录");
    }

    @Test
    public void feedback() {
        loginNewUser();
        FeedBackActivity a = Robolectric.setupActivity(FeedBackActivity.class);
        // Submitting with empty content must give the prompt.
        tapFor(a, R.id.feedback_btn_submission, "请输入反馈内容");
        type(a, R.id.feedback_et_content, "希望增加夜间服务");
        type(a, R.id.feedback_et_contact, "13800000000");
        tapFor(a, R.id.feedback_btn_submission, "提交成功，感谢您的反馈");
    }

    @Test
    public void agreementOfTheAskingScreen() {
        // Opened from MoveActivity, the web screen must show the moving agreement: its title bar
        // reads 搬家协议, and the loaded HTML contains that heading.
        WebActivity a = Robolectric.buildActivity(WebActivity.class,
                new Intent(app(), WebActivity.class).putExtra("from", "MoveActivity")).setup().get();
        assertEquals("搬家协议", ((TitleBar) a.findViewById(R.id.tb_test_a_bar)).getTitle().toString());
        WebView web = a.findViewById(R.id.webview);
        // The page content is loaded later, so the test waits for a loadDataWithBaseURL call
        // before reading the data.
        await(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("<h3>搬家协议</h3>"));
    }
}
