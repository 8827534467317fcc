/*
 * Finds each of OrderFragment's six view fields by id in the inflated layout and assigns it;
 * unbind() sets them back to null. The fragment's views are therefore usable only between
 * construction and unbind().
 */
package io.dcloud.com.zywb.fwkcuser.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.dcloud.com.zywb.fwkcuser.R;

/**
 * Binds OrderFragment's view fields from its layout; unbind() releases them once.
 */
public class OrderFragment_ViewBinding implements Unbinder {
    private OrderFragment target;

    @UiThread
    public OrderFragment_ViewBinding(OrderFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an exception naming the field when the id is missing or
        // the view has another type. A layout change therefore shows up at bind time rather than
        // as a later null.
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.order_tab, "field 'tabLayout'", TabLayout.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.listView = Utils.findRequiredViewAsType(source, R.id.order_listview, "field 'listView'", ListView.class);
        target.ll_nothing = Utils.findRequiredViewAsType(source, R.id.order_ll_nothing, "field 'll_nothing'", LinearLayout.class);
        target.ll_login = Utils.findRequiredViewAsType(source, R.id.order_ll_login, "field 'll_login'", LinearLayout.class);
        target.btn_login = Utils.findRequiredViewAsType(source, R.id.order_btn_login, "field 'btn_login'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // target is cleared before the fields are. A second call then finds it null and throws, so
        // the bindings can be released only once.
        OrderFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
        target.mRefreshLayout = null;
        target.listView = null;
        target.ll_nothing = null;
        target.ll_login = null;
        target.btn_login = null;
    }
}
