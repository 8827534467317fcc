/*
 * When constructed, binds the launcher screen's background image view into the activity field
 * mImageView, and clears that field again in unbind.
 */
package io.dcloud.com.zywb.fwkcuser.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.com.zywb.fwkcuser.R;

public class LauncherActivity_ViewBinding implements Unbinder {
  private LauncherActivity target;

  @UiThread
  public LauncherActivity_ViewBinding(LauncherActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set or the required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LauncherActivity_ViewBinding(LauncherActivity target, View source) {
    this.target = target;

    target.mImageView = Utils.findRequiredView(source, R.id.iv_launcher_bg, "field 'mImageView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    LauncherActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView = null;
  }
}
