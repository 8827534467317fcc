/*
 * Looks up nineteen views by resource id and assigns each to the matching field of a MoveActivity,
 * then clears those fields again on unbind. The one-argument constructor uses the window's decor
 * view as the search root, so it needs the activity's layout already inflated; the two-argument
 * form accepts any root view. Every lookup is required: a missing id or a view of another class
 * makes it fail with an exception that names the field in the quoted description. After unbind the
 * instance cannot be reused, and a second call throws.
 */
package io.dcloud.com.zywb.fwkcuser.serveractivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lzt.flowviews.view.FlowView;

import io.dcloud.com.zywb.fwkcuser.R;

public class MoveActivity_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; a null here marks the bindings as cleared.
   */
  private MoveActivity target;

  @UiThread
  public MoveActivity_ViewBinding(MoveActivity target) {
    // Searches the whole window, so it must run after the activity's content view is set,
    // otherwise every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoveActivity_ViewBinding(MoveActivity target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.move_tab, "field 'tabLayout'", TabLayout.class);
    target.viewPage = Utils.findRequiredViewAsType(source, R.id.move_viewpager, "field 'viewPage'", ViewPager.class);
    target.move_car = Utils.findRequiredViewAsType(source, R.id.move_car, "field 'move_car'", TextView.class);
    target.move_ll_distance = Utils.findRequiredViewAsType(source, R.id.move_ll_distance, "field 'move_ll_distance'", LinearLayout.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.move_rg, "field 'radioGroup'", RadioGroup.class);
    target.flowview_furniture = Utils.findRequiredViewAsType(source, R.id.flowview_furniture, "field 'flowview_furniture'", FlowView.class);
    target.flowview_largegood = Utils.findRequiredViewAsType(source, R.id.flowview_largegood, "field 'flowview_largegood'", FlowView.class);
    target.move_btn_oder = Utils.findRequiredViewAsType(source, R.id.move_btn_oder, "field 'move_btn_oder'", Button.class);
    target.move_btn_now = Utils.findRequiredViewAsType(source, R.id.move_btn_now, "field 'move_btn_now'", Button.class);
    target.move_tv_begin_place = Utils.findRequiredViewAsType(source, R.id.move_tv_begin_place, "field 'move_tv_begin_place'", TextView.class);
    target.move_tv_end_place = Utils.findRequiredViewAsType(source, R.id.move_tv_end_place, "field 'move_tv_end_place'", TextView.class);
    target.move_et_car_count = Utils.findRequiredViewAsType(source, R.id.move_et_car_count, "field 'move_et_car_count'", EditText.class);
    target.move_et_in_floor = Utils.findRequiredViewAsType(source, R.id.move_et_in_floor, "field 'move_et_in_floor'", EditText.class);
    target.move_et_out_floor = Utils.findRequiredViewAsType(source, R.id.move_et_out_floor, "field 'move_et_out_floor'", EditText.class);
    target.move_et_downstairs = Utils.findRequiredViewAsType(source, R.id.move_et_downstairs, "field 'move_et_downstairs'", EditText.class);
    target.move_et_remark = Utils.findRequiredViewAsType(source, R.id.move_et_remark, "field 'move_et_remark'", EditText.class);
    // Field names do not always follow the ids: tv_referenceprice comes from
    // move_tv_referenceprice and radioGroup from move_rg, so renaming an id or field means editing
    // the matching line here and in unbind.
    target.tv_referenceprice = Utils.findRequiredViewAsType(source, R.id.move_tv_referenceprice, "field 'tv_referenceprice'", TextView.class);
    target.move_elevator_rg1 = Utils.findRequiredViewAsType(source, R.id.move_elevator_rg1, "field 'move_elevator_rg1'", RadioGroup.class);
    target.move_elevator_rg2 = Utils.findRequiredViewAsType(source, R.id.move_elevator_rg2, "field 'move_elevator_rg2'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoveActivity target = this.target;
    // The target reference is cleared before the fields, so a repeated unbind reaches this check
    // and throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once nulled, these fields are null for any activity code that still runs after unbind; the
    // views themselves are no longer held through them.
    target.tabLayout = null;
    target.viewPage = null;
    target.move_car = null;
    target.move_ll_distance = null;
    target.radioGroup = null;
    target.flowview_furniture = null;
    target.flowview_largegood = null;
    target.move_btn_oder = null;
    target.move_btn_now = null;
    target.move_tv_begin_place = null;
    target.move_tv_end_place = null;
    target.move_et_car_count = null;
    target.move_et_in_floor = null;
    target.move_et_out_floor = null;
    target.move_et_downstairs = null;
    target.move_et_remark = null;
    target.tv_referenceprice = null;
    target.move_elevator_rg1 = null;
    target.move_elevator_rg2 = null;
  }
}
