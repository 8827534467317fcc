/*
 * ButterKnife view binder for FreightActivity. The constructor finds each view bound by @BindView
 * by its id under a root view and assigns it to the matching activity field, failing if a view is
 * missing or has the wrong type. unbind clears those fields and can run only once.
 */
package io.dcloud.com.zywb.fwkcuser.serveractivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.com.zywb.fwkcuser.R;

public class FreightActivity_ViewBinding implements Unbinder {
  private FreightActivity target;

  @UiThread
  public FreightActivity_ViewBinding(FreightActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set for
    // the lookups to succeed.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FreightActivity_ViewBinding(FreightActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // quoted description names the field in that error.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.freight_tab, "field 'tabLayout'", TabLayout.class);
    target.viewPage = Utils.findRequiredViewAsType(source, R.id.freight_viewpager, "field 'viewPage'", ViewPager.class);
    target.freight_car = Utils.findRequiredViewAsType(source, R.id.freight_car, "field 'freight_car'", TextView.class);
    target.freight_tv_begin_place = Utils.findRequiredViewAsType(source, R.id.freight_tv_begin_place, "field 'freight_tv_begin_place'", TextView.class);
    target.freight_tv_end_place = Utils.findRequiredViewAsType(source, R.id.freight_tv_end_place, "field 'freight_tv_end_place'", TextView.class);
    target.freight_et_car_count = Utils.findRequiredViewAsType(source, R.id.freight_et_car_count, "field 'freight_et_car_count'", EditText.class);
    target.freight_et_remark = Utils.findRequiredViewAsType(source, R.id.freight_et_remark, "field 'freight_et_remark'", EditText.class);
    target.freight_btn_oder = Utils.findRequiredViewAsType(source, R.id.freight_btn_oder, "field 'freight_btn_oder'", Button.class);
    target.freight_btn_now = Utils.findRequiredViewAsType(source, R.id.freight_btn_now, "field 'freight_btn_now'", Button.class);
    target.tv_referenceprice = Utils.findRequiredViewAsType(source, R.id.freight_tv_referenceprice, "field 'tv_referenceprice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FreightActivity target = this.target;
    // A second unbind finds target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views after unbinding.
    target.tabLayout = null;
    target.viewPage = null;
    target.freight_car = null;
    target.freight_tv_begin_place = null;
    target.freight_tv_end_place = null;
    target.freight_et_car_count = null;
    target.freight_et_remark = null;
    target.freight_btn_oder = null;
    target.freight_btn_now = null;
    target.tv_referenceprice = null;
  }
}
