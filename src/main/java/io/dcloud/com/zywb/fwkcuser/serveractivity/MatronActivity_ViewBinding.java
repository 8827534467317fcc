/*
 * Connects MatronActivity's twelve view fields to the views with matching ids in the inflated
 * layout, and releases them again on unbind. The one-argument constructor searches the window's
 * decor view. The two-argument one assigns every field, and unbind sets all twelve to null.
 */
package io.dcloud.com.zywb.fwkcuser.serveractivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lzt.flowviews.view.FlowView;

import io.dcloud.com.zywb.fwkcuser.R;

public class MatronActivity_ViewBinding implements Unbinder {
  private MatronActivity target;

  @UiThread
  public MatronActivity_ViewBinding(MatronActivity target) {
    // Uses the activity's decor view as the root, so any view in the window can be found by id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MatronActivity_ViewBinding(MatronActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has a different type, so
    // a layout change that drops one of these views fails during binding.
    target.matron_fv_type = Utils.findRequiredViewAsType(source, R.id.matron_fv_type, "field 'matron_fv_type'", FlowView.class);
    target.matron_fv_experience = Utils.findRequiredViewAsType(source, R.id.matron_fv_experience, "field 'matron_fv_experience'", FlowView.class);
    target.matron_fv_due = Utils.findRequiredViewAsType(source, R.id.matron_fv_due, "field 'matron_fv_due'", FlowView.class);
    target.matron_fv_skill = Utils.findRequiredViewAsType(source, R.id.matron_fv_skill, "field 'matron_fv_skill'", FlowView.class);
    target.matron_et_period = Utils.findRequiredViewAsType(source, R.id.matron_et_period, "field 'matron_et_period'", EditText.class);
    target.matron_et_duration = Utils.findRequiredViewAsType(source, R.id.matron_et_duration, "field 'matron_et_duration'", EditText.class);
    target.matron_tv_place = Utils.findRequiredViewAsType(source, R.id.matron_tv_place, "field 'matron_tv_place'", TextView.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.matron_rg, "field 'radioGroup'", RadioGroup.class);
    target.matron_et_remark = Utils.findRequiredViewAsType(source, R.id.matron_et_remark, "field 'matron_et_remark'", EditText.class);
    target.matron_btn_oder = Utils.findRequiredViewAsType(source, R.id.matron_btn_oder, "field 'matron_btn_oder'", Button.class);
    target.matron_btn_now = Utils.findRequiredViewAsType(source, R.id.matron_btn_now, "field 'matron_btn_now'", Button.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatronActivity target = this.target;
    // Calling unbind a second time throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields releases the activity's references to these views; any later use of them
    // in MatronActivity will find null.
    target.matron_fv_type = null;
    target.matron_fv_experience = null;
    target.matron_fv_due = null;
    target.matron_fv_skill = null;
    target.matron_et_period = null;
    target.matron_et_duration = null;
    target.matron_tv_place = null;
    target.radioGroup = null;
    target.matron_et_remark = null;
    target.matron_btn_oder = null;
    target.matron_btn_now = null;
    target.tv_price = null;
  }
}
