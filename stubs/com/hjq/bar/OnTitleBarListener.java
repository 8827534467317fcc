package com.hjq.bar;

import android.view.View;

/**
 * Stand-in for hjq TitleBar's click listener. Once set on a TitleBar it replaces the bar's default
 * left-button action (finishing the Activity).
 */
public interface OnTitleBarListener {

    void onLeftClick(View v);
}
