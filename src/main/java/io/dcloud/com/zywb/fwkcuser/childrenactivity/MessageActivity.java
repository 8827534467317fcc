/*
 * Message screen that only supplies its layout and title bar ids to MyActivity. Its view and data
 * setup hooks do nothing.
 */
package io.dcloud.com.zywb.fwkcuser.childrenactivity;

import io.dcloud.com.zywb.fwkcuser.R;
import io.dcloud.com.zywb.fwkcuser.common.MyActivity;

public class MessageActivity extends MyActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_message;
    }

    @Override
    protected int getTitleBarId() {
        return R.id.tb_test_a_bar;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }
}
