/*
 * Attaches ModifyPasswordActivity's current, new and confirm-new password inputs and its confirm
 * button to the layout's views. The inputs are typed as ClearEditText, so the layout must use that
 * class at those ids. unbind nulls all four fields and throws on a second call.
 */
package io.dcloud.com.zywb.fwkcuser.childrenactivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.widget.ClearEditText;

import io.dcloud.com.zywb.fwkcuser.R;

public class ModifyPasswordActivity_ViewBinding implements Unbinder {
  private ModifyPasswordActivity target;

  @UiThread
  public ModifyPasswordActivity_ViewBinding(ModifyPasswordActivity target) {
    // Looks up views from the window's decor view, which requires the content view to have been
    // set already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyPasswordActivity_ViewBinding(ModifyPasswordActivity target, View source) {
    this.target = target;

    // Each lookup is required. A missing view, or a plain EditText where ClearEditText is
    // expected, fails with the quoted field name in the error.
    target.et_current = Utils.findRequiredViewAsType(source, R.id.modifypass_pass_et_current, "field 'et_current'", ClearEditText.class);
    target.et_new = Utils.findRequiredViewAsType(source, R.id.modifypass_pass_et_new, "field 'et_new'", ClearEditText.class);
    target.et_new_confirm = Utils.findRequiredViewAsType(source, R.id.modifypass_pass_et_new_confirm, "field 'et_new_confirm'", ClearEditText.class);
    target.btn_confirm = Utils.findRequiredViewAsType(source, R.id.modifypass_btn_confirm, "field 'btn_confirm'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyPasswordActivity target = this.target;
    // The stored activity is nulled right after this check, so only the first unbind passes it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_current = null;
    target.et_new = null;
    target.et_new_confirm = null;
    target.btn_confirm = null;
  }
}
