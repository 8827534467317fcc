/*
 * Drives sign-up in two round trips through the shared MainPresenter, which calls back into this
 * screen through the MainContract.View methods. Tapping the countdown with an 11-character phone
 * asks for a code; a non-null key in setContent is stored and starts the countdown, while a null
 * one keeps any earlier key. The register button checks its fields in a fixed order, shows only
 * the first problem, and then sends the stored key with the form. The screen closes only when the
 * reply message equals the fixed success text; every other message is just shown.
 */
package io.dcloud.com.zywb.fwkcuser.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.hjq.widget.CountdownView;

import io.dcloud.com.zywb.fwkcuser.R;
import io.dcloud.com.zywb.fwkcuser.childrenactivity.WebActivity;
import io.dcloud.com.zywb.fwkcuser.common.MyActivity;
import io.dcloud.com.zywb.fwkcuser.module.MainContract;
import io.dcloud.com.zywb.fwkcuser.presenter.MainPresenter;
import io.dcloud.com.zywb.fwkcuser.view.CheckBoxSample;

/**
 * Creates an account: the countdown asks for a code (codeRegister answers with the verification
 * key in setContent, or with the server's message when the phone can't have one), then
 * userRegister sends phone, key, code and the password typed twice. The agreement must be ticked;
 * its text opens in WebActivity.
 */
public class RegisterActivity extends MyActivity implements View.OnClickListener, MainContract.View {
    @BindView(R.id.register_et_phone)
    EditText et_phone;
    @BindView(R.id.register_et_code)
    EditText et_code;
    @BindView(R.id.cv_register_countdown)
    CountdownView mCountdownView;
    @BindView(R.id.register_et_pass1)
    EditText et_pass1;
    @BindView(R.id.register_et_pass2)
    EditText et_pass2;
    @BindView(R.id.register_btn_register)
    Button btn_register;
    @BindView(R.id.checkbox)
    CheckBoxSample checkBoxSample;
    @BindView(R.id.register_tv_agreeament)
    TextView tv_agreeament;

    private MainPresenter presenter;
    /**
     * The verification key of the last code sent; null until one was asked for.
     */
    private String verification_key;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    protected int getTitleBarId() {
        return R.id.tb_test_a_bar;
    }

    @Override
    protected void initView() {
        mCountdownView.setOnClickListener(this);
        btn_register.setOnClickListener(this);
        checkBoxSample.setOnClickListener(this);
        tv_agreeament.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        presenter = new MainPresenter(this, this);
    }

    @Override
    public void onClick(View v) {
        // Read once before the switch for both the countdown and the register branch; a length of
        // 11 is the only phone rule applied here.
        String phone = et_phone.getText().toString().trim();
        switch (v.getId()) {
            case R.id.cv_register_countdown:
                if (phone.length() != 11) {
                    toast("请输入正确的手机号");
                } else {
                    presenter.codeRegister(phone);
                }
                break;
            case R.id.checkbox:
                // The click listener toggles the box itself, and the register branch later reads
                // its state.
                checkBoxSample.toggle();
                break;
            case R.id.register_tv_agreeament:
                Intent intent = new Intent(this, WebActivity.class);
                // The "from" extra names this screen to WebActivity.
                intent.putExtra("from", "RegisterActivity");
                startActivity(intent);
                break;
            case R.id.register_btn_register:
                String code = et_code.getText().toString().trim();
                String pass1 = et_pass1.getText().toString();
                String pass2 = et_pass2.getText().toString();
                // Checks run in this order and stop at the first failure, e.g. with an empty code
                // and an unticked agreement only the code message shows. Passwords are not
                // trimmed, so spaces count, and an empty second field fails as a mismatch.
                if (phone.length() != 11) {
                    toast("请输入正确的手机号");
                } else if (verification_key == null) {
                    toast("请先获取验证码");
                } else if (TextUtils.isEmpty(code)) {
                    toast("请输入验证码");
                } else if (TextUtils.isEmpty(pass1)) {
                    toast("请输入密码");
                } else if (!pass1.equals(pass2)) {
                    toast("两次输入的密码不一致");
                } else if (!checkBoxSample.isChecked()) {
                    toast("请先阅读并同意用户协议");
                } else {
                    // Only pass1 is sent because the check above has just shown it equal to pass2.
                    presenter.userRegister(phone, verification_key, code, pass1);
                }
                break;
        }
    }

    @Override
    public void setContent(String content) {
        if (content == null) {
            // codeLogin passes the key on unchecked; an error reply has none.
            toast("验证码发送失败");
            return;
        }
        // A newer key replaces the older one, so registering uses the key of the code sent last.
        verification_key = content;
        toast("验证码已发送");
        mCountdownView.start();
    }

    @Override
    public void setMessage(String msg) {
        toast(msg);
        // Any reply other than the exact success text leaves the form open so the user can correct
        // it and try again.
        if (msg.equals("注册成功")) {
            finish();
        }
    }
}
