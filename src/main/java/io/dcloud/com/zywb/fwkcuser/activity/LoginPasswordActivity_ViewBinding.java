/*
 * On construction, wires six views of the password login screen into the activity's fields: the
 * register and message links, a forget link, the phone and password inputs and the login button.
 * unbind sets them to null. Construction must come after the layout is set.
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

import io.dcloud.com.zywb.fwkcuser.R;

public class LoginPasswordActivity_ViewBinding implements Unbinder {
  private LoginPasswordActivity target;

  @UiThread
  public LoginPasswordActivity_ViewBinding(LoginPasswordActivity target) {
    // Delegates with the window's decor view as the root that every id below is searched under.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginPasswordActivity_ViewBinding(LoginPasswordActivity target, View source) {
    this.target = target;

    target.tv_register = Utils.findRequiredViewAsType(source, R.id.login_pass_tv_register, "field 'tv_register'", TextView.class);
    target.tv_message = Utils.findRequiredViewAsType(source, R.id.login_pass_tv_message, "field 'tv_message'", TextView.class);
    target.tv_forget = Utils.findRequiredViewAsType(source, R.id.login_pass_tv_forget, "field 'tv_forget'", TextView.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.login_pass_et_phone, "field 'et_phone'", ClearEditText.class);
    target.et_pass = Utils.findRequiredViewAsType(source, R.id.login_pass_et_pass, "field 'et_pass'", ClearEditText.class);
    // The fields are assigned directly, so each must stay non-private in the activity. Renaming
    // one means changing this line and its unbind line together.
    target.btn_login = Utils.findRequiredViewAsType(source, R.id.login_pass_btn_login, "field 'btn_login'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginPasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_register = null;
    target.tv_message = null;
    target.tv_forget = null;
    target.et_phone = null;
    target.et_pass = null;
    target.btn_login = null;
  }
}
