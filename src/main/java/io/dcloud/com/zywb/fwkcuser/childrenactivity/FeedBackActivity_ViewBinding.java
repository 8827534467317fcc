/*
 * Attaches FeedBackActivity's submit button and its two text inputs to the layout's views, and
 * clears them again on unbind. Each id must exist under the source view and have the field's type,
 * or construction fails. A second unbind throws because the stored activity is already null.
 */
package io.dcloud.com.zywb.fwkcuser.childrenactivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.com.zywb.fwkcuser.R;

public class FeedBackActivity_ViewBinding implements Unbinder {
  private FeedBackActivity target;

  @UiThread
  public FeedBackActivity_ViewBinding(FeedBackActivity target) {
    // Uses the window's decor view, so the activity's content view must be set before this
    // constructor is called.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedBackActivity_ViewBinding(FeedBackActivity target, View source) {
    this.target = target;

    target.btn_submission = Utils.findRequiredViewAsType(source, R.id.feedback_btn_submission, "field 'btn_submission'", Button.class);
    target.et_contact = Utils.findRequiredViewAsType(source, R.id.feedback_et_contact, "field 'et_contact'", EditText.class);
    target.et_content = Utils.findRequiredViewAsType(source, R.id.feedback_et_content, "field 'et_content'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedBackActivity target = this.target;
    // Guards against double unbinding. Only the first call finds a non-null activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_submission = null;
    target.et_contact = null;
    target.et_content = null;
  }
}
