/*
 * Binds and releases CarFragment's five view fields: the constructor looks each one up by id in
 * the inflated source view and assigns it directly, and unbind clears them.
 */
package io.dcloud.com.zywb.fwkcuser.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.com.zywb.fwkcuser.R;

public class CarFragment_ViewBinding implements Unbinder {

    private CarFragment target;

    @UiThread
    public CarFragment_ViewBinding(CarFragment target, View source) {
        this.target = target;

        // A missing id or wrong view type fails here at once; the quoted name appears only in that
        // error message.
        target.car_image = Utils.findRequiredViewAsType(source, R.id.car_image, "field 'car_image'", ImageView.class);
        target.car_load = Utils.findRequiredViewAsType(source, R.id.car_load, "field 'car_load'", TextView.class);
        target.car_size = Utils.findRequiredViewAsType(source, R.id.car_size, "field 'car_size'", TextView.class);
        target.car_volume = Utils.findRequiredViewAsType(source, R.id.car_volume, "field 'car_volume'", TextView.class);
        target.car_content = Utils.findRequiredViewAsType(source, R.id.car_content, "field 'car_content'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CarFragment target = this.target;
        // Clearing target first makes a second unbind throw instead of nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.car_image = null;
        target.car_load = null;
        target.car_size = null;
        target.car_volume = null;
        target.car_content = null;
    }
}
