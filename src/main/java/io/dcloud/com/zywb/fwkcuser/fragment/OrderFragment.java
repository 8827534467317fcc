package io.dcloud.com.zywb.fwkcuser.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.design.widget.TabLayout;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.dcloud.com.zywb.fwkcuser.R;
import io.dcloud.com.zywb.fwkcuser.activity.LoginPasswordActivity;
import io.dcloud.com.zywb.fwkcuser.adapter.OrderAdapter;
import io.dcloud.com.zywb.fwkcuser.bean.OrderAdapterBean;
import io.dcloud.com.zywb.fwkcuser.bean.UserBean;
import io.dcloud.com.zywb.fwkcuser.childrenactivity.MarketOrderDetailsActivity;
import io.dcloud.com.zywb.fwkcuser.common.MyLazyFragment;
import io.dcloud.com.zywb.fwkcuser.entity.GoodsListBean;
import io.dcloud.com.zywb.fwkcuser.module.MainContract;
import io.dcloud.com.zywb.fwkcuser.presenter.MainPresenter;
import io.dcloud.com.zywb.fwkcuser.serveractivity.OrderDetailsActivity;
import io.dcloud.com.zywb.fwkcuser.utils.SharePreferencesUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单页：当前用户的订单，按状态分栏、分页；点一行看详情。未登录时请用户先登录。
 * OrderDetailsActivity 选定商家后发出的 CART_BROADCAST 让列表重新加载。
 */
public class OrderFragment extends MyLazyFragment implements MainContract.View, View.OnClickListener,
        OrderAdapter.onItemDetailsListener, AdapterView.OnItemClickListener {

    /**
     * userOrder's status for each tab: all, waiting (待接单 / 待付款), in service, done.
     */
    private static final String[] STATUS = {"0", "1", "2", "3"};
    private static final String[] TABS = {"全部", "待处理", "服务中", "已完成"};

    @BindView(R.id.order_tab)
    TabLayout tabLayout;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.order_listview)
    ListView listView;
    @BindView(R.id.order_ll_nothing)
    LinearLayout ll_nothing;
    @BindView(R.id.order_ll_login)
    LinearLayout ll_login;
    @BindView(R.id.order_btn_login)
    Button btn_login;

    private MainPresenter presenter;
    private OrderAdapter adapter;
    private List<OrderAdapterBean> list = new ArrayList<>();
    private String status = STATUS[0];
    private int page = 1;
    /**
     * The token the list was loaded with, to load again after a login or logout.
     */
    private String loadedToken;

    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("refresh".equals(intent.getStringExtra("data"))) {
                refresh();
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order;
    }

    @Override
    protected int getTitleBarId() {
        return R.id.tb_test_a_bar;
    }

    @Override
    protected void initView() {
        presenter = new MainPresenter(getActivity(), this);
        adapter = new OrderAdapter(getActivity(), list);
        adapter.setOnItemDetailsClickListener(this);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        btn_login.setOnClickListener(this);
        for (String tab : TABS) {
            tabLayout.addTab(tabLayout.newTab().setText(tab));
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                status = STATUS[tab.getPosition()];
                refresh();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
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
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(receiver, new IntentFilter("android.intent.action.CART_BROADCAST"));
    }

    @Override
    protected void initData() {
        refresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (presenter != null && !token().equals(loadedToken)) {
            refresh();
        }
    }

    @Override
    public void onDestroy() {
        if (presenter != null) {
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(receiver);
        }
        super.onDestroy();
    }

    private String token() {
        return SharePreferencesUtils.getString(getActivity(), "token", "null");
    }

    private void refresh() {
        page = 1;
        load();
    }

    private void load() {
        loadedToken = token();
        boolean loggedIn = !loadedToken.equals("null");
        ll_login.setVisibility(loggedIn ? View.GONE : View.VISIBLE);
        mRefreshLayout.setVisibility(loggedIn ? View.VISIBLE : View.GONE);
        if (loggedIn) {
            presenter.userOrder(loadedToken, status, page);
        } else {
            list.clear();
            adapter.notifyDataSetChanged();
            ll_nothing.setVisibility(View.GONE);
        }
    }

    /**
     * One page of orders: id, no, sign, sign_name, created_at, status, and the count of all.
     */
    @Override
    public void sixdata(List<String> id, List<String> no, List<String> sign, List<String> sign_name, List<String> created_at, List<String> order_status, String total) {
        if (page == 1) {
            list.clear();
        }
        for (int i = 0; i < id.size(); i++) {
            OrderAdapterBean bean = new OrderAdapterBean();
            bean.setId(id.get(i));
            bean.setNo(no.get(i));
            bean.setSign(sign.get(i));
            bean.setSign_name(sign_name.get(i));
            bean.setCreated_at(created_at.get(i));
            bean.setStatus(order_status.get(i));
            list.add(bean);
        }
        adapter.notifyDataSetChanged();
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadmore();
        mRefreshLayout.setLoadmoreFinished(list.size() >= Integer.parseInt(total));
        ll_nothing.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onDetailsClick(int pos) {
        OrderAdapterBean bean = list.get(pos);
        Intent intent = new Intent(getActivity(), bean.getSign().equals("market") ? MarketOrderDetailsActivity.class : OrderDetailsActivity.class);
        intent.putExtra("sign", bean.getSign());
        intent.putExtra("order_id", bean.getId());
        startActivity(intent);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        onDetailsClick(position);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.order_btn_login:
                startActivity(LoginPasswordActivity.class);
                break;
        }
    }

    @Override
    public void setMessage(String msg) {
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadmore();
        // "查询成功" follows every page that loaded; only failures are shown.
        if (!msg.equals("查询成功")) {
            if (page > 1) {
                page--;
            }
            toast(msg);
        }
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
