/*
 * Wires seven views of the shopping cart layout into fields of a ShopCartActivity: the add and pay
 * buttons, the shop name, amount and freight texts, the remark input and a MyListView. The
 * constructor resolves them all before returning, so the activity can use every field once binding
 * is done. unbind reverses this by setting each field to null and forgetting the activity.
 */
package io.dcloud.com.zywb.fwkcuser.childrenactivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.com.zywb.fwkcuser.R;
import io.dcloud.com.zywb.fwkcuser.view.MyListView;

public class ShopCartActivity_ViewBinding implements Unbinder {
  private ShopCartActivity target;

  @UiThread
  public ShopCartActivity_ViewBinding(ShopCartActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopCartActivity_ViewBinding(ShopCartActivity target, View source) {
    this.target = target;

    // A lookup that fails here throws and aborts construction, but fields assigned by the earlier
    // lines stay set on the activity.
    target.btn_add = Utils.findRequiredViewAsType(source, R.id.shopcart_btn_add, "field 'btn_add'", Button.class);
    target.tv_shopname = Utils.findRequiredViewAsType(source, R.id.shopcart_tv_shopname, "field 'tv_shopname'", TextView.class);
    target.tv_amount = Utils.findRequiredViewAsType(source, R.id.shopcart_tv_amount, "field 'tv_amount'", TextView.class);
    target.btn_pay = Utils.findRequiredViewAsType(source, R.id.shopcart_btn_pay, "field 'btn_pay'", Button.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.shopcart_mylistview, "field 'listView'", MyListView.class);
    target.tv_freight = Utils.findRequiredViewAsType(source, R.id.shopcart_tv_freight, "field 'tv_freight'", TextView.class);
    target.et_remark = Utils.findRequiredViewAsType(source, R.id.shopcart_et_remark, "field 'et_remark'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopCartActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored target first marks this binding as spent, so unbind works only once.
    this.target = null;

    target.btn_add = null;
    target.tv_shopname = null;
    target.tv_amount = null;
    target.btn_pay = null;
    target.listView = null;
    target.tv_freight = null;
    target.et_remark = null;
  }
}
