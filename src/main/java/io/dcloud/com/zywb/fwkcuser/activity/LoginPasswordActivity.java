package io.dcloud.com.zywb.fwkcuser.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import cn.jpush.android.api.JPushInterface;

import com.hjq.widget.ClearEditText;

import io.dcloud.com.zywb.fwkcuser.R;
import io.dcloud.com.zywb.fwkcuser.childrenactivity.FindPassActivity;
import io.dcloud.com.zywb.fwkcuser.common.MyActivity;
import io.dcloud.com.zywb.fwkcuser.module.MainContract;
import io.dcloud.com.zywb.fwkcuser.presenter.MainPresenter;
import io.dcloud.com.zywb.fwkcuser.utils.SharePreferencesUtils;

/**
 * Login with phone and password. The presenter answers success and failure alike through
 * setMessage, having saved the token first on success, so a token that changed during the call
 * means the login went through. Then the push registration id is sent and the screen closes.
 */
public class LoginPasswordActivity extends MyActivity implements View.OnClickListener, MainContract.View {
    @BindView(R.id.login_pass_tv_register)
    TextView tv_register;
    @BindView(R.id.login_pass_tv_message)
    TextView tv_message;
    @BindView(R.id.login_pass_tv_forget)
    TextView tv_forget;
    @BindView(R.id.login_pass_et_phone)
    ClearEditText et_phone;
    @BindView(R.id.login_pass_et_pass)
    ClearEditText et_pass;
    @BindView(R.id.login_pass_btn_login)
    Button btn_login;

    private MainPresenter presenter;
    /**
     * The token saved before the login call ("null" when none).
     */
    private String oldToken;
    /**
     * True once the push id went out; its reply only closes the screen.
     */
    private boolean pushSent;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_loginpassword;
    }

    @Override
    protected int getTitleBarId() {
        return R.id.tb_test_a_bar;
    }

    @Override
    protected void initView() {
        tv_register.setOnClickListener(this);
        tv_message.setOnClickListener(this);
        tv_forget.setOnClickListener(this);
        btn_login.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        presenter = new MainPresenter(this, this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.login_pass_tv_register:
                startActivity(RegisterActivity.class);
                break;
            case R.id.login_pass_tv_message:
                startActivity(LoginMessageActivity.class);
                finish();
                break;
            case R.id.login_pass_tv_forget:
                startActivity(FindPassActivity.class);
                break;
            case R.id.login_pass_btn_login:
                String phone = et_phone.getText().toString().trim();
                String password = et_pass.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    toast("请输入手机号");
                } else if (TextUtils.isEmpty(password)) {
                    toast("请输入密码");
                } else {
                    oldToken = SharePreferencesUtils.getString(getContext(), "token", "null");
                    presenter.userLogin(phone, password);
                }
                break;
        }
    }

    @Override
    public void setMessage(String msg) {
        if (pushSent) {
            finish();
            return;
        }
        toast(msg);
        String token = SharePreferencesUtils.getString(getContext(), "token", "null");
        if (!token.equals("null") && !token.equals(oldToken)) {
            // Logged in: hand the push registration id to the server, then close.
            String registrationId = JPushInterface.getRegistrationID(getContext());
            if (TextUtils.isEmpty(registrationId)) {
                finish();
            } else {
                pushSent = true;
                presenter.editJPushId(token, registrationId);
            }
        }
    }
}
