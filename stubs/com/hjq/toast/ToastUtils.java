package com.hjq.toast;

import android.app.Application;
import android.content.Context;
import android.widget.Toast;

/**
 * Stand-in for hjq ToastUtils: shows a plain short Toast. The application context comes from
 * init(Application); if nobody called init, the running Application is looked up once.
 */
public class ToastUtils {

    private static Context sContext;

    public static void init(Application application) {
        sContext = application.getApplicationContext();
    }

    public static void show(CharSequence text) {
        if (sContext == null) {
            try {
                sContext = (Context) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
            } catch (Exception e) {
                throw new IllegalStateException("ToastUtils.init(Application) was not called", e);
            }
        }
        Toast.makeText(sContext, text, Toast.LENGTH_SHORT).show();
    }
}
