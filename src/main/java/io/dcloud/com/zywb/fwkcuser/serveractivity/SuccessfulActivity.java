/*
 * Screen shown after a successful request; its one button leads the user to the Orders page of the
 * main screen. The layout and title-bar ids are supplied to MyActivity, and initView wires the
 * button's click listener to this activity. onClick launches MainActivity with an extra naming the
 * orders page, then closes this screen.
 */
package io.dcloud.com.zywb.fwkcuser.serveractivity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import io.dcloud.com.zywb.fwkcuser.R;
import io.dcloud.com.zywb.fwkcuser.activity.MainActivity;
import io.dcloud.com.zywb.fwkcuser.common.MyActivity;

public class SuccessfulActivity extends MyActivity implements View.OnClickListener {
    /**
     * Filled by the generated binding before initView uses it.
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
        // Relies on the binding having run, otherwise btn_order is null here.
        btn_order.setOnClickListener(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.successful_btn_order:
                // Back to the main screen (kept below this one), on its Orders page.
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra(MainActivity.EXTRA_PAGE, MainActivity.PAGE_ORDER);
                // CLEAR_TOP removes screens above an existing MainActivity. SINGLE_TOP then
                // delivers this intent to that instance instead of creating a new one.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                // Ends this screen even when no MainActivity was below it and a new one was
                // started on top.
                finish();
                break;
        }
    }
}
