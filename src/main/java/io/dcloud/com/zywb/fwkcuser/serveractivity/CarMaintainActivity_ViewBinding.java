/*
 * Binds the views of a car-maintenance screen to fields of a CarMaintainActivity and later clears
 * them, following the ButterKnife Unbinder contract. The constructor looks up each view by
 * resource id and stores it on the activity. unbind nulls those same fields and may run only once.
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

public class CarMaintainActivity_ViewBinding implements Unbinder {
  private CarMaintainActivity target;

  @UiThread
  public CarMaintainActivity_ViewBinding(CarMaintainActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content must already be
    // set, or the required lookups find nothing and fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarMaintainActivity_ViewBinding(CarMaintainActivity target, View source) {
    this.target = target;

    // Each lookup is required and typed; the string names the field in the error raised when the
    // id is absent or the view has another class.
    target.carmaintain_et_cartype = Utils.findRequiredViewAsType(source, R.id.carmaintain_et_cartype, "field 'carmaintain_et_cartype'", EditText.class);
    target.carmaintain_fv = Utils.findRequiredViewAsType(source, R.id.carmaintain_fv, "field 'carmaintain_fv'", FlowView.class);
    target.carmaintain_tv_place = Utils.findRequiredViewAsType(source, R.id.carmaintain_tv_place, "field 'carmaintain_tv_place'", TextView.class);
    target.carmaintain_et_remark = Utils.findRequiredViewAsType(source, R.id.carmaintain_et_remark, "field 'carmaintain_et_remark'", EditText.class);
    target.mNineGridView = Utils.findRequiredViewAsType(source, R.id.carmaintain_ninegridview, "field 'mNineGridView'", NineGridView.class);
    target.carmaintain_btn_oder = Utils.findRequiredViewAsType(source, R.id.carmaintain_btn_oder, "field 'carmaintain_btn_oder'", Button.class);
    target.carmaintain_btn_now = Utils.findRequiredViewAsType(source, R.id.carmaintain_btn_now, "field 'carmaintain_btn_now'", Button.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarMaintainActivity target = this.target;
    // A second call throws here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the fields the constructor set so the activity drops its view references; this list
    // must stay in step with the constructor's.
    target.carmaintain_et_cartype = null;
    target.carmaintain_fv = null;
    target.carmaintain_tv_place = null;
    target.carmaintain_et_remark = null;
    target.mNineGridView = null;
    target.carmaintain_btn_oder = null;
    target.carmaintain_btn_now = null;
    target.tv_price = null;
  }
}
