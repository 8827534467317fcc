/*
 * Pages through the user's saved addresses with MainPresenter.addrList, and swaps between the list
 * and the empty view. load records the page it asks for. sixdata uses that page to decide between
 * replacing and appending, and it uses the reported total to stop paging. Adding or editing goes
 * through AddAddressActivity, and any RESULT_OK from it reloads from page 1. The same putAddress
 * keys feed both the editor and the caller that picks an address, so both read one format.
 */
package io.dcloud.com.zywb.fwkcuser.childrenactivity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.dcloud.com.zywb.fwkcuser.R;
import io.dcloud.com.zywb.fwkcuser.adapter.OrderAddressAdapter;
import io.dcloud.com.zywb.fwkcuser.bean.OrderAddressBean;
import io.dcloud.com.zywb.fwkcuser.common.MyActivity;
import io.dcloud.com.zywb.fwkcuser.module.MainContract;
import io.dcloud.com.zywb.fwkcuser.presenter.MainPresenter;
import io.dcloud.com.zywb.fwkcuser.utils.SharePreferencesUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's saved addresses, a page at a time (pull to refresh, pull up for the next page), or
 * the empty state. ll_confirm adds one, a row's icon opens it for editing or deleting. Opened for
 * a result (ShopCartActivity), a row tap returns that address: extras "addr_id", "name", "sex",
 * "phone", "addr", "number".
 */
public class OrderAddressActivity extends MyActivity implements View.OnClickListener, AdapterView.OnItemClickListener, OrderAddressAdapter.onItemDeleteListener, MainContract.View {
    @BindView(R.id.orderaddress_listview)
    ListView listView;
    @BindView(R.id.orderaddress_ll_confirm)
    LinearLayout ll_confirm;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.loadLayout)
    ClassicsFooter loadLayout;
    @BindView(R.id.orderaddress_ll_nothing)
    LinearLayout ll_nothing;

    /**
     * Request code of AddAddressActivity; its RESULT_OK means the list changed.
     */
    private final int REQUEST_CODE_ADDRESS = 200;

    private MainPresenter presenter;
    private OrderAddressAdapter adapter;
    private List<OrderAddressBean> list;
    /**
     * The last page requested, not the last one received; sixdata relies on it to tell a first
     * page from a later one.
     */
    private int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_orderaddress;
    }

    @Override
    protected int getTitleBarId() {
        return R.id.tb_test_a_bar;
    }

    @Override
    protected void initView() {
        list = new ArrayList<>();
        adapter = new OrderAddressAdapter(this, list);
        adapter.setOnItemDeleteClickListener(this);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        ll_confirm.setOnClickListener(this);
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh always starts again at page 1, so sixdata clears the old rows.
                load(1);
            }
        });
        mRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Asks for the page after the last one requested; for example, after pages 1 and 2
                // the next request is page 3.
                load(page + 1);
            }
        });
    }

    @Override
    protected void initData() {
        presenter = new MainPresenter(this, this);
        load(1);
    }

    /**
     * Without a saved token nothing is requested; showEmpty still ends any spinner the pull
     * started.
     */
    private void load(int page) {
        String token = SharePreferencesUtils.getString(getContext(), "token", "null");
        if (token.equals("null")) {
            toast("请先登录");
            showEmpty();
            return;
        }
        // Set before the request, so the answer in sixdata is read against the page it belongs to.
        this.page = page;
        presenter.addrList(token, page);
    }

    /**
     * Ends both refresh and load-more animations, which is why every answer path calls it.
     * Visibility follows the list's contents, so a failed later page keeps the rows already shown.
     */
    private void showEmpty() {
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadmore();
        ll_nothing.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        listView.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.orderaddress_ll_confirm:
                // A new address is added through the same request code as editing, so a saved
                // result reloads the list.
                startActivityForResult(new Intent(this, AddAddressActivity.class), REQUEST_CODE_ADDRESS);
                break;
        }
    }

    /**
     * The row icon opens the address in AddAddressActivity, where it can be changed or deleted.
     */
    @Override
    public void onDeleteClick(int pos) {
        Intent intent = new Intent(this, AddAddressActivity.class);
        putAddress(intent, list.get(pos));
        startActivityForResult(intent, REQUEST_CODE_ADDRESS);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // getCallingActivity is non-null only when this screen was started for a result. Opened
        // any other way, a row tap does nothing.
        if (getCallingActivity() != null) {
            Intent data = new Intent();
            putAddress(data, list.get(position));
            setResult(RESULT_OK, data);
            finish();
        }
    }

    /**
     * Shared by the edit path and the pick path, so AddAddressActivity and ShopCartActivity read
     * the same extras.
     */
    private void putAddress(Intent intent, OrderAddressBean bean) {
        intent.putExtra("addr_id", bean.getId());
        intent.putExtra("name", bean.getName());
        intent.putExtra("sex", bean.getSex());
        intent.putExtra("phone", bean.getPhone());
        intent.putExtra("addr", bean.getAddr());
        intent.putExtra("number", bean.getNumber());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_ADDRESS && resultCode == RESULT_OK) {
            // Cancelling the editor changes nothing; a successful save or delete rereads from page
            // 1.
            load(1);
        }
    }

    /**
     * One page of addresses (id, name, sex, phone, addr, number) and the total count. The first
     * page replaces the list, later pages are appended.
     */
    @Override
    public void sixdata(List<String> data1, List<String> data2, List<String> data3, List<String> data4, List<String> data5, List<String> data6, String paramType) {
        if (page == 1) {
            list.clear();
        }
        // The six lists are read by the same index, so each one needs at least data1.size()
        // entries.
        for (int i = 0; i < data1.size(); i++) {
            OrderAddressBean bean = new OrderAddressBean();
            bean.setId(data1.get(i));
            bean.setName(data2.get(i));
            bean.setSex(data3.get(i));
            bean.setPhone(data4.get(i));
            bean.setAddr(data5.get(i));
            bean.setNumber(data6.get(i));
            list.add(bean);
        }
        adapter.notifyDataSetChanged();
        showEmpty();
        // paramType carries the total count as a number string. With a total of "12", page 1 gives
        // 10 rows, so loading more stays on. Page 2 brings the list to 12, and 12 >= 12 turns it
        // off. Text that is not a number makes parseInt throw.
        mRefreshLayout.setLoadmoreFinished(list.size() >= Integer.parseInt(paramType));
    }

    @Override
    public void setMessage(String msg) {
        // The success text from the address query is not shown. Any other message is toasted and
        // stops the spinners.
        if (!msg.equals("查询成功")) {
            toast(msg);
            showEmpty();
        }
    }
}
