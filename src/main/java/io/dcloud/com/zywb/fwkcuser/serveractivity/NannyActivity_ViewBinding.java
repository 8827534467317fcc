/*
 * Binds ten views of NannyActivity by resource id onto its package-visible fields and nulls them
 * again on unbind. The one-argument constructor searches the window's decor view, so the layout
 * must be inflated first. Each lookup is required and fails with an exception naming the quoted
 * field if the id is absent or the view has another class. A second unbind throws, because the
 * first one clears the target reference.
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

public class NannyActivity_ViewBinding implements Unbinder {
  private NannyActivity target;

  @UiThread
  public NannyActivity_ViewBinding(NannyActivity target) {
    // Uses the decor view as the root, so the lookups cover the whole inflated window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NannyActivity_ViewBinding(NannyActivity target, View source) {
    this.target = target;

    target.nanny_fv_experience = Utils.findRequiredViewAsType(source, R.id.nanny_fv_experience, "field 'nanny_fv_experience'", FlowView.class);
    target.nanny_fv_type = Utils.findRequiredViewAsType(source, R.id.nanny_fv_type, "field 'nanny_fv_type'", FlowView.class);
    target.nanny_et_period = Utils.findRequiredViewAsType(source, R.id.nanny_et_period, "field 'nanny_et_period'", EditText.class);
    target.nanny_et_duration = Utils.findRequiredViewAsType(source, R.id.nanny_et_duration, "field 'nanny_et_duration'", EditText.class);
    // Ids and field names differ here and below: nanny_rg feeds radioGroup and
    // nanny_tv_referenceprice feeds tv_referenceprice, so a rename must update both sides.
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.nanny_rg, "field 'radioGroup'", RadioGroup.class);
    target.nanny_tv_place = Utils.findRequiredViewAsType(source, R.id.nanny_tv_place, "field 'nanny_tv_place'", TextView.class);
    target.nanny_et_remark = Utils.findRequiredViewAsType(source, R.id.nanny_et_remark, "field 'nanny_et_remark'", EditText.class);
    target.nanny_btn_oder = Utils.findRequiredViewAsType(source, R.id.nanny_btn_oder, "field 'nanny_btn_oder'", Button.class);
    target.nanny_btn_now = Utils.findRequiredViewAsType(source, R.id.nanny_btn_now, "field 'nanny_btn_now'", Button.class);
    target.tv_referenceprice = Utils.findRequiredViewAsType(source, R.id.nanny_tv_referenceprice, "field 'tv_referenceprice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NannyActivity target = this.target;
    // Clearing target first makes any repeat call fail at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's view fields read null, so activity code that runs after unbind
    // must not touch them.
    target.nanny_fv_experience = null;
    target.nanny_fv_type = null;
    target.nanny_et_period = null;
    target.nanny_et_duration = null;
    target.radioGroup = null;
    target.nanny_tv_place = null;
    target.nanny_et_remark = null;
    target.nanny_btn_oder = null;
    target.nanny_btn_now = null;
    target.tv_referenceprice = null;
  }
}
