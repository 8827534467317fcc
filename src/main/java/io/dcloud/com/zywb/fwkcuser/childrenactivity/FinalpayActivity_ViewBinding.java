/*
 * Attaches FinalpayActivity's radio group, its two payment radio buttons and the pay button to the
 * layout's views, and later clears them. Every lookup is required and type-checked against the
 * field's declared class. unbind can succeed only once.
 */
package io.dcloud.com.zywb.fwkcuser.childrenactivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.com.zywb.fwkcuser.R;

public class FinalpayActivity_ViewBinding implements Unbinder {
  private FinalpayActivity target;

  @UiThread
  public FinalpayActivity_ViewBinding(FinalpayActivity target) {
    // Passes the window's decor view as the search root, so the content view has to be in place
    // already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FinalpayActivity_ViewBinding(FinalpayActivity target, View source) {
    this.target = target;

    // These fields must be filled before FinalpayActivity.initView runs, since initView registers
    // listeners on radioGroup and btn_pay.
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.finalpay_rg, "field 'radioGroup'", RadioGroup.class);
    target.rb_wechatpay = Utils.findRequiredViewAsType(source, R.id.finalpay_rb_wechatpay, "field 'rb_wechatpay'", RadioButton.class);
    target.rb_alipay = Utils.findRequiredViewAsType(source, R.id.finalpay_rb_alipay, "field 'rb_alipay'", RadioButton.class);
    target.btn_pay = Utils.findRequiredViewAsType(source, R.id.finalpay_btn_pay, "field 'btn_pay'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FinalpayActivity target = this.target;
    // Nulling the stored activity before clearing the fields makes any later call fail fast
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radioGroup = null;
    target.rb_wechatpay = null;
    target.rb_alipay = null;
    target.btn_pay = null;
  }
}
