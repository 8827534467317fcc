/*
 * Connects the view fields of HomeRepairActivity to the views in its layout, and clears them again
 * when unbound. The constructor looks up each view by id under a root view and casts it to the
 * field's type. A lookup fails with an exception if the view is missing or has another type.
 * unbind() sets every field back to null and can run only once.
 */
package io.dcloud.com.zywb.fwkcuser.serveractivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lwkandroid.widget.ninegridview.NineGridView;
import com.lzt.flowviews.view.FlowView;

import io.dcloud.com.zywb.fwkcuser.R;

public class HomeRepairActivity_ViewBinding implements Unbinder {
  private HomeRepairActivity target;

  @UiThread
  public HomeRepairActivity_ViewBinding(HomeRepairActivity target) {
    // With no root given, lookups start at the window's decor view, so the activity's content view
    // must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeRepairActivity_ViewBinding(HomeRepairActivity target, View source) {
    this.target = target;

    target.homerepair_fv = Utils.findRequiredViewAsType(source, R.id.homerepair_fv, "field 'homerepair_fv'", FlowView.class);
    target.homerepair_tv_place = Utils.findRequiredViewAsType(source, R.id.homerepair_tv_place, "field 'homerepair_tv_place'", TextView.class);
    target.homerepair_et_remark = Utils.findRequiredViewAsType(source, R.id.homerepair_et_remark, "field 'homerepair_et_remark'", EditText.class);
    // The field name and the id differ here: mNineGridView is bound to homerepair_ninegridview,
    // and the error text names the field.
    target.mNineGridView = Utils.findRequiredViewAsType(source, R.id.homerepair_ninegridview, "field 'mNineGridView'", NineGridView.class);
    target.homerepair_btn_oder = Utils.findRequiredViewAsType(source, R.id.homerepair_btn_oder, "field 'homerepair_btn_oder'", Button.class);
    target.homerepair_btn_now = Utils.findRequiredViewAsType(source, R.id.homerepair_btn_now, "field 'homerepair_btn_now'", Button.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeRepairActivity target = this.target;
    // A second unbind() throws instead of passing silently, because target is cleared before the
    // fields are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homerepair_fv = null;
    target.homerepair_tv_place = null;
    target.homerepair_et_remark = null;
    target.mNineGridView = null;
    target.homerepair_btn_oder = null;
    target.homerepair_btn_now = null;
    target.tv_price = null;
  }
}
