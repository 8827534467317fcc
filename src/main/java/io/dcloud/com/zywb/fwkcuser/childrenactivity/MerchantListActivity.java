package io.dcloud.com.zywb.fwkcuser.childrenactivity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.hjq.bar.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.dcloud.com.zywb.fwkcuser.R;
import io.dcloud.com.zywb.fwkcuser.adapter.MarketListAdapter;
import io.dcloud.com.zywb.fwkcuser.bean.UserBean;
import io.dcloud.com.zywb.fwkcuser.common.MyActivity;
import io.dcloud.com.zywb.fwkcuser.entity.GoodsListBean;
import io.dcloud.com.zywb.fwkcuser.module.MainContract;
import io.dcloud.com.zywb.fwkcuser.presenter.MainPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 分类商户（阳台、蛋糕、娱乐、健身、农产品、礼品）：按 sign 分页列出；点一家进入它的商品页。
 */
public class MerchantListActivity extends MyActivity implements MainContract.View, AdapterView.OnItemClickListener {

    @BindView(R.id.tb_test_a_bar)
    TitleBar titleBar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.loadLayout)
    ClassicsFooter loadLayout;
    @BindView(R.id.shoplist_ll_nothing)
    LinearLayout shoplist_ll_nothing;

    private MainPresenter presenter;
    private MarketListAdapter adapter;
    private List<String> list_id = new ArrayList<>();
    private String classify_id;
    private int page = 1;
    private String sign;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_merchantlist;
    }

    @Override
    protected int getTitleBarId() {
        return R.id.tb_test_a_bar;
    }

    @Override
    protected void initView() {
        presenter = new MainPresenter(this, this);
        adapter = new MarketListAdapter(this, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                load();
            }
        });
        mRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                page++;
                load();
            }
        });
    }

    @Override
    protected void initData() {
        sign = getIntent().getStringExtra("sign");
        classify_id = getIntent().getStringExtra("classify_id");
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
        mRefreshLayout.autoRefresh();
    }

    private void load() {
        presenter.getMerchantData(sign, page);
    }

    @Override
    public void getMarket(List<String> id, List<String> name, List<String> avatar, List<String> description, List<String> distance, int total) {
        if (page == 1) {
            list_id.clear();
        }
        list_id.addAll(id);
        adapter.setData(page > 1, name, avatar, description, distance);
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadmore();
        // total counts every merchant of the sign, so no more pages once all of them are listed.
        mRefreshLayout.setLoadmoreFinished(list_id.size() >= total);
        shoplist_ll_nothing.setVisibility(list_id.isEmpty() ? View.VISIBLE : View.GONE);
        recyclerView.setVisibility(list_id.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(this, ShopCommodityActivity.class);
        intent.putExtra("merchant_id", list_id.get(position));
        intent.putExtra("classify_id", classify_id);
        startActivity(intent);
    }

    @Override
    public void setMessage(String msg) {
        // A failed page is asked for again on the next load more.
        if (page > 1) {
            page--;
        }
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadmore();
        toast(msg);
    }

    @Override
    public void setGoods(List<GoodsListBean.DataEntity.GoodscatrgoryEntity> goodscatrgory, List<GoodsListBean.DataEntity.GoodscatrgoryEntity.GoodsitemEntity> goodsitem, List<Integer> titlePois) {

    }

    @Override
    public void upToken(String token) {

    }

    @Override
    public void setResult(String result) {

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
}
