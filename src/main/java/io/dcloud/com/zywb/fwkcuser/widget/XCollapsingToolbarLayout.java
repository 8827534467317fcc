/*
 * Extends CollapsingToolbarLayout to remember the last scrim state and to call one optional
 * listener whenever that state flips.
 */
package io.dcloud.com.zywb.fwkcuser.widget;

import android.content.Context;
import android.support.design.widget.CollapsingToolbarLayout;
import android.util.AttributeSet;

/**
 * A CollapsingToolbarLayout that tells a listener when its scrim (the collapsed look) shows or
 * hides.
 */
public class XCollapsingToolbarLayout extends CollapsingToolbarLayout {

    private OnScrimsListener mListener;
    private boolean mScrimsShown;

    public XCollapsingToolbarLayout(Context context) {
        super(context);
    }

    public XCollapsingToolbarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XCollapsingToolbarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setScrimsShown(boolean shown, boolean animate) {
        // The parent's setScrimsShown runs first, so the scrim still shows or hides as before. The
        // listener fires only on a real change, so repeated calls with the same value stay silent.
        // The field starts false, so a first call with false reports nothing.
        super.setScrimsShown(shown, animate);
        if (mScrimsShown != shown) {
            mScrimsShown = shown;
            if (mListener != null) {
                mListener.onScrimsStateChange(shown);
            }
        }
    }

    public boolean isScrimsShown() {
        return mScrimsShown;
    }

    /**
     * Only one listener is kept: a new one replaces the old, and null turns notifications off.
     */
    public void setOnScrimsListener(OnScrimsListener listener) {
        mListener = listener;
    }

    public interface OnScrimsListener {
        void onScrimsStateChange(boolean shown);
    }
}
