/*
 * Collects the current password and the new one entered twice, checks them on the device, and
 * sends them with the saved token through MainPresenter.editPwd. Every message the presenter
 * reports through setMessage is shown as a toast, so success and server-side rejection look alike
 * here.
 */
package io.dcloud.com.zywb.fwkcuser.childrenactivity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.hjq.widget.ClearEditText;

import io.dcloud.com.zywb.fwkcuser.R;
import io.dcloud.com.zywb.fwkcuser.common.MyActivity;
import io.dcloud.com.zywb.fwkcuser.module.MainContract;
import io.dcloud.com.zywb.fwkcuser.presenter.MainPresenter;
import io.dcloud.com.zywb.fwkcuser.utils.SharePreferencesUtils;

/**
 * Changes the password of the logged-in user: current password, the new one twice, then
 * editPwd. The server checks the current password and its answer is shown as it is.
 */
public class ModifyPasswordActivity extends MyActivity implements View.OnClickListener, MainContract.View {
    @BindView(R.id.modifypass_pass_et_current)
    ClearEditText et_current;
    @BindView(R.id.modifypass_pass_et_new)
    ClearEditText et_new;
    @BindView(R.id.modifypass_pass_et_new_confirm)
    ClearEditText et_new_confirm;
    @BindView(R.id.modifypass_btn_confirm)
    Button btn_confirm;

    private MainPresenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_modifypassword;
    }

    @Override
    protected int getTitleBarId() {
        return R.id.tb_test_a_bar;
    }

    @Override
    protected void initView() {
        btn_confirm.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // Created in initData, so a tap on confirm depends on initData having already run.
        presenter = new MainPresenter(this, this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.modifypass_btn_confirm:
                String current = et_current.getText().toString();
                String pass = et_new.getText().toString();
                // The default "null" marks a missing token, so a token stored as the literal text
                // "null" also counts as logged out.
                String token = SharePreferencesUtils.getString(getContext(), "token", "null");
                // Only the first failing check is reported, in this order: login, current
                // password, new password, then the match.
                if (token.equals("null")) {
                    toast("请先登录");
                } else if (TextUtils.isEmpty(current)) {
                    toast("请输入当前密码");
                } else if (TextUtils.isEmpty(pass)) {
                    toast("请输入新密码");
                } else if (!pass.equals(et_new_confirm.getText().toString())) {
                    toast("两次输入的新密码不一致");
                } else {
                    // No length rule is applied here, and there is no check that the new password
                    // differs from the current one.
                    presenter.editPwd(token, current, pass);
                }
                break;
        }
    }

    @Override
    public void setMessage(String msg) {
        toast(msg);
    }
}
