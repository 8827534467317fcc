package io.dcloud.com.zywb.fwkcuser.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import cn.jpush.android.api.JPushInterface;

import com.hjq.widget.ClearEditText;
import com.hjq.widget.CountdownView;

import io.dcloud.com.zywb.fwkcuser.R;
import io.dcloud.com.zywb.fwkcuser.common.MyActivity;
import io.dcloud.com.zywb.fwkcuser.module.MainContract;
import io.dcloud.com.zywb.fwkcuser.presenter.MainPresenter;
import io.dcloud.com.zywb.fwkcuser.utils.SharePreferencesUtils;

/**
 * Login with phone and SMS code: the countdown asks for a code (codeLogin answers with the
 * verification key in setContent), then userCodeLogin sends phone, key and the typed code. A
 * finished login arrives as setResult("success") before its message; then the push registration
 * id is sent and the screen closes.
 */
public class LoginMessageActivity extends MyActivity implements View.OnClickListener, MainContract.View {
    @BindView(R.id.login_message_tv_register)
    TextView tv_register;
    @BindView(R.id.login_message_tv_pass)
    TextView tv_pass;
    @BindView(R.id.login_message_et_code)
    ClearEditText et_code;
    @BindView(R.id.login_message_et_phone)
    ClearEditText et_phone;
    @BindView(R.id.login_message_btn_login)
    Button btn_login;
    @BindView(R.id.cv_login_countdown)
    CountdownView mCountdownView;

    private MainPresenter presenter;
    /**
     * The verification key of the last code sent; null until one was asked for.
     */
    private String verification_key;
    private boolean loggedIn;
    private boolean pushSent;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_loginmessage;
    }

    @Override
    protected int getTitleBarId() {
        return R.id.tb_test_a_bar;
    }

    @Override
    protected void initView() {
        tv_register.setOnClickListener(this);
        tv_pass.setOnClickListener(this);
        btn_login.setOnClickListener(this);
        mCountdownView.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        presenter = new MainPresenter(this, this);
    }

    @Override
    public void onClick(View v) {
        String phone = et_phone.getText().toString().trim();
        switch (v.getId()) {
            case R.id.login_message_tv_register:
                startActivity(RegisterActivity.class);
                break;
            case R.id.login_message_tv_pass:
                startActivity(LoginPasswordActivity.class);
                finish();
                break;
            case R.id.cv_login_countdown:
                if (phone.length() != 11) {
                    toast("请输入正确的手机号");
                } else {
                    presenter.codeLogin(phone);
                }
                break;
            case R.id.login_message_btn_login:
                String code = et_code.getText().toString().trim();
                if (phone.length() != 11) {
                    toast("请输入正确的手机号");
                } else if (verification_key == null) {
                    toast("请先获取验证码");
                } else if (TextUtils.isEmpty(code)) {
                    toast("请输入验证码");
                } else {
                    presenter.userCodeLogin(phone, verification_key, code);
                }
                break;
        }
    }

    @Override
    public void setContent(String content) {
        // The code was sent: keep its key and count down before another one can be asked for.
        if (content == null) {
            // codeLogin passes the key on unchecked; an error reply has none.
            toast("验证码发送失败");
            return;
        }
        verification_key = content;
        toast("验证码已发送");
        mCountdownView.start();
    }

    @Override
    public void setResult(String result) {
        loggedIn = "success".equals(result);
    }

    @Override
    public void setMessage(String msg) {
        if (pushSent) {
            finish();
            return;
        }
        toast(msg);
        if (loggedIn) {
            String registrationId = JPushInterface.getRegistrationID(getContext());
            if (TextUtils.isEmpty(registrationId)) {
                finish();
            } else {
                pushSent = true;
                presenter.editJPushId(SharePreferencesUtils.getString(getContext(), "token", "null"), registrationId);
            }
        }
    }
}
