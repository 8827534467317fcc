/*
 * Attaches MerchantListActivity's recycler view, refresh layout, load footer, empty-state layout
 * and title bar to the layout's views. Each lookup is required and type-checked, and fails with
 * the quoted field name if the view is absent or of another class. unbind nulls these five fields
 * and can succeed only once.
 */
package io.dcloud.com.zywb.fwkcuser.childrenactivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

import io.dcloud.com.zywb.fwkcuser.R;

public class MerchantListActivity_ViewBinding implements Unbinder {
  private MerchantListActivity target;

  @UiThread
  public MerchantListActivity_ViewBinding(MerchantListActivity target) {
    // The decor view is the search root, so the layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MerchantListActivity_ViewBinding(MerchantListActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    // The load footer must be a ClassicsFooter from the smartrefresh library at this id.
    target.loadLayout = Utils.findRequiredViewAsType(source, R.id.loadLayout, "field 'loadLayout'", ClassicsFooter.class);
    target.shoplist_ll_nothing = Utils.findRequiredViewAsType(source, R.id.shoplist_ll_nothing, "field 'shoplist_ll_nothing'", LinearLayout.class);
    // The title bar comes from the shared tb_test_a_bar id and is stored in a field named
    // titleBar.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.tb_test_a_bar, "field 'titleBar'", TitleBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MerchantListActivity target = this.target;
    // A null target means unbind has already run, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.mRefreshLayout = null;
    target.loadLayout = null;
    target.shoplist_ll_nothing = null;
    target.titleBar = null;
  }
}
