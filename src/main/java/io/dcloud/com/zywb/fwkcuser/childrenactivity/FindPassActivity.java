/*
 * Resets a password in two steps that share one piece of state, verification_key. Tapping the
 * countdown validates the phone and asks for a code, and setContent stores the returned key and
 * starts the countdown. The find button then validates the form in order and sends the key with
 * phone, code and both passwords. Until a key has arrived the reset cannot be sent.
 */
package io.dcloud.com.zywb.fwkcuser.childrenactivity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;

import com.hjq.widget.CountdownView;

import io.dcloud.com.zywb.fwkcuser.R;
import io.dcloud.com.zywb.fwkcuser.common.MyActivity;
import io.dcloud.com.zywb.fwkcuser.module.MainContract;
import io.dcloud.com.zywb.fwkcuser.presenter.MainPresenter;

/**
 * Resets a forgotten password: the countdown asks for a code for a registered phone (codeLogin,
 * whose key comes back in setContent), then codeEditPwd sends key, phone, code and the new
 * password typed twice. The server's answer is shown as it is.
 */
public class FindPassActivity extends MyActivity implements View.OnClickListener, MainContract.View {
    @BindView(R.id.findpass_cv_countdown)
    CountdownView cv_countdown;
    @BindView(R.id.findpass_et_phone)
    EditText et_phone;
    @BindView(R.id.findpass_et_code)
    EditText et_code;
    @BindView(R.id.findpass_btn_find)
    Button btn_find;
    @BindView(R.id.findpass_et_pass1)
    EditText et_pass1;
    @BindView(R.id.findpass_et_pass2)
    EditText et_pass2;

    private MainPresenter presenter;
    /**
     * This is null until setContent receives a key; a later code request replaces it.
     */
    private String verification_key;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_findpass;
    }

    @Override
    protected int getTitleBarId() {
        return R.id.tb_test_a_bar;
    }

    @Override
    protected void initView() {
        cv_countdown.setOnClickListener(this);
        btn_find.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        presenter = new MainPresenter(this, this);
    }

    @Override
    public void onClick(View v) {
        // The phone is read and trimmed once for both buttons, so both apply the same 11-character
        // length check.
        String phone = et_phone.getText().toString().trim();
        switch (v.getId()) {
            case R.id.findpass_cv_countdown:
                if (phone.length() != 11) {
                    toast("请输入正确的手机号");
                } else {
                    presenter.codeLogin(phone);
                }
                break;
            case R.id.findpass_btn_find:
                String code = et_code.getText().toString().trim();
                // Passwords are not trimmed, so leading or trailing spaces are part of the
                // password and must match in both fields.
                String pass1 = et_pass1.getText().toString();
                String pass2 = et_pass2.getText().toString();
                // The checks stop at the first failure. For example, with a key but an empty code,
                // only 请输入验证码 is shown.
                if (phone.length() != 11) {
                    toast("请输入正确的手机号");
                } else if (verification_key == null) {
                    toast("请先获取验证码");
                } else if (TextUtils.isEmpty(code)) {
                    toast("请输入验证码");
                } else if (TextUtils.isEmpty(pass1)) {
                    toast("请输入新密码");
                } else if (!pass1.equals(pass2)) {
                    toast("两次输入的密码不一致");
                } else {
                    // Both copies go to codeEditPwd, which takes them as separate arguments.
                    presenter.codeEditPwd(verification_key, phone, code, pass1, pass2);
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
        verification_key = content;
        toast("验证码已发送");
        // The countdown starts only after a key arrives, so a failed request leaves it clickable
        // for a retry.
        cv_countdown.start();
    }

    @Override
    public void setMessage(String msg) {
        toast(msg);
    }
}
