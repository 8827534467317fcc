/*
 * Binds six views of the search screen's layout into fields of a SearchActivity and clears them
 * again. Construction looks up each view by resource id under a root view, checks its type and
 * stores it on the activity. unbind nulls those same fields and drops the link to the activity.
 * Both steps run on the UI thread, and unbind may run only once per binding, because a second call
 * finds the target already cleared and throws.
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

import com.hjq.widget.ClearEditText;
import com.zhy.view.flowlayout.TagFlowLayout;

import io.dcloud.com.zywb.fwkcuser.R;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view is not of the given class;
    // the quoted field text only names the field in that error message.
    target.mHistoryContent = Utils.findRequiredViewAsType(source, R.id.ll_history_content, "field 'mHistoryContent'", LinearLayout.class);
    target.search_cet = Utils.findRequiredViewAsType(source, R.id.search_cet, "field 'search_cet'", ClearEditText.class);
    target.tagFlowLayout = Utils.findRequiredViewAsType(source, R.id.fl_search_records, "field 'tagFlowLayout'", TagFlowLayout.class);
    target.clearAllRecords = Utils.findRequiredViewAsType(source, R.id.clear_all_records, "field 'clearAllRecords'", ImageView.class);
    target.moreArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'moreArrow'", ImageView.class);
    target.search = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'search'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHistoryContent = null;
    target.search_cet = null;
    target.tagFlowLayout = null;
    target.clearAllRecords = null;
    target.moreArrow = null;
    target.search = null;
  }
}
