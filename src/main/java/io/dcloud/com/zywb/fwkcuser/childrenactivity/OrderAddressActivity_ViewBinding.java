/*
 * Binds five views of OrderAddressActivity and clears them again. The one-argument constructor
 * uses the window's decor view as the root. The two-argument constructor finds each id under that
 * root, checks its type and assigns it to the activity's field; ButterKnife throws at bind time if
 * an id is missing or the view has the wrong type. unbind() sets those fields back to null and
 * works once per binding.
 */
package io.dcloud.com.zywb.fwkcuser.childrenactivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

import io.dcloud.com.zywb.fwkcuser.R;

public class OrderAddressActivity_ViewBinding implements Unbinder {
  private OrderAddressActivity target;

  @UiThread
  public OrderAddressActivity_ViewBinding(OrderAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderAddressActivity_ViewBinding(OrderAddressActivity target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.orderaddress_listview, "field 'listView'", ListView.class);
    target.ll_confirm = Utils.findRequiredViewAsType(source, R.id.orderaddress_ll_confirm, "field 'll_confirm'", LinearLayout.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.loadLayout = Utils.findRequiredViewAsType(source, R.id.loadLayout, "field 'loadLayout'", ClassicsFooter.class);
    target.ll_nothing = Utils.findRequiredViewAsType(source, R.id.orderaddress_ll_nothing, "field 'll_nothing'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and this.target is cleared before the fields, so a second
    // unbind() fails at the null check instead of clearing twice.
    OrderAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.ll_confirm = null;
    target.mRefreshLayout = null;
    target.loadLayout = null;
    target.ll_nothing = null;
  }
}
