/*
 * Fills SuccessfulActivity's single button field from its layout, and nulls it again on unbind.
 * Lookup starts at the window's decor view unless a root is passed. A missing button id makes the
 * bind fail.
 */
package io.dcloud.com.zywb.fwkcuser.serveractivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.com.zywb.fwkcuser.R;

public class SuccessfulActivity_ViewBinding implements Unbinder {
  private SuccessfulActivity target;

  @UiThread
  public SuccessfulActivity_ViewBinding(SuccessfulActivity target) {
    // Needs the content view already set so the button can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SuccessfulActivity_ViewBinding(SuccessfulActivity target, View source) {
    this.target = target;

    target.btn_order = Utils.findRequiredViewAsType(source, R.id.successful_btn_order, "field 'btn_order'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SuccessfulActivity target = this.target;
    // Guards against unbinding twice. The second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_order = null;
  }
}
