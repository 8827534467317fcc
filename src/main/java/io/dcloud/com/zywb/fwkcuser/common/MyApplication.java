package io.dcloud.com.zywb.fwkcuser.common;

import android.app.Application;

import com.hjq.toast.ToastUtils;

/**
 * The application. Keeps itself in {@link #myApplication}: the presenter writes the token with
 * this context, and ToastUtils shows its toasts through it.
 */
public class MyApplication extends Application {

    public static MyApplication myApplication;

    @Override
    public void onCreate() {
        super.onCreate();
        myApplication = this;
        ToastUtils.init(this);
    }
}
