/*
 * Shows the cart built on ShopCommodityActivity: one row per chosen good plus a subtotal row, the
 * freight, and the total with freight. The user picks a delivery address through
 * OrderAddressActivity, and that sets addr_id. Pay is refused until a token and an address exist;
 * then marketOrder sends the good ids and counts, the total, the freight, the remark and the
 * address. The presenter answers through setResult with the new order id, which opens
 * FinalpayActivity.
 */
package io.dcloud.com.zywb.fwkcuser.childrenactivity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import io.dcloud.com.zywb.fwkcuser.R;
import io.dcloud.com.zywb.fwkcuser.adapter.GoodsListAdapter;
import io.dcloud.com.zywb.fwkcuser.bean.ShopCartBean;
import io.dcloud.com.zywb.fwkcuser.common.MyActivity;
import io.dcloud.com.zywb.fwkcuser.module.MainContract;
import io.dcloud.com.zywb.fwkcuser.presenter.MainPresenter;
import io.dcloud.com.zywb.fwkcuser.utils.SharePreferencesUtils;
import io.dcloud.com.zywb.fwkcuser.view.MyListView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 购物车结算：所选商品（最后一行是小计）、配送费、合计、备注、收货地址，提交订单后去支付。
 */
public class ShopCartActivity extends MyActivity implements MainContract.View, View.OnClickListener {

    /**
     * Request code for the address picker, checked in onActivityResult.
     */
    private static final int REQUEST_CODE_ADDRESS = 1;

    @BindView(R.id.shopcart_btn_add)
    Button btn_add;
    @BindView(R.id.shopcart_tv_shopname)
    TextView tv_shopname;
    @BindView(R.id.shopcart_tv_amount)
    TextView tv_amount;
    @BindView(R.id.shopcart_btn_pay)
    Button btn_pay;
    @BindView(R.id.shopcart_mylistview)
    MyListView listView;
    @BindView(R.id.shopcart_tv_freight)
    TextView tv_freight;
    @BindView(R.id.shopcart_et_remark)
    EditText et_remark;

    private MainPresenter presenter;
    private String merchant_id;
    private String classify_id;
    private String freight;
    private String amount;
    /**
     * Null until an address is picked, and pay stays blocked while it is null.
     */
    private String addr_id;
    /**
     * The id and count pairs sent as the order's goods, filled once in initData.
     */
    private List<GoodsBean> goods = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shopcart;
    }

    @Override
    protected int getTitleBarId() {
        return R.id.tb_test_a_bar;
    }

    @Override
    protected void initView() {
        presenter = new MainPresenter(this, this);
        btn_add.setOnClickListener(this);
        btn_pay.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        merchant_id = intent.getStringExtra("merchant_id");
        classify_id = intent.getStringExtra("classify_id");
        freight = intent.getStringExtra("freight");
        String price = intent.getStringExtra("price");
        // The four lists are parallel by index and must all be present, with at least as many
        // entries as good_ids.
        List<String> good_ids = intent.getStringArrayListExtra("good_ids");
        List<String> names = intent.getStringArrayListExtra("names");
        List<String> nums = intent.getStringArrayListExtra("nums");
        List<String> prices = intent.getStringArrayListExtra("prices");

        List<ShopCartBean> list = new ArrayList<>();
        for (int i = 0; i < good_ids.size(); i++) {
            goods.add(new GoodsBean(good_ids.get(i), nums.get(i)));
            ShopCartBean bean = new ShopCartBean();
            bean.setName(names.get(i));
            bean.setNum(nums.get(i));
            bean.setPrice(prices.get(i));
            list.add(bean);
        }
        // The adapter shows the last element as the subtotal row.
        ShopCartBean subtotal = new ShopCartBean();
        subtotal.setPrice(price);
        list.add(subtotal);
        listView.setAdapter(new GoodsListAdapter(this, list));

        // price plus freight in BigDecimal, rounded half up to 2 places; for example, "25.5" and
        // "3" give "28.50". Both extras must be decimal strings, or the constructor throws.
        amount = new BigDecimal(price).add(new BigDecimal(freight)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
        tv_shopname.setText(intent.getStringExtra("shopname"));
        tv_freight.setText("¥" + freight);
        tv_amount.setText("¥" + amount);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.shopcart_btn_add:
                startActivityForResult(new Intent(this, OrderAddressActivity.class), REQUEST_CODE_ADDRESS);
                break;
            case R.id.shopcart_btn_pay:
                String token = SharePreferencesUtils.getString(getContext(), "token", "null");
                if (token.equals("null")) {
                    toast("请先登录");
                } else if (addr_id == null) {
                    toast("请选择收货地址");
                } else {
                    // Sends the amount with freight already added, plus the freight on its own,
                    // both as strings.
                    presenter.marketOrder(token, merchant_id, classify_id, goods, amount, freight, et_remark.getText().toString(), addr_id);
                }
                break;
        }
    }

    /**
     * OrderAddressActivity answers with the chosen address.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves the previous address and addr_id in place.
        if (requestCode == REQUEST_CODE_ADDRESS && resultCode == RESULT_OK && data != null) {
            addr_id = data.getStringExtra("addr_id");
            // The button turns into the address: name and phone on the first line, then addr
            // followed by number.
            btn_add.setText(data.getStringExtra("name") + " " + data.getStringExtra("phone") + "\n"
                    + data.getStringExtra("addr") + data.getStringExtra("number"));
        }
    }

    /**
     * The order was placed: its id goes on to the payment screen.
     */
    @Override
    public void setResult(String order_id) {
        Intent intent = new Intent(this, FinalpayActivity.class);
        intent.putExtra("order_id", order_id);
        // The amount passed on includes freight.
        intent.putExtra("price", amount);
        startActivity(intent);
        // Finished, so going back from the payment screen skips this cart.
        finish();
    }

    @Override
    public void setMessage(String msg) {
        toast(msg);
    }

    /**
     * One cart line as marketOrder sends it in "goods": the good's id and how many.
     */
    public static class GoodsBean {
        private String good_id;
        private String count;

        public GoodsBean(String good_id, String count) {
            this.good_id = good_id;
            this.count = count;
        }

        public String getGood_id() {
            return good_id;
        }

        public String getCount() {
            return count;
        }
    }
}
