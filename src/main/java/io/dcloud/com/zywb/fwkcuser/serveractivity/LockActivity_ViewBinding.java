/*
 * Connects LockActivity's view fields to the views in the activity's layout and clears them again.
 * The one-argument constructor passes the window's decor view to the two-argument one, which looks
 * up each id and assigns a view of the expected type. unbind may run only once: it drops the
 * target and sets every bound field back to null.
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

public class LockActivity_ViewBinding implements Unbinder {
  private LockActivity target;

  @UiThread
  public LockActivity_ViewBinding(LockActivity target) {
    // Searches from the window's decor view, so the layout must already be set on the activity
    // before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LockActivity_ViewBinding(LockActivity target, View source) {
    this.target = target;

    // Each lookup requires the id to exist and the view to have the named class; the quoted field
    // name identifies the field in the error raised when a lookup fails.
    target.lock_fv_server = Utils.findRequiredViewAsType(source, R.id.lock_fv_server, "field 'lock_fv_server'", FlowView.class);
    target.lock_fv_lock = Utils.findRequiredViewAsType(source, R.id.lock_fv_lock, "field 'lock_fv_lock'", FlowView.class);
    target.lock_tv_place = Utils.findRequiredViewAsType(source, R.id.lock_tv_place, "field 'lock_tv_place'", TextView.class);
    target.lock_et_remark = Utils.findRequiredViewAsType(source, R.id.lock_et_remark, "field 'lock_et_remark'", EditText.class);
    target.mNineGridView = Utils.findRequiredViewAsType(source, R.id.lock_ninegridview, "field 'mNineGridView'", NineGridView.class);
    target.lock_btn_oder = Utils.findRequiredViewAsType(source, R.id.lock_btn_oder, "field 'lock_btn_oder'", Button.class);
    target.lock_btn_now = Utils.findRequiredViewAsType(source, R.id.lock_btn_now, "field 'lock_btn_now'", Button.class);
    target.tv_referenceprice = Utils.findRequiredViewAsType(source, R.id.lock_tv_referenceprice, "field 'tv_referenceprice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LockActivity target = this.target;
    // A second unbind call fails with IllegalStateException, because the first call cleared
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field releases the views held by the activity.
    target.lock_fv_server = null;
    target.lock_fv_lock = null;
    target.lock_tv_place = null;
    target.lock_et_remark = null;
    target.mNineGridView = null;
    target.lock_btn_oder = null;
    target.lock_btn_now = null;
    target.tv_referenceprice = null;
  }
}
