/*
 * Attaches the shop list screen's views to fields of a ShopListActivity: a RecyclerView, a
 * SmartRefreshLayout, its ClassicsFooter and an empty-state LinearLayout. Lookups happen once in
 * the constructor against a root view. unbind later sets the same four fields to null and detaches
 * from the activity, and calling it twice throws.
 */
package io.dcloud.com.zywb.fwkcuser.childrenactivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

import io.dcloud.com.zywb.fwkcuser.R;

public class ShopListActivity_ViewBinding implements Unbinder {
  private ShopListActivity target;

  @UiThread
  public ShopListActivity_ViewBinding(ShopListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopListActivity_ViewBinding(ShopListActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    // The footer is looked up by id like the other views, so the layout must declare a
    // ClassicsFooter with that id under the root.
    target.loadLayout = Utils.findRequiredViewAsType(source, R.id.loadLayout, "field 'loadLayout'", ClassicsFooter.class);
    target.shoplist_ll_nothing = Utils.findRequiredViewAsType(source, R.id.shoplist_ll_nothing, "field 'shoplist_ll_nothing'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.mRefreshLayout = null;
    target.loadLayout = null;
    target.shoplist_ll_nothing = null;
  }
}
