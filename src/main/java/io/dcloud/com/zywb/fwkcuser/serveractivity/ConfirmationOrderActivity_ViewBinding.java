/*
 * Finds the views of a ConfirmationOrderActivity by id and assigns them to its fields, and sets
 * those fields back to null in unbind. Binding must happen on the UI thread after the layout is
 * set. Each binding can be unbound only once.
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

import com.suke.widget.SwitchButton;

import io.dcloud.com.zywb.fwkcuser.R;
import io.dcloud.com.zywb.fwkcuser.view.CheckBoxSample;

public class ConfirmationOrderActivity_ViewBinding implements Unbinder {
  private ConfirmationOrderActivity target;

  @UiThread
  public ConfirmationOrderActivity_ViewBinding(ConfirmationOrderActivity target) {
    // Uses the window's decor view as the search root, so every view inside the window's content
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfirmationOrderActivity_ViewBinding(ConfirmationOrderActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type. CheckBoxSample and
    // SwitchButton are cast to directly, so the layout must use those classes or subclasses of
    // them.
    target.checkBoxSample = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkBoxSample'", CheckBoxSample.class);
    target.confirmationorder_time = Utils.findRequiredViewAsType(source, R.id.confirmationorder_time, "field 'confirmationorder_time'", TextView.class);
    // The order button here is bound from the id education_btn_oder, the same id EducationActivity
    // binds, so each of the two layouts must declare a Button with that id.
    target.education_btn_oder = Utils.findRequiredViewAsType(source, R.id.education_btn_oder, "field 'education_btn_oder'", Button.class);
    target.confirmationorder_name = Utils.findRequiredViewAsType(source, R.id.confirmationorder_name, "field 'confirmationorder_name'", EditText.class);
    target.confirmationorder_phone = Utils.findRequiredViewAsType(source, R.id.confirmationorder_phone, "field 'confirmationorder_phone'", EditText.class);
    target.switchButton = Utils.findRequiredViewAsType(source, R.id.switch_button, "field 'switchButton'", SwitchButton.class);
    target.tv_agreement = Utils.findRequiredViewAsType(source, R.id.confirmationorder_tv_agreement, "field 'tv_agreement'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmationOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared first, so a later unbind sees null and throws.
    this.target = null;

    target.checkBoxSample = null;
    target.confirmationorder_time = null;
    target.education_btn_oder = null;
    target.confirmationorder_name = null;
    target.confirmationorder_phone = null;
    target.switchButton = null;
    target.tv_agreement = null;
  }
}
