/*
 * Finds the seven views of an EducationActivity by id, stores them in its fields, and sets those
 * fields back to null in unbind. Binding runs on the UI thread after the layout is set. The three
 * FlowViews, the radio group, the time text, the order button and the price text must all exist
 * with these types. Each binding can be unbound only once.
 */
package io.dcloud.com.zywb.fwkcuser.serveractivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lzt.flowviews.view.FlowView;

import io.dcloud.com.zywb.fwkcuser.R;

public class EducationActivity_ViewBinding implements Unbinder {
  private EducationActivity target;

  @UiThread
  public EducationActivity_ViewBinding(EducationActivity target) {
    // When no root is given, the search starts from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EducationActivity_ViewBinding(EducationActivity target, View source) {
    this.target = target;

    // Each lookup throws if the view is missing or is not of the given class, and names the field
    // in the message.
    target.education_fv_grade = Utils.findRequiredViewAsType(source, R.id.education_fv_grade, "field 'education_fv_grade'", FlowView.class);
    target.education_fv_subject = Utils.findRequiredViewAsType(source, R.id.education_fv_subject, "field 'education_fv_subject'", FlowView.class);
    target.education_fv_type = Utils.findRequiredViewAsType(source, R.id.education_fv_type, "field 'education_fv_type'", FlowView.class);
    // The radioGroup field is filled from the view with id education_rg.
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.education_rg, "field 'radioGroup'", RadioGroup.class);
    target.education_tv_ordertime = Utils.findRequiredViewAsType(source, R.id.education_tv_ordertime, "field 'education_tv_ordertime'", TextView.class);
    target.education_btn_oder = Utils.findRequiredViewAsType(source, R.id.education_btn_oder, "field 'education_btn_oder'", Button.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EducationActivity target = this.target;
    // A second unbind throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first marks the binding as used and stops it from keeping the
    // activity reachable.
    this.target = null;

    target.education_fv_grade = null;
    target.education_fv_subject = null;
    target.education_fv_type = null;
    target.radioGroup = null;
    target.education_tv_ordertime = null;
    target.education_btn_oder = null;
    target.tv_price = null;
  }
}
