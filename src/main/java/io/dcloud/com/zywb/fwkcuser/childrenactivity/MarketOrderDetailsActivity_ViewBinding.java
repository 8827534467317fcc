/*
 * Attaches MarketOrderDetailsActivity's step indicator, circular head image, phone, time, price
 * and address texts, list view and pay button to the layout's views. The constructor requires each
 * id to exist under the source view with the field's exact type. unbind clears those eight fields
 * and the stored activity, so it works only once.
 */
package io.dcloud.com.zywb.fwkcuser.childrenactivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baoyachi.stepview.HorizontalStepView;

import de.hdodenhof.circleimageview.CircleImageView;

import io.dcloud.com.zywb.fwkcuser.R;
import io.dcloud.com.zywb.fwkcuser.view.MyListView;

public class MarketOrderDetailsActivity_ViewBinding implements Unbinder {
  private MarketOrderDetailsActivity target;

  @UiThread
  public MarketOrderDetailsActivity_ViewBinding(MarketOrderDetailsActivity target) {
    // Delegates with the window's decor view as the root, which requires the content view to have
    // been set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MarketOrderDetailsActivity_ViewBinding(MarketOrderDetailsActivity target, View source) {
    this.target = target;

    // The step view's id has no screen prefix, unlike the other ids in this class.
    target.step_view = Utils.findRequiredViewAsType(source, R.id.step_view, "field 'step_view'", HorizontalStepView.class);
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.orderdetails_market_iv_head, "field 'iv_head'", CircleImageView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.orderdetails_market_tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.orderdetails_market_tv_time, "field 'tv_time'", TextView.class);
    // The list field is typed as the app's own MyListView, so a plain ListView at this id would
    // fail the required type check.
    target.myListView = Utils.findRequiredViewAsType(source, R.id.orderdetails_market_mylistview, "field 'myListView'", MyListView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.orderdetails_market_tv_price, "field 'tv_price'", TextView.class);
    target.tv_addr = Utils.findRequiredViewAsType(source, R.id.orderdetails_market_tv_addr, "field 'tv_addr'", TextView.class);
    target.btn_pay = Utils.findRequiredViewAsType(source, R.id.orderdetails_market_btn_pay, "field 'btn_pay'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarketOrderDetailsActivity target = this.target;
    // Throws if unbind was already called, because the stored activity is then null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each view reference is released here so the views are not kept alive by the activity after
    // unbinding.
    target.step_view = null;
    target.iv_head = null;
    target.tv_phone = null;
    target.tv_time = null;
    target.myListView = null;
    target.tv_price = null;
    target.tv_addr = null;
    target.btn_pay = null;
  }
}
