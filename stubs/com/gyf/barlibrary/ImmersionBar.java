package com.gyf.barlibrary;

import android.app.Activity;
import android.view.View;

/**
 * Stand-in for ImmersionBar (status-bar tinting). Nothing the app reads depends on the status bar,
 * so every call is a no-op that keeps the fluent shape.
 */
public class ImmersionBar {

    private ImmersionBar() {
    }

    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar();
    }

    public static void setTitleBar(Activity activity, View... views) {
    }

    public ImmersionBar statusBarDarkFont(boolean darkFont) {
        return this;
    }

    public void init() {
    }
}
