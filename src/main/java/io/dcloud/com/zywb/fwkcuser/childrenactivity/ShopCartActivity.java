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
import io.dcloud.com.zywb.fwkcuser.bean.UserBean;
import io.dcloud.com.zywb.fwkcuser.common.MyActivity;
import io.dcloud.com.zywb.fwkcuser.entity.GoodsListBean;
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
    private String addr_id;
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
        if (requestCode == REQUEST_CODE_ADDRESS && resultCode == RESULT_OK && data != null) {
            addr_id = data.getStringExtra("addr_id");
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
        intent.putExtra("price", amount);
        startActivity(intent);
        finish();
    }

    @Override
    public void setMessage(String msg) {
        toast(msg);
    }

    @Override
    public void setGoods(List<GoodsListBean.DataEntity.GoodscatrgoryEntity> goodscatrgory, List<GoodsListBean.DataEntity.GoodscatrgoryEntity.GoodsitemEntity> goodsitem, List<Integer> titlePois) {

    }

    @Override
    public void upToken(String token) {

    }

    @Override
    public void setContent(String content) {

    }

    @Override
    public void getHotrecommend(List<String> classify_id, List<String> hot_image) {

    }

    @Override
    public void getData(UserBean userBean) {

    }

    @Override
    public void getAll(List<String> id, List<String> image, List<String> sign) {

    }

    @Override
    public void getBanner(List<String> banner_url, List<String> description) {

    }

    @Override
    public void getNearbyShop(List<String> id, List<String> name, List<String> avatar, List<String> distance) {

    }

    @Override
    public void getMarket(List<String> id, List<String> name, List<String> avatar, List<String> description, List<String> distance, int total) {

    }

    @Override
    public void onestr(String s1) {

    }

    @Override
    public void threestr(String s1, String s2, String s3) {

    }

    @Override
    public void fourstr(String s1, String s2, String s3, String s4) {

    }

    @Override
    public void fivestr(String s1, String s2, String s3, String s4, String s5) {

    }

    @Override
    public void sixstr(String s1, String s2, String s3, String s4, String s5, String s6) {

    }

    @Override
    public void sevenstr(String s1, String s2, String s3, String s4, String s5, String s6, String s7) {

    }

    @Override
    public void eightstr(String s1, String s2, String s3, String s4, String s5, String s6, String s7, String s8) {

    }

    @Override
    public void ninestr(String s1, String s2, String s3, String s4, String s5, String s6, String s7, String s8, String s9) {

    }

    @Override
    public void tenstr(String s1, String s2, String s3, String s4, String s5, String s6, String s7, String s8, String s9, String s10) {

    }

    @Override
    public void elevenstr(String s1, String s2, String s3, String s4, String s5, String s6, String s7, String s8, String s9, String s10, String s11) {

    }

    @Override
    public void twelvestr(String s1, String s2, String s3, String s4, String s5, String s6, String s7, String s8, String s9, String s10, String s11, String s12) {

    }

    @Override
    public void thirteenstr(String s1, String s2, String s3, String s4, String s5, String s6, String s7, String s8, String s9, String s10, String s11, String s12, String s13) {

    }

    @Override
    public void fourteenstr(String s1, String s2, String s3, String s4, String s5, String s6, String s7, String s8, String s9, String s10, String s11, String s12, String s13, String s14) {

    }

    @Override
    public void fifteenstr(String s1, String s2, String s3, String s4, String s5, String s6, String s7, String s8, String s9, String s10, String s11, String s12, String s13, String s14, String s15) {

    }

    @Override
    public void onedata(List<String> l1, String tag) {

    }

    @Override
    public void twodata(List<String> l1, List<String> l2, String tag) {

    }

    @Override
    public void threedata(List<String> l1, List<String> l2, List<String> l3, String tag) {

    }

    @Override
    public void fourdata(List<String> l1, List<String> l2, List<String> l3, List<String> l4, String tag) {

    }

    @Override
    public void fivedata(List<String> l1, List<String> l2, List<String> l3, List<String> l4, List<String> l5, String tag) {

    }

    @Override
    public void sixdata(List<String> l1, List<String> l2, List<String> l3, List<String> l4, List<String> l5, List<String> l6, String tag) {

    }

    @Override
    public void sevendata(List<String> l1, List<String> l2, List<String> l3, List<String> l4, List<String> l5, List<String> l6, List<String> l7, String tag) {

    }

    @Override
    public void eightdata(List<String> l1, List<String> l2, List<String> l3, List<String> l4, List<String> l5, List<String> l6, List<String> l7, List<String> l8, String tag) {

    }

    @Override
    public void ninedata(List<String> l1, List<String> l2, List<String> l3, List<String> l4, List<String> l5, List<String> l6, List<String> l7, List<String> l8, List<String> l9, String tag) {

    }

    @Override
    public void tendata(List<String> l1, List<String> l2, List<String> l3, List<String> l4, List<String> l5, List<String> l6, List<String> l7, List<String> l8, List<String> l9, List<String> l10, String tag) {

    }

    @Override
    public void elevendata(List<String> l1, List<String> l2, List<String> l3, List<String> l4, List<String> l5, List<String> l6, List<String> l7, List<String> l8, List<String> l9, List<String> l10, List<String> l11) {

    }

    @Override
    public void twelvedata(List<String> l1, List<String> l2, List<String> l3, List<String> l4, List<String> l5, List<String> l6, List<String> l7, List<String> l8, List<String> l9, List<String> l10, List<String> l11, List<String> l12) {

    }

    @Override
    public void thirteendata(List<String> l1, List<String> l2, List<String> l3, List<String> l4, List<String> l5, List<String> l6, List<String> l7, List<String> l8, List<String> l9, List<String> l10, List<String> l11, List<String> l12, List<String> l13) {

    }

    @Override
    public void fourteendata(List<String> l1, List<String> l2, List<String> l3, List<String> l4, List<String> l5, List<String> l6, List<String> l7, List<String> l8, List<String> l9, List<String> l10, List<String> l11, List<String> l12, List<String> l13, List<String> l14) {

    }

    @Override
    public void fifteendata(List<String> l1, List<String> l2, List<String> l3, List<String> l4, List<String> l5, List<String> l6, List<String> l7, List<String> l8, List<String> l9, List<String> l10, List<String> l11, List<String> l12, List<String> l13, List<String> l14, List<String> l15) {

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
