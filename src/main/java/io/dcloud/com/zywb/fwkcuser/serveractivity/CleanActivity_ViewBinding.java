/*
 * Looks up the views of a CleanActivity by resource id and stores them in its fields, then sets
 * those fields back to null when unbind is called. The constructors must run on the UI thread
 * after the activity's layout is set and before the activity reads any of these fields. Each
 * binding can be unbound only once.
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

public class CleanActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind runs; it is null afterwards, which is how a second
   * unbind is detected.
   */
  private CleanActivity target;

  @UiThread
  public CleanActivity_ViewBinding(CleanActivity target) {
    // With no explicit root, the search starts at the window's decor view, so the content view
    // must already be set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CleanActivity_ViewBinding(CleanActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view is not of the requested
    // class; the quoted field name goes into that error message.
    target.clean_fv_service = Utils.findRequiredViewAsType(source, R.id.clean_fv_service, "field 'clean_fv_service'", FlowView.class);
    target.clean_fv_clean = Utils.findRequiredViewAsType(source, R.id.clean_fv_clean, "field 'clean_fv_clean'", FlowView.class);
    target.clean_fv_special = Utils.findRequiredViewAsType(source, R.id.clean_fv_special, "field 'clean_fv_special'", FlowView.class);
    target.clean_et_area = Utils.findRequiredViewAsType(source, R.id.clean_et_area, "field 'clean_et_area'", EditText.class);
    target.clean_tv_place = Utils.findRequiredViewAsType(source, R.id.clean_tv_place, "field 'clean_tv_place'", TextView.class);
    target.clean_et_remark = Utils.findRequiredViewAsType(source, R.id.clean_et_remark, "field 'clean_et_remark'", EditText.class);
    // The field name and the layout id differ here: mNineGridView is filled from the view with id
    // lock_ninegridview.
    target.mNineGridView = Utils.findRequiredViewAsType(source, R.id.lock_ninegridview, "field 'mNineGridView'", NineGridView.class);
    target.clean_btn_oder = Utils.findRequiredViewAsType(source, R.id.clean_btn_oder, "field 'clean_btn_oder'", Button.class);
    target.clean_btn_now = Utils.findRequiredViewAsType(source, R.id.clean_btn_now, "field 'clean_btn_now'", Button.class);
    target.tv_referenceprice = Utils.findRequiredViewAsType(source, R.id.clean_tv_referenceprice, "field 'tv_referenceprice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CleanActivity target = this.target;
    // A second unbind fails loudly instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the binding no longer keeps the
    // activity reachable.
    this.target = null;

    target.clean_fv_service = null;
    target.clean_fv_clean = null;
    target.clean_fv_special = null;
    target.clean_et_area = null;
    target.clean_tv_place = null;
    target.clean_et_remark = null;
    target.mNineGridView = null;
    target.clean_btn_oder = null;
    target.clean_btn_now = null;
    target.tv_referenceprice = null;
  }
}
