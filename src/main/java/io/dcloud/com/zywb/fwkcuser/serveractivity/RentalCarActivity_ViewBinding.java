/*
 * Binds the sixteen widget fields of RentalCarActivity to views in its layout, and nulls them on
 * unbind. The one-argument constructor uses the window's decor view as the search root and hands
 * off to the two-argument form. That form fills each field by id. Fifteen fields are found and
 * cast to their declared widget class. rentalcar_view is found as a plain View with no cast. Any
 * id missing from the layout makes binding fail with the quoted field name. unbind clears the same
 * sixteen fields and works only once.
 */
package io.dcloud.com.zywb.fwkcuser.serveractivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.com.zywb.fwkcuser.R;

public class RentalCarActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. After that, its being null marks the bindings as
   * cleared.
   */
  private RentalCarActivity target;

  @UiThread
  public RentalCarActivity_ViewBinding(RentalCarActivity target) {
    // The decor view covers the whole window, so every id below must exist somewhere in the
    // inflated content by the time this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RentalCarActivity_ViewBinding(RentalCarActivity target, View source) {
    this.target = target;

    target.rentalcar_tv_type = Utils.findRequiredViewAsType(source, R.id.rentalcar_tv_type, "field 'rentalcar_tv_type'", TextView.class);
    target.rentalcar_tv_brand = Utils.findRequiredViewAsType(source, R.id.rentalcar_tv_brand, "field 'rentalcar_tv_brand'", TextView.class);
    target.rentalcar_tv_starttime = Utils.findRequiredViewAsType(source, R.id.rentalcar_tv_starttime, "field 'rentalcar_tv_starttime'", TextView.class);
    target.rentalcar_tv_endtime = Utils.findRequiredViewAsType(source, R.id.rentalcar_tv_endtime, "field 'rentalcar_tv_endtime'", TextView.class);
    target.rentalcar_tv_time = Utils.findRequiredViewAsType(source, R.id.rentalcar_tv_time, "field 'rentalcar_tv_time'", TextView.class);
    // The field name radioGroup does not match the id rentalcar_rg, so a failure message names the
    // field, not the id.
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.rentalcar_rg, "field 'radioGroup'", RadioGroup.class);
    target.rentalcar_tv_delivery_place = Utils.findRequiredViewAsType(source, R.id.rentalcar_tv_delivery_place, "field 'rentalcar_tv_delivery_place'", TextView.class);
    target.rentalcar_et_remark = Utils.findRequiredViewAsType(source, R.id.rentalcar_et_remark, "field 'rentalcar_et_remark'", EditText.class);
    // arrow is filled from the rentalcar_tv_brand_arrow id, so renaming either the field or the id
    // means updating this line.
    target.arrow = Utils.findRequiredViewAsType(source, R.id.rentalcar_tv_brand_arrow, "field 'arrow'", ImageView.class);
    target.rentalcar_ll_place = Utils.findRequiredViewAsType(source, R.id.rentalcar_ll_place, "field 'rentalcar_ll_place'", LinearLayout.class);
    // Uses findRequiredView, not the typed variant, so the field gets the view as a bare View and
    // the view may be of any widget class.
    target.rentalcar_view = Utils.findRequiredView(source, R.id.rentalcar_view, "field 'rentalcar_view'");
    target.rentalcar_btn_oder = Utils.findRequiredViewAsType(source, R.id.rentalcar_btn_oder, "field 'rentalcar_btn_oder'", Button.class);
    target.rentalcar_btn_now = Utils.findRequiredViewAsType(source, R.id.rentalcar_btn_now, "field 'rentalcar_btn_now'", Button.class);
    // The two radio buttons are bound as their own fields as well as through radioGroup, so the
    // activity can read or set each button directly.
    target.rentalcar_rb_no = Utils.findRequiredViewAsType(source, R.id.rentalcar_rb_no, "field 'rentalcar_rb_no'", RadioButton.class);
    target.rentalcar_rb_yes = Utils.findRequiredViewAsType(source, R.id.rentalcar_rb_yes, "field 'rentalcar_rb_yes'", RadioButton.class);
    target.tv_referenceprice = Utils.findRequiredViewAsType(source, R.id.rentalcar_tv_referenceprice, "field 'tv_referenceprice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RentalCarActivity target = this.target;
    // Throws on a repeated unbind, so callers must unbind only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here. A field added above must also be cleared
    // here, or the activity keeps holding that view.
    target.rentalcar_tv_type = null;
    target.rentalcar_tv_brand = null;
    target.rentalcar_tv_starttime = null;
    target.rentalcar_tv_endtime = null;
    target.rentalcar_tv_time = null;
    target.radioGroup = null;
    target.rentalcar_tv_delivery_place = null;
    target.rentalcar_et_remark = null;
    target.arrow = null;
    target.rentalcar_ll_place = null;
    target.rentalcar_view = null;
    target.rentalcar_btn_oder = null;
    target.rentalcar_btn_now = null;
    target.rentalcar_rb_no = null;
    target.rentalcar_rb_yes = null;
    target.tv_referenceprice = null;
  }
}
