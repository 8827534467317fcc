/*
 * Loads one market order by its sign and order_id extras and fills the screen from two presenter
 * callbacks. threedata supplies the goods lines, and ninestr supplies the order fields, progress
 * steps and pay button. Paying calls alipay with the stored price. Its answer in setContent sets
 * paying and reloads the order, so the next ninestr reports whether the status moved past unpaid.
 */
package io.dcloud.com.zywb.fwkcuser.childrenactivity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.baoyachi.stepview.HorizontalStepView;
import com.baoyachi.stepview.bean.StepBean;
import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import io.dcloud.com.zywb.fwkcuser.R;
import io.dcloud.com.zywb.fwkcuser.adapter.OrderMarketDetailsAdapter;
import io.dcloud.com.zywb.fwkcuser.bean.MarketBean;
import io.dcloud.com.zywb.fwkcuser.common.MyActivity;
import io.dcloud.com.zywb.fwkcuser.module.MainContract;
import io.dcloud.com.zywb.fwkcuser.presenter.MainPresenter;
import io.dcloud.com.zywb.fwkcuser.utils.SharePreferencesUtils;
import io.dcloud.com.zywb.fwkcuser.view.MyListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 超市订单详情：进度、商家、商品明细、合计、收货地址；待付款的订单可以去支付（alipay）。
 */
public class MarketOrderDetailsActivity extends MyActivity implements MainContract.View, View.OnClickListener {

    /**
     * These are the step labels in display order; the index current in ninestr points into this
     * array.
     */
    private static final String[] STEPS = {"提交订单", "待付款", "商家配送", "已完成"};

    @BindView(R.id.step_view)
    HorizontalStepView step_view;
    @BindView(R.id.orderdetails_market_iv_head)
    CircleImageView iv_head;
    @BindView(R.id.orderdetails_market_tv_phone)
    TextView tv_phone;
    @BindView(R.id.orderdetails_market_tv_time)
    TextView tv_time;
    @BindView(R.id.orderdetails_market_mylistview)
    MyListView myListView;
    @BindView(R.id.orderdetails_market_tv_price)
    TextView tv_price;
    @BindView(R.id.orderdetails_market_tv_addr)
    TextView tv_addr;
    @BindView(R.id.orderdetails_market_btn_pay)
    Button btn_pay;

    private MainPresenter presenter;
    private String sign;
    private String order_id;
    /**
     * This is saved from the last ninestr and sent by the pay button, so it is null until the
     * order has loaded once.
     */
    private String price;
    /**
     * Set while the order is shown again after a payment answer, to tell whether it was paid.
     */
    private boolean paying;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_marketorderdetails;
    }

    @Override
    protected int getTitleBarId() {
        return R.id.tb_test_a_bar;
    }

    @Override
    protected void initView() {
        presenter = new MainPresenter(this, this);
        btn_pay.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        sign = getIntent().getStringExtra("sign");
        order_id = getIntent().getStringExtra("order_id");
        // The token defaults to "null" when none is stored and is sent as that text.
        presenter.getOrderMarketDetail(SharePreferencesUtils.getString(getContext(), "token", "null"), sign, order_id);
    }

    /**
     * 商品明细：第 0 行是表头（名称、数量、价格）。
     */
    @Override
    public void threedata(List<String> names, List<String> counts, List<String> prices, String tag) {
        List<MarketBean> list = new ArrayList<>();
        // Lines are paired by index, so names, counts and prices must have the same length.
        for (int i = 0; i < names.size(); i++) {
            list.add(marketBean(names.get(i), counts.get(i), prices.get(i)));
        }
        myListView.setAdapter(new OrderMarketDetailsAdapter(this, list));
    }

    /**
     * MarketBean has no setters, so this builds an anonymous subclass whose getters return the
     * captured final values.
     */
    private static MarketBean marketBean(final String name, final String count, final String price) {
        return new MarketBean() {
            @Override
            public String getName() {
                return name;
            }

            @Override
            public String getCount() {
                return count;
            }

            @Override
            public String getPrice() {
                return price;
            }
        };
    }

    /**
     * id, user_phone, avatar, mer_phone, addr, price, created_at, order_status, the order's user_phone
     */
    @Override
    public void ninestr(String id, String user_phone, String avatar, String mer_phone, String addr, String price, String created_at, String order_status, String order_user_phone) {
        this.price = price;
        Glide.with(this).load(avatar).into(iv_head);
        tv_phone.setText("商家电话：" + mer_phone);
        tv_time.setText("下单时间：" + created_at);
        tv_price.setText("¥" + price);
        tv_addr.setText(addr);
        // "1" waits for payment; "2" is paid and on its way; anything else is done.
        int current = "1".equals(order_status) ? 1 : "2".equals(order_status) ? 2 : 3;
        List<StepBean> steps = new ArrayList<>();
        for (int i = 0; i < STEPS.length; i++) {
            steps.add(new StepBean(STEPS[i], i < current ? StepBean.STEP_COMPLETED : i == current ? StepBean.STEP_CURRENT : StepBean.STEP_UNDO));
        }
        step_view.setStepViewTexts(steps);
        // The pay button shows only while current is 1, that is, while the order waits for
        // payment.
        btn_pay.setVisibility(current == 1 ? View.VISIBLE : View.GONE);
        // paying is cleared before the toast, so a later reload shows no message.
        if (paying) {
            paying = false;
            // The toast reads the reloaded status: "1" means still unpaid, and anything else
            // counts as paid.
            toast(current == 1 ? "支付未完成，订单仍待付款" : "支付成功");
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.orderdetails_market_btn_pay:
                // This sends the price saved by ninestr, not the text shown on screen.
                presenter.alipay(SharePreferencesUtils.getString(getContext(), "token", "null"), order_id, price);
                break;
        }
    }

    /**
     * The payment's answer: the order is read again, and its status tells whether it was paid (the
     * billing stand-in never completes a payment, so it stays unpaid).
     */
    @Override
    public void setContent(String content) {
        // The flag must be set before reloading, since ninestr reads it when the new detail
        // arrives.
        paying = true;
        presenter.getOrderMarketDetail(SharePreferencesUtils.getString(getContext(), "token", "null"), sign, order_id);
    }

    @Override
    public void setMessage(String msg) {
        toast(msg);
    }
}
