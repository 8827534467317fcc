/*
 * Lists markets near the longitude and latitude passed in the intent, in pages driven by
 * SmartRefreshLayout: pull to refresh sets page to 1, load more increments it, and both call load,
 * which asks MainPresenter. The presenter answers through getMarket with parallel lists for one
 * page plus a total, or through setMessage on failure, which undoes the page step. list_id holds
 * the ids of every row shown, in row order, so a tapped position maps to the merchant id handed to
 * ShopCommodityActivity together with the classify_id received from the intent.
 */
package io.dcloud.com.zywb.fwkcuser.childrenactivity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.dcloud.com.zywb.fwkcuser.R;
import io.dcloud.com.zywb.fwkcuser.adapter.MarketListAdapter;
import io.dcloud.com.zywb.fwkcuser.common.MyActivity;
import io.dcloud.com.zywb.fwkcuser.module.MainContract;
import io.dcloud.com.zywb.fwkcuser.presenter.MainPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 特色商户：用户附近的社区超市，按距离分页；点一家进入它的商品页。
 */
public class ShopListActivity extends MyActivity implements MainContract.View, AdapterView.OnItemClickListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.loadLayout)
    ClassicsFooter loadLayout;
    @BindView(R.id.shoplist_ll_nothing)
    LinearLayout shoplist_ll_nothing;

    MainPresenter presenter;
    private MarketListAdapter adapter;
    /**
     * Ids of all loaded rows in display order, so onItemClick can read a row's id by its position;
     * emptied only when page 1 arrives.
     */
    private List<String> list_id = new ArrayList<>();
    private String classify_id;
    /**
     * Page last asked for, starting at 1.
     */
    int page = 1;
    private double longitude;
    private double latitude;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shoplist;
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
        classify_id = getIntent().getStringExtra("classify_id");
        // Missing coordinates read as 0.
        longitude = getIntent().getDoubleExtra("longitude", 0);
        latitude = getIntent().getDoubleExtra("latitude", 0);
        // initView has already set the listeners, so autoRefresh runs onRefresh, which loads page
        // 1.
        mRefreshLayout.autoRefresh();
    }

    /**
     * Asks for the current page; MerchantListActivity asks for merchants of a sign instead.
     */
    void load() {
        presenter.getMarkets(false, longitude, latitude, page);
    }

    @Override
    public void getMarket(List<String> id, List<String> name, List<String> avatar, List<String> description, List<String> distance, int total) {
        if (page == 1) {
            list_id.clear();
        }
        list_id.addAll(id);
        adapter.setData(page > 1, name, avatar, description, distance);
        // Both are finished because nothing records whether a refresh or a load more asked for
        // this page.
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadmore();
        // total counts every market (or merchant of the sign), so no more pages once all are listed.
        mRefreshLayout.setLoadmoreFinished(list_id.size() >= total);
        // An empty first page swaps the list for the nothing view.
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
            // A failed refresh keeps page at 1.
            page--;
        }
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadmore();
        toast(msg);
    }
}
