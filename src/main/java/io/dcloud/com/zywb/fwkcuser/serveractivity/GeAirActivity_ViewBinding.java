/*
 * Connects the ten view fields of GeAirActivity to views found by id under a root view, and
 * unbind() sets them back to null. The one-argument constructor uses the window's decor view as
 * the root. Each lookup names its field so a missing or wrongly typed view can be reported, and a
 * second unbind() throws.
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

public class GeAirActivity_ViewBinding implements Unbinder {
  private GeAirActivity target;

  @UiThread
  public GeAirActivity_ViewBinding( GeAirActivity target) {
    // Searches the whole window, so the layout must already be set when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GeAirActivity_ViewBinding( GeAirActivity target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is missing or the view is not of
    // the given class.
    target.geair_fv_type = Utils.findRequiredViewAsType(source, R.id.geair_fv_type, "field 'geair_fv_type'", FlowView.class);
    target.geair_fv_number = Utils.findRequiredViewAsType(source, R.id.geair_fv_number, "field 'geair_fv_number'", FlowView.class);
    target.geair_fv_server_type = Utils.findRequiredViewAsType(source, R.id.geair_fv_server_type, "field 'geair_fv_server_type'", FlowView.class);
    target.mNineGridView = Utils.findRequiredViewAsType(source, R.id.ninegridview, "field 'mNineGridView'", NineGridView.class);
    target.geair_tv_place = Utils.findRequiredViewAsType(source, R.id.geair_tv_place, "field 'geair_tv_place'", TextView.class);
    target.geair_et_floor = Utils.findRequiredViewAsType(source, R.id.geair_et_floor, "field 'geair_et_floor'", EditText.class);
    target.geair_et_remark = Utils.findRequiredViewAsType(source, R.id.geair_et_remark, "field 'geair_et_remark'", EditText.class);
    target.geair_btn_oder = Utils.findRequiredViewAsType(source, R.id.geair_btn_oder, "field 'geair_btn_oder'", Button.class);
    target.geair_btn_now = Utils.findRequiredViewAsType(source, R.id.geair_btn_now, "field 'geair_btn_now'", Button.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GeAirActivity target = this.target;
    // Clearing target first makes any later unbind() hit this check and throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.geair_fv_type = null;
    target.geair_fv_number = null;
    target.geair_fv_server_type = null;
    target.mNineGridView = null;
    target.geair_tv_place = null;
    target.geair_et_floor = null;
    target.geair_et_remark = null;
    target.geair_btn_oder = null;
    target.geair_btn_now = null;
    target.tv_price = null;
  }
}
