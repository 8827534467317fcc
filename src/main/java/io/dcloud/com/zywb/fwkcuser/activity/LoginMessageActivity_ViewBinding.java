/*
 * Looks up six views of the message login screen and writes them straight into the activity's
 * fields: two text links, the phone and code inputs, the login button and a countdown view. unbind
 * sets those fields to null again. Construction must come after the layout is set, and unbind may
 * be called only once.
 */
package io.dcloud.com.zywb.fwkcuser.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.widget.ClearEditText;
import com.hjq.widget.CountdownView;

import io.dcloud.com.zywb.fwkcuser.R;

public class LoginMessageActivity_ViewBinding implements Unbinder {
  private LoginMessageActivity target;

  @UiThread
  public LoginMessageActivity_ViewBinding(LoginMessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginMessageActivity_ViewBinding(LoginMessageActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or the view is not of the given class, so
    // a layout change must keep these ids and types.
    target.tv_register = Utils.findRequiredViewAsType(source, R.id.login_message_tv_register, "field 'tv_register'", TextView.class);
    target.tv_pass = Utils.findRequiredViewAsType(source, R.id.login_message_tv_pass, "field 'tv_pass'", TextView.class);
    target.et_code = Utils.findRequiredViewAsType(source, R.id.login_message_et_code, "field 'et_code'", ClearEditText.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.login_message_et_phone, "field 'et_phone'", ClearEditText.class);
    target.btn_login = Utils.findRequiredViewAsType(source, R.id.login_message_btn_login, "field 'btn_login'", Button.class);
    target.mCountdownView = Utils.findRequiredViewAsType(source, R.id.cv_login_countdown, "field 'mCountdownView'", CountdownView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginMessageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a second unbind call hits the check above and throws instead of
    // repeating.
    this.target = null;

    target.tv_register = null;
    target.tv_pass = null;
    target.et_code = null;
    target.et_phone = null;
    target.btn_login = null;
    target.mCountdownView = null;
  }
}
