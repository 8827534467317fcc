/*
 * Fills eight fields of the registration activity from its layout and sets them back to null in
 * unbind: the phone, code and two password inputs, a countdown view, the register button, a custom
 * checkbox and an agreement text. The order of lookups does not affect the result. Each lookup
 * fails on its own if its id or type is wrong.
 */
package io.dcloud.com.zywb.fwkcuser.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.widget.CountdownView;

import io.dcloud.com.zywb.fwkcuser.R;
import io.dcloud.com.zywb.fwkcuser.view.CheckBoxSample;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target, View source) {
    this.target = target;

    target.et_phone = Utils.findRequiredViewAsType(source, R.id.register_et_phone, "field 'et_phone'", EditText.class);
    target.et_code = Utils.findRequiredViewAsType(source, R.id.register_et_code, "field 'et_code'", EditText.class);
    target.mCountdownView = Utils.findRequiredViewAsType(source, R.id.cv_register_countdown, "field 'mCountdownView'", CountdownView.class);
    target.et_pass1 = Utils.findRequiredViewAsType(source, R.id.register_et_pass1, "field 'et_pass1'", EditText.class);
    target.et_pass2 = Utils.findRequiredViewAsType(source, R.id.register_et_pass2, "field 'et_pass2'", EditText.class);
    target.btn_register = Utils.findRequiredViewAsType(source, R.id.register_btn_register, "field 'btn_register'", Button.class);
    // This lookup uses the generic id checkbox and the app's own CheckBoxSample class, so the view
    // under that id must be that class or a subclass.
    target.checkBoxSample = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkBoxSample'", CheckBoxSample.class);
    target.tv_agreeament = Utils.findRequiredViewAsType(source, R.id.register_tv_agreeament, "field 'tv_agreeament'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is set to null before the fields are, so any later unbind call throws "Bindings
    // already cleared."
    this.target = null;

    target.et_phone = null;
    target.et_code = null;
    target.mCountdownView = null;
    target.et_pass1 = null;
    target.et_pass2 = null;
    target.btn_register = null;
    target.checkBoxSample = null;
    target.tv_agreeament = null;
  }
}
