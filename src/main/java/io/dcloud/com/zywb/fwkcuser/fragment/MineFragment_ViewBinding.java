/*
 * Fills and clears MineFragment's view fields: the constructor finds each field's view by id in
 * the inflated root and assigns it, and unbind sets them back to null. Each binding may be unbound
 * only once.
 */
package io.dcloud.com.zywb.fwkcuser.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import io.dcloud.com.zywb.fwkcuser.R;

/**
 * Binds the avatar, the two user texts and the six rows of MineFragment, and clears them again.
 */
public class MineFragment_ViewBinding implements Unbinder {
    /**
     * Null once unbind has run.
     */
    private MineFragment target;

    @UiThread
    public MineFragment_ViewBinding(MineFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with an error naming the field when the id is missing or
        // the view has another type.
        target.civ_head = Utils.findRequiredViewAsType(source, R.id.mine_civ_head, "field 'civ_head'", CircleImageView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.mine_tv_name, "field 'tv_name'", TextView.class);
        target.tv_phone = Utils.findRequiredViewAsType(source, R.id.mine_tv_phone, "field 'tv_phone'", TextView.class);
        target.ll_address = Utils.findRequiredViewAsType(source, R.id.mine_ll_address, "field 'll_address'", LinearLayout.class);
        target.ll_feedback = Utils.findRequiredViewAsType(source, R.id.mine_ll_feedback, "field 'll_feedback'", LinearLayout.class);
        target.ll_set = Utils.findRequiredViewAsType(source, R.id.mine_ll_set, "field 'll_set'", LinearLayout.class);
        target.ll_about = Utils.findRequiredViewAsType(source, R.id.mine_ll_about, "field 'll_about'", LinearLayout.class);
        target.ll_message = Utils.findRequiredViewAsType(source, R.id.mine_ll_message, "field 'll_message'", LinearLayout.class);
        target.ll_evaluation = Utils.findRequiredViewAsType(source, R.id.mine_ll_evaluation, "field 'll_evaluation'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MineFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so a second unbind throws instead of clearing again.
        this.target = null;

        // Dropping the references lets the old views go once the fragment's view is gone.
        target.civ_head = null;
        target.tv_name = null;
        target.tv_phone = null;
        target.ll_address = null;
        target.ll_feedback = null;
        target.ll_set = null;
        target.ll_about = null;
        target.ll_message = null;
        target.ll_evaluation = null;
    }
}
