package io.dcloud.com.zywb.fwkcuser.serveractivity;

import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import io.dcloud.com.zywb.fwkcuser.R;
import io.dcloud.com.zywb.fwkcuser.common.MyActivity;

public class SuccessfulActivity extends MyActivity implements View.OnClickListener {
    /**
     * The binding class writes this field directly, so it must stay non-private.
     */
    @BindView(R.id.successful_btn_order)
    Button btn_order;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_successful;
    }

    @Override
    protected int getTitleBarId() {
        return R.id.tb_test_a_bar;
    }

    @Override
    protected void initView() {
        // Needs btn_order already bound; before binding the field is still null.
        btn_order.setOnClickListener(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id){
            case R.id.successful_btn_order:
                break;
        }
    }
}
