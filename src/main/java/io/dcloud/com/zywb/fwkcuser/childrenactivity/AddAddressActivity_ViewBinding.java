/*
 * Attaches AddAddressActivity's view fields to the views in its layout and detaches them again.
 * The one-argument constructor searches the activity window's decor view. The two-argument one
 * finds each id under the given source view and casts the view to the field's declared type.
 * unbind nulls every field and the stored activity, so it works exactly once.
 */
package io.dcloud.com.zywb.fwkcuser.childrenactivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;

import io.dcloud.com.zywb.fwkcuser.R;

public class AddAddressActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind. A null value here is how a repeated unbind is
   * detected.
   */
  private AddAddressActivity target;

  @UiThread
  public AddAddressActivity_ViewBinding(AddAddressActivity target) {
    // Searches the whole window tree, so the activity's content view must already be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddAddressActivity_ViewBinding(AddAddressActivity target, View source) {
    this.target = target;

    // Every lookup is required. A missing id, or a view of a different class, fails immediately
    // with the quoted field name in the error message.
    target.et_name = Utils.findRequiredViewAsType(source, R.id.addaddress_et_name, "field 'et_name'", EditText.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.addaddress_rg, "field 'radioGroup'", RadioGroup.class);
    target.rb_man = Utils.findRequiredViewAsType(source, R.id.addaddress_rb_man, "field 'rb_man'", RadioButton.class);
    target.rb_women = Utils.findRequiredViewAsType(source, R.id.addaddress_rb_women, "field 'rb_women'", RadioButton.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.addaddress_et_phone, "field 'et_phone'", EditText.class);
    target.ll_address = Utils.findRequiredViewAsType(source, R.id.addaddress_ll_address, "field 'll_address'", LinearLayout.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.addaddress_tv_address, "field 'tv_address'", TextView.class);
    target.et_housenum = Utils.findRequiredViewAsType(source, R.id.addaddress_et_housenum, "field 'et_housenum'", EditText.class);
    target.btn_confirm = Utils.findRequiredViewAsType(source, R.id.addaddress_btn_confirm, "field 'btn_confirm'", Button.class);
    target.tb_test_a_bar = Utils.findRequiredViewAsType(source, R.id.tb_test_a_bar, "field 'tb_test_a_bar'", TitleBar.class);
    target.ll_delete = Utils.findRequiredViewAsType(source, R.id.addaddress_ll_delete, "field 'll_delete'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the activity into a local so its fields can still be cleared after the member has
    // been nulled.
    AddAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view references lets the view tree be released even while the activity object is
    // still reachable.
    target.et_name = null;
    target.radioGroup = null;
    target.rb_man = null;
    target.rb_women = null;
    target.et_phone = null;
    target.ll_address = null;
    target.tv_address = null;
    target.et_housenum = null;
    target.btn_confirm = null;
    target.tb_test_a_bar = null;
    target.ll_delete = null;
  }
}
