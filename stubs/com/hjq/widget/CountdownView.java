package com.hjq.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * Stand-in for hjq CountdownView: a TextView button for "send the code again". start() disables
 * it and shows the seconds left ("60 秒", "59 秒", ... one step a second); at zero, or on stop(), it shows
 * its own text again and is enabled. The length is setTotalTime(seconds), 60 by default.
 */
public class CountdownView extends AppCompatTextView implements Runnable {

    private int mTotalTime = 60;
    private int mCurrentSecond;
    private CharSequence mRecordText;

    public CountdownView(Context context) {
        super(context);
    }

    public CountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTotalTime(int seconds) {
        mTotalTime = seconds;
    }

    public void start() {
        removeCallbacks(this);
        if (mRecordText == null) {
            mRecordText = getText();
        }
        setEnabled(false);
        mCurrentSecond = mTotalTime;
        run();
    }

    public void stop() {
        removeCallbacks(this);
        if (mRecordText != null) {
            setText(mRecordText);
            mRecordText = null;
        }
        setEnabled(true);
    }

    @Override
    public void run() {
        if (mCurrentSecond <= 0) {
            stop();
        } else {
            setText(mCurrentSecond + " 秒");
            mCurrentSecond--;
            postDelayed(this, 1000);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(this);
        super.onDetachedFromWindow();
    }
}
