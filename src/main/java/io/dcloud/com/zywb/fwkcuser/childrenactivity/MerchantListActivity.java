/*
 * Lists the merchants of one category, chosen by the "sign" extra, and reuses the paging list it
 * inherits from ShopListActivity. initData sets the bar title from sign and then hands over to the
 * parent. When the parent calls load, it asks the presenter for the page held in the inherited
 * page field.
 */
package io.dcloud.com.zywb.fwkcuser.childrenactivity;

import butterknife.BindView;

import com.hjq.bar.TitleBar;

import io.dcloud.com.zywb.fwkcuser.R;

/**
 * 分类商户（阳台、蛋糕、娱乐、健身、农产品、礼品）：按 sign 分页列出；点一家进入它的商品页。
 * The list works as ShopListActivity's; only the request and the title differ.
 */
public class MerchantListActivity extends ShopListActivity {

    @BindView(R.id.tb_test_a_bar)
    TitleBar titleBar;

    private String sign;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_merchantlist;
    }

    @Override
    protected void initData() {
        sign = getIntent().getStringExtra("sign");
        // sign must be in the intent, or equals throws. A value outside these six leaves the title
        // as the layout sets it.
        if (sign.equals("balcony")) {
            titleBar.setTitle("阳台");
        } else if (sign.equals("cake")) {
            titleBar.setTitle("蛋糕");
        } else if (sign.equals("play")) {
            titleBar.setTitle("娱乐");
        } else if (sign.equals("body_building")) {
            titleBar.setTitle("健身");
        } else if (sign.equals("agriculture")) {
            titleBar.setTitle("农产品");
        } else if (sign.equals("gift")) {
            titleBar.setTitle("礼品");
        }
        // Called last, so sign is already set before anything inherited can call load.
        super.initData();
    }

    @Override
    void load() {
        presenter.getMerchantData(sign, page);
    }
}
