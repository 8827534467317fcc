/*
 * Binds the thirteen widget fields of RenovationActivity to views in its layout, and clears them
 * again. Both constructors end in the same lookup: the one-argument form searches the activity
 * window's decor view, and the two-argument form searches any given root.
 * Utils.findRequiredViewAsType finds each view by id and casts it to the stated class. A missing
 * or wrongly typed view fails the bind, and the quoted field name appears in the error. unbind is
 * meant to follow a successful bind exactly once.
 */
package io.dcloud.com.zywb.fwkcuser.serveractivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lwkandroid.widget.ninegridview.NineGridView;
import com.lzt.flowviews.view.FlowView;

import io.dcloud.com.zywb.fwkcuser.R;

public class RenovationActivity_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind can null the activity's fields. It is set to null on unbind, which is how
   * a second unbind is detected.
   */
  private RenovationActivity target;

  @UiThread
  public RenovationActivity_ViewBinding(RenovationActivity target) {
    // Searches from the whole window's decor view, so the activity's content view must already be
    // set before this runs or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RenovationActivity_ViewBinding(RenovationActivity target, View source) {
    this.target = target;

    target.renovation_tv_way = Utils.findRequiredViewAsType(source, R.id.renovation_tv_way, "field 'renovation_tv_way'", TextView.class);
    target.renovation_tv_way_arrow = Utils.findRequiredViewAsType(source, R.id.renovation_tv_way_arrow, "field 'renovation_tv_way_arrow'", ImageView.class);
    target.renovation_tv_type = Utils.findRequiredViewAsType(source, R.id.renovation_tv_type, "field 'renovation_tv_type'", TextView.class);
    target.renovation_tv_type_arrow = Utils.findRequiredViewAsType(source, R.id.renovation_tv_type_arrow, "field 'renovation_tv_type_arrow'", ImageView.class);
    target.renovation_fv_house = Utils.findRequiredViewAsType(source, R.id.renovation_fv_house, "field 'renovation_fv_house'", FlowView.class);
    target.renovation_fv_style = Utils.findRequiredViewAsType(source, R.id.renovation_fv_style, "field 'renovation_fv_style'", FlowView.class);
    target.renovation_et_area = Utils.findRequiredViewAsType(source, R.id.renovation_et_area, "field 'renovation_et_area'", EditText.class);
    target.renovation_tv_place = Utils.findRequiredViewAsType(source, R.id.renovation_tv_place, "field 'renovation_tv_place'", TextView.class);
    target.renovation_et_remark = Utils.findRequiredViewAsType(source, R.id.renovation_et_remark, "field 'renovation_et_remark'", EditText.class);
    // The field name differs from its id here, so the quoted name, not the id, is what a failure
    // message shows.
    target.mNineGridView = Utils.findRequiredViewAsType(source, R.id.renovation_ninegridview, "field 'mNineGridView'", NineGridView.class);
    target.renovation_btn_oder = Utils.findRequiredViewAsType(source, R.id.renovation_btn_oder, "field 'renovation_btn_oder'", Button.class);
    target.renovation_btn_now = Utils.findRequiredViewAsType(source, R.id.renovation_btn_now, "field 'renovation_btn_now'", Button.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RenovationActivity target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to its views. Any code that reads
    // these fields after unbind gets null.
    target.renovation_tv_way = null;
    target.renovation_tv_way_arrow = null;
    target.renovation_tv_type = null;
    target.renovation_tv_type_arrow = null;
    target.renovation_fv_house = null;
    target.renovation_fv_style = null;
    target.renovation_et_area = null;
    target.renovation_tv_place = null;
    target.renovation_et_remark = null;
    target.mNineGridView = null;
    target.renovation_btn_oder = null;
    target.renovation_btn_now = null;
    target.tv_price = null;
  }
}
