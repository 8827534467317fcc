package com.hjq.base;

/**
 * Stand-in for hjq BaseDialog. The app only names its window animation constants (passed to
 * MenuDialog.Builder.setAnimStyle), so this holds just those: framework animation styles the
 * dialog window is given.
 */
public class BaseDialog {

    public interface AnimStyle {
        /** Slides in from and out to the bottom of the screen. */
        int BOTTOM = android.R.style.Animation_InputMethod;
    }
}
