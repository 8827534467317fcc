/*
 * Wires OrderDetailsActivity's seven view fields to their views by resource id, and clears them
 * again on unbind. The one-argument constructor searches the activity's window decor view. unbind
 * may run only once, since a second call finds target already null and throws.
 */
package io.dcloud.com.zywb.fwkcuser.serveractivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.com.zywb.fwkcuser.R;
import io.dcloud.com.zywb.fwkcuser.view.MyListView;

public class OrderDetailsActivity_ViewBinding implements Unbinder {
  private OrderDetailsActivity target;

  @UiThread
  public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target) {
    // Uses the whole window's view tree as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field in its message, if the id is absent from source; the
    // typed form also checks the view's class.
    target.listView = Utils.findRequiredViewAsType(source, R.id.orderdetails_mylistview, "field 'listView'", MyListView.class);
    target.tv_service = Utils.findRequiredViewAsType(source, R.id.orderdetails_tv_service, "field 'tv_service'", TextView.class);
    target.tv_offer = Utils.findRequiredViewAsType(source, R.id.orderdetails_tv_offer, "field 'tv_offer'", TextView.class);
    target.listview_offer = Utils.findRequiredViewAsType(source, R.id.orderdetails_offer_listview, "field 'listview_offer'", MyListView.class);
    target.tv_merchants = Utils.findRequiredViewAsType(source, R.id.orderdetails_tv_merchants, "field 'tv_merchants'", TextView.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.view = Utils.findRequiredView(source, R.id.orderdetails_view, "field 'view'");
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated unbind hits the check above instead of
    // running again.
    this.target = null;

    // Dropping these references stops the activity from holding its views.
    target.listView = null;
    target.tv_service = null;
    target.tv_offer = null;
    target.listview_offer = null;
    target.tv_merchants = null;
    target.nestedScrollView = null;
    target.view = null;
  }
}
