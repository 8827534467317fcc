/*
 * Payment choice screen. A radio group records which of two payment options is selected, and the
 * pay button reports that choice in a toast. The selection is kept as a string field, written by
 * the radio group listener and read by the click handler. Both listeners are registered in
 * initView.
 */
package io.dcloud.com.zywb.fwkcuser.childrenactivity;

import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;

import io.dcloud.com.zywb.fwkcuser.R;
import io.dcloud.com.zywb.fwkcuser.common.MyActivity;

public class FinalpayActivity extends MyActivity implements RadioGroup.OnCheckedChangeListener, View.OnClickListener {
    @BindView(R.id.finalpay_rg)
    RadioGroup radioGroup;
    @BindView(R.id.finalpay_rb_wechatpay)
    RadioButton rb_wechatpay;
    @BindView(R.id.finalpay_rb_alipay)
    RadioButton rb_alipay;
    @BindView(R.id.finalpay_btn_pay)
    Button btn_pay;
    /**
     * Holds "", "alipay" or "wechatpay". It is set to "" in initView, before either listener is
     * registered.
     */
    private String payment_mode;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_finalpay;
    }

    @Override
    protected int getTitleBarId() {
        return R.id.tb_test_a_bar;
    }

    @Override
    protected void initView() {
        // Must be non-null before any click can arrive, because onClick calls equals on this
        // field.
        payment_mode = "";
        radioGroup.setOnCheckedChangeListener(this);
        btn_pay.setOnClickListener(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int id) {
        // Ids other than the two payment buttons fall through and leave the previous choice
        // unchanged.
        switch (id) {
            case R.id.finalpay_rb_alipay:
                payment_mode = "alipay";
                break;
            case R.id.finalpay_rb_wechatpay:
                payment_mode = "wechatpay";
                break;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.finalpay_btn_pay:
                // Until a radio button has been checked the mode is still "", so the toast asks
                // the user to choose a payment method first.
                if(payment_mode.equals("")){
                    toast("请先选择一种支付方式");
                }else if(payment_mode.equals("wechatpay")){
                    toast("选择微信支付");
                }else if(payment_mode.equals("alipay")){
                    toast("选择支付宝支付");
                }
                break;
        }
    }
}
