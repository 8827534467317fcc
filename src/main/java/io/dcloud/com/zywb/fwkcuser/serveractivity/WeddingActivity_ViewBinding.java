/*
 * Butter Knife binding for WeddingActivity. The constructors look up each view by id under a root
 * view and assign it to the matching activity field, and unbind sets those fields back to null.
 * The one-argument constructor uses the window's decor view as that root, so it must run after the
 * layout has been set.
 */
package io.dcloud.com.zywb.fwkcuser.serveractivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lzt.flowviews.view.FlowView;

import io.dcloud.com.zywb.fwkcuser.R;

public class WeddingActivity_ViewBinding implements Unbinder {
  private WeddingActivity target;

  @UiThread
  public WeddingActivity_ViewBinding(WeddingActivity target) {
    // Delegates with the decor view, so ids are looked up anywhere in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WeddingActivity_ViewBinding(WeddingActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an IllegalStateException naming the field if the id is not
    // found under source or the view cannot be cast to the field's type.
    target.wedding_btn_oder = Utils.findRequiredViewAsType(source, R.id.wedding_btn_oder, "field 'wedding_btn_oder'", Button.class);
    target.wedding_fv_type = Utils.findRequiredViewAsType(source, R.id.wedding_fv_type, "field 'wedding_fv_type'", FlowView.class);
    target.wedding_tv_ordertime = Utils.findRequiredViewAsType(source, R.id.wedding_tv_ordertime, "field 'wedding_tv_ordertime'", TextView.class);
    target.wedding_tv_place = Utils.findRequiredViewAsType(source, R.id.wedding_tv_place, "field 'wedding_tv_place'", TextView.class);
    target.wedding_et_remark = Utils.findRequiredViewAsType(source, R.id.wedding_et_remark, "field 'wedding_et_remark'", EditText.class);
    target.wedding_btn_now = Utils.findRequiredViewAsType(source, R.id.wedding_btn_now, "field 'wedding_btn_now'", Button.class);
    target.wedding_et_person_count = Utils.findRequiredViewAsType(source, R.id.wedding_et_person_count, "field 'wedding_et_person_count'", EditText.class);
    target.wedding_et_car_count = Utils.findRequiredViewAsType(source, R.id.wedding_et_car_count, "field 'wedding_et_car_count'", EditText.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WeddingActivity target = this.target;
    // target is cleared on the first unbind, so a second call throws and each binding can be
    // unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field means the activity keeps no view references after unbinding.
    target.wedding_btn_oder = null;
    target.wedding_fv_type = null;
    target.wedding_tv_ordertime = null;
    target.wedding_tv_place = null;
    target.wedding_et_remark = null;
    target.wedding_btn_now = null;
    target.wedding_et_person_count = null;
    target.wedding_et_car_count = null;
    target.tv_price = null;
  }
}
