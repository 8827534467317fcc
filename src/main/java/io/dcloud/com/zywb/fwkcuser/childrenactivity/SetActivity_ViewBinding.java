/*
 * Connects four views of the settings layout to fields of a SetActivity: the exit text, the cache
 * and password rows, and the cache size text. unbind releases them again. Construction must finish
 * before the activity reads those fields, and after unbind they are null again.
 */
package io.dcloud.com.zywb.fwkcuser.childrenactivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.com.zywb.fwkcuser.R;

public class SetActivity_ViewBinding implements Unbinder {
  private SetActivity target;

  @UiThread
  public SetActivity_ViewBinding(SetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetActivity_ViewBinding(SetActivity target, View source) {
    this.target = target;

    target.exit = Utils.findRequiredViewAsType(source, R.id.set_tv_exit, "field 'exit'", TextView.class);
    target.ll_cache = Utils.findRequiredViewAsType(source, R.id.set_ll_cache, "field 'll_cache'", LinearLayout.class);
    target.ll_pass = Utils.findRequiredViewAsType(source, R.id.set_ll_pass, "field 'll_pass'", LinearLayout.class);
    target.tv_allcache = Utils.findRequiredViewAsType(source, R.id.set_tv_allcache, "field 'tv_allcache'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetActivity target = this.target;
    // Reading target into a local before nulling this.target still lets the fields be cleared,
    // while a repeated unbind fails fast with an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.exit = null;
    target.ll_cache = null;
    target.ll_pass = null;
    target.tv_allcache = null;
  }
}
