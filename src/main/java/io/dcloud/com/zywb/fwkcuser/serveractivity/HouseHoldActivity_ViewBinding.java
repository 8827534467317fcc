/*
 * Binds the eight view fields of HouseHoldActivity to its layout by id and clears them on
 * unbind(). Each lookup under the root view throws if the id is missing or the view has another
 * type, so the layout must contain all eight ids. unbind() works only once: it drops the target
 * reference first, so any later call throws IllegalStateException.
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

import com.lwkandroid.widget.ninegridview.NineGridView;
import com.lzt.flowviews.view.FlowView;

import io.dcloud.com.zywb.fwkcuser.R;

public class HouseHoldActivity_ViewBinding implements Unbinder {
  private HouseHoldActivity target;

  @UiThread
  public HouseHoldActivity_ViewBinding(HouseHoldActivity target) {
    // Uses the decor view as the root, so it finds views only after the activity has set its
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HouseHoldActivity_ViewBinding(HouseHoldActivity target, View source) {
    this.target = target;

    target.household_fv_project = Utils.findRequiredViewAsType(source, R.id.household_fv_project, "field 'household_fv_project'", FlowView.class);
    target.household_fv_way = Utils.findRequiredViewAsType(source, R.id.household_fv_way, "field 'household_fv_way'", FlowView.class);
    target.household_tv_place = Utils.findRequiredViewAsType(source, R.id.household_tv_place, "field 'household_tv_place'", TextView.class);
    target.household_et_remark = Utils.findRequiredViewAsType(source, R.id.household_et_remark, "field 'household_et_remark'", EditText.class);
    // mNineGridView is bound to household_ninegridview, the grid that HouseHoldActivity sets up in
    // initView; the error text names the field.
    target.mNineGridView = Utils.findRequiredViewAsType(source, R.id.household_ninegridview, "field 'mNineGridView'", NineGridView.class);
    target.household_btn_oder = Utils.findRequiredViewAsType(source, R.id.household_btn_oder, "field 'household_btn_oder'", Button.class);
    target.household_btn_now = Utils.findRequiredViewAsType(source, R.id.household_btn_now, "field 'household_btn_now'", Button.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseHoldActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the fields removes the activity's references to its views, so each field is null
    // after unbinding.
    this.target = null;

    target.household_fv_project = null;
    target.household_fv_way = null;
    target.household_tv_place = null;
    target.household_et_remark = null;
    target.mNineGridView = null;
    target.household_btn_oder = null;
    target.household_btn_now = null;
    target.tv_price = null;
  }
}
