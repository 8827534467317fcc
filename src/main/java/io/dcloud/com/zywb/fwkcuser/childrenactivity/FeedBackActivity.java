/*
 * Collects feedback text and an optional contact string and sends them with the stored login token
 * through the presenter's opinion call. The reply is only toasted and the screen stays open.
 */
package io.dcloud.com.zywb.fwkcuser.childrenactivity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;

import io.dcloud.com.zywb.fwkcuser.R;
import io.dcloud.com.zywb.fwkcuser.common.MyActivity;
import io.dcloud.com.zywb.fwkcuser.module.MainContract;
import io.dcloud.com.zywb.fwkcuser.presenter.MainPresenter;
import io.dcloud.com.zywb.fwkcuser.utils.SharePreferencesUtils;

/**
 * Sends the user's feedback and a way to contact them with opinion; the server's answer is shown.
 */
public class FeedBackActivity extends MyActivity implements View.OnClickListener, MainContract.View {
    @BindView(R.id.feedback_btn_submission)
    Button btn_submission;
    @BindView(R.id.feedback_et_contact)
    EditText et_contact;
    @BindView(R.id.feedback_et_content)
    EditText et_content;

    private MainPresenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected int getTitleBarId() {
        return R.id.tb_test_a_bar;
    }

    @Override
    protected void initView() {
        btn_submission.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        presenter = new MainPresenter(this, this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.feedback_btn_submission:
                String content = et_content.getText().toString().trim();
                // The token is read on each tap, so a login made elsewhere counts without
                // reopening; "null" is the default when none is stored.
                String token = SharePreferencesUtils.getString(getContext(), "token", "null");
                if (token.equals("null")) {
                    toast("请先登录");
                } else if (TextUtils.isEmpty(content)) {
                    toast("请输入反馈内容");
                } else {
                    presenter.opinion(token, content, et_contact.getText().toString().trim());
                }
                break;
        }
    }

    @Override
    public void setMessage(String msg) {
        // Unlike AddAddressActivity, the screen is not closed here, so submit can be tapped again
        // and send the same feedback twice.
        toast(msg);
    }
}
