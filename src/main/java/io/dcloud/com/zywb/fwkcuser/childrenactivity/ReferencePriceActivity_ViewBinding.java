/*
 * Binds five views of ReferencePriceActivity by id and clears them again. The one-argument
 * constructor searches the window's decor view. The two-argument constructor assigns each
 * type-checked view to the activity's field, and ButterKnife throws if an id is missing. unbind()
 * nulls the fields and may run only once per binding.
 */
package io.dcloud.com.zywb.fwkcuser.childrenactivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.com.zywb.fwkcuser.R;
import io.dcloud.com.zywb.fwkcuser.view.MyListView;

public class ReferencePriceActivity_ViewBinding implements Unbinder {
  private ReferencePriceActivity target;

  @UiThread
  public ReferencePriceActivity_ViewBinding(ReferencePriceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReferencePriceActivity_ViewBinding(ReferencePriceActivity target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.referenceprice_mylistview, "field 'listView'", MyListView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.referenceprice_tv_price, "field 'tv_price'", TextView.class);
    target.imageview = Utils.findRequiredViewAsType(source, R.id.imageview, "field 'imageview'", ImageView.class);
    target.ll_hint2 = Utils.findRequiredViewAsType(source, R.id.ll_hint2, "field 'll_hint2'", LinearLayout.class);
    target.ll_hint1 = Utils.findRequiredViewAsType(source, R.id.ll_hint1, "field 'll_hint1'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReferencePriceActivity target = this.target;
    // this.target is cleared just after this check, so a repeated unbind() throws here instead of
    // nulling the fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.tv_price = null;
    target.imageview = null;
    target.ll_hint2 = null;
    target.ll_hint1 = null;
  }
}
