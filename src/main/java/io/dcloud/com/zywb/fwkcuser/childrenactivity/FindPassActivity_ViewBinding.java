/*
 * Attaches FindPassActivity's countdown widget, phone, code and two password inputs, and its
 * submit button, to the layout's views. Each id is looked up under the source view and cast to the
 * field's type, and a missing or mismatched view fails construction. unbind clears all six fields,
 * and a second call throws.
 */
package io.dcloud.com.zywb.fwkcuser.childrenactivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.widget.CountdownView;

import io.dcloud.com.zywb.fwkcuser.R;

public class FindPassActivity_ViewBinding implements Unbinder {
  private FindPassActivity target;

  @UiThread
  public FindPassActivity_ViewBinding(FindPassActivity target) {
    // Searches from the window's decor view. The activity's layout must already be inflated for
    // the required lookups to succeed.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FindPassActivity_ViewBinding(FindPassActivity target, View source) {
    this.target = target;

    // The countdown field is typed as the com.hjq.widget CountdownView, so the layout must use
    // that class at this id.
    target.cv_countdown = Utils.findRequiredViewAsType(source, R.id.findpass_cv_countdown, "field 'cv_countdown'", CountdownView.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.findpass_et_phone, "field 'et_phone'", EditText.class);
    target.et_code = Utils.findRequiredViewAsType(source, R.id.findpass_et_code, "field 'et_code'", EditText.class);
    target.btn_find = Utils.findRequiredViewAsType(source, R.id.findpass_btn_find, "field 'btn_find'", Button.class);
    target.et_pass1 = Utils.findRequiredViewAsType(source, R.id.findpass_et_pass1, "field 'et_pass1'", EditText.class);
    target.et_pass2 = Utils.findRequiredViewAsType(source, R.id.findpass_et_pass2, "field 'et_pass2'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindPassActivity target = this.target;
    // The target is nulled just below, so only the first unbind gets past this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the view fields drops the activity's hold on the views once they are no longer
    // needed.
    target.cv_countdown = null;
    target.et_phone = null;
    target.et_code = null;
    target.btn_find = null;
    target.et_pass1 = null;
    target.et_pass2 = null;
  }
}
