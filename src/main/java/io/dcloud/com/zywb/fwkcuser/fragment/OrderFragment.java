/*
 * Lists the signed-in user's orders page by page, filtered by one of four statuses chosen with
 * tabs. initView wires the tabs, pull-to-refresh, load-more and a local broadcast receiver, and
 * each of them ends in load(). load() reads the saved token and either asks
 * MainPresenter.userOrder for the current status and page or shows the login prompt. The presenter
 * answers through sixdata with a page of parallel lists, or through setMessage with a status text.
 * Every path shares the status and page fields, so a request always uses whichever tab and page
 * were set last.
 */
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
import io.dcloud.com.zywb.fwkcuser.childrenactivity.MarketOrderDetailsActivity;
import io.dcloud.com.zywb.fwkcuser.common.MyLazyFragment;
import io.dcloud.com.zywb.fwkcuser.module.MainContract;
import io.dcloud.com.zywb.fwkcuser.presenter.MainPresenter;
import io.dcloud.com.zywb.fwkcuser.serveractivity.OrderDetailsActivity;
import io.dcloud.com.zywb.fwkcuser.utils.SharePreferencesUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单页：当前用户的订单，按状态分栏、分页；点一行看详情。未登录时请用户先登录。
 * 每次回到主界面，或 OrderDetailsActivity 发出 CART_BROADCAST，列表都重新加载第一页。
 */
public class OrderFragment extends MyLazyFragment implements MainContract.View, View.OnClickListener,
        OrderAdapter.onItemDetailsListener, AdapterView.OnItemClickListener {

    /**
     * userOrder's status for each tab: all, waiting (待接单 / 待付款), in service, done.
     */
    private static final String[] STATUS = {"0", "1", "2", "3"};
    /**
     * Tab labels in the same order as STATUS: the tab at position i filters by STATUS[i], so both
     * arrays must keep the same length and order.
     */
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
    /**
     * Rows shown by the adapter; load() and sixdata change this list and then call
     * notifyDataSetChanged.
     */
    private List<OrderAdapterBean> list = new ArrayList<>();
    private String status = STATUS[0];
    /**
     * 1-based page of the last request. refresh() resets it, load-more raises it, and a failed
     * load-more steps it back in setMessage.
     */
    private int page = 1;

    /**
     * Reloads page one when an intent on CART_BROADCAST carries the extra data set to "refresh";
     * any other value is ignored.
     */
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
                // Switching tabs restarts at page 1 of the new status, which drops the old
                // status's rows; reselecting the current tab does nothing.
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
                // A pull-down always reloads from the first page, so sixdata replaces the list
                // instead of appending to it.
                page = 1;
                load();
            }
        });
        mRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Raised before the request; if the request fails, setMessage lowers it again so
                // the next swipe asks for the same page.
                page++;
                load();
            }
        });
        // onDestroy unregisters this only when presenter is set, and initView sets presenter just
        // before reaching this registration.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(receiver, new IntentFilter("android.intent.action.CART_BROADCAST"));
    }

    @Override
    protected void initData() {
        refresh();
    }

    /**
     * Shown again (the main screen resumes): the user's orders or login may have changed meanwhile.
     */
    @Override
    public void onResume() {
        super.onResume();
        // presenter is null until initView has run, so this skips a reload before the adapter and
        // views that load() uses are set up.
        if (presenter != null) {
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
        // A missing token comes back as the literal string "null", which load() treats as signed
        // out.
        return SharePreferencesUtils.getString(getActivity(), "token", "null");
    }

    private void refresh() {
        page = 1;
        load();
    }

    private void load() {
        String token = token();
        boolean loggedIn = !token.equals("null");
        // Signed in shows the list area and hides the login prompt; signed out does the reverse.
        ll_login.setVisibility(loggedIn ? View.GONE : View.VISIBLE);
        mRefreshLayout.setVisibility(loggedIn ? View.VISIBLE : View.GONE);
        if (loggedIn) {
            presenter.userOrder(token, status, page);
        } else {
            // Signed out: drop any rows left from an earlier session and hide the empty-state
            // view, because the login prompt takes its place.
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
        // Page 1 replaces the rows and later pages append. Each list must hold at least id.size()
        // entries, because the loop reads all of them at the same index.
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
        // Both are finished because this answer may belong to either a pull-down or a load-more.
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadmore();
        // total is the count of all matching orders. For example, total "25" with 25 rows loaded
        // turns load-more off, while 20 rows leave it on.
        mRefreshLayout.setLoadmoreFinished(list.size() >= Integer.parseInt(total));
        // The empty-state view shows only when the reply leaves no rows at all.
        ll_nothing.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onDetailsClick(int pos) {
        OrderAdapterBean bean = list.get(pos);
        // Orders whose sign is "market" open the market detail screen and every other sign opens
        // OrderDetailsActivity; both get sign and order_id.
        Intent intent = new Intent(getActivity(), bean.getSign().equals("market") ? MarketOrderDetailsActivity.class : OrderDetailsActivity.class);
        intent.putExtra("sign", bean.getSign());
        intent.putExtra("order_id", bean.getId());
        startActivity(intent);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Tapping a row acts like the adapter's details button, using the same position into list.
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
            // Example: page 3 fails, page becomes 2, and the next load-more requests page 3 again;
            // page 1 is never lowered.
            if (page > 1) {
                page--;
            }
            toast(msg);
        }
    }
}
