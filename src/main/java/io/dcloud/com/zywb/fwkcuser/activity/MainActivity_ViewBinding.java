/*
 * Binds the home screen's ViewPager and BottomNavigationView into the activity's fields and
 * releases them in unbind, which throws if called a second time.
 */
package io.dcloud.com.zywb.fwkcuser.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.com.zywb.fwkcuser.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // Both lookups are required, so construction throws if the layout lacks either id or uses
    // another view class for it.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_home_pager, "field 'mViewPager'", ViewPager.class);
    target.mBottomNavigationView = Utils.findRequiredViewAsType(source, R.id.bv_home_navigation, "field 'mBottomNavigationView'", BottomNavigationView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    // After this the activity must not use either field, since both read as null.
    target.mBottomNavigationView = null;
  }
}
