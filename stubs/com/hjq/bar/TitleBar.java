package com.hjq.bar;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import io.dcloud.com.zywb.fwkcuser.R;

/**
 * Stand-in for hjq TitleBar: a bar with a left back button and a centred title.
 * XML: app:title (the title shown), app:backButton (false hides the back button; default true).
 * The back button (id titlebar_left) finishes the hosting Activity, unless an OnTitleBarListener
 * is set, which then gets onLeftClick. The title view has id titlebar_title.
 */
public class TitleBar extends FrameLayout implements View.OnClickListener {

    private final TextView mLeftView;
    private final TextView mTitleView;
    private OnTitleBarListener mListener;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        setMinimumHeight((int) (48 * density));

        mTitleView = new TextView(context);
        mTitleView.setId(R.id.titlebar_title);
        mTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        mTitleView.setTextColor(0xFF222222);
        mTitleView.setSingleLine(true);
        mTitleView.setGravity(Gravity.CENTER);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.CENTER);
        titleParams.leftMargin = titleParams.rightMargin = (int) (56 * density);
        addView(mTitleView, titleParams);

        mLeftView = new TextView(context);
        mLeftView.setId(R.id.titlebar_left);
        mLeftView.setText("\u2039");
        mLeftView.setContentDescription("返回");
        mLeftView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 30);
        mLeftView.setTextColor(0xFF222222);
        mLeftView.setGravity(Gravity.CENTER);
        mLeftView.setMinWidth((int) (48 * density));
        mLeftView.setOnClickListener(this);
        addView(mLeftView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.START | Gravity.CENTER_VERTICAL));

        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TitleBar);
            mTitleView.setText(a.getText(R.styleable.TitleBar_title));
            mLeftView.setVisibility(a.getBoolean(R.styleable.TitleBar_backButton, true) ? VISIBLE : GONE);
            a.recycle();
        }
    }

    public TitleBar setTitle(CharSequence title) {
        mTitleView.setText(title);
        return this;
    }

    public CharSequence getTitle() {
        return mTitleView.getText();
    }

    public TitleBar setOnTitleBarListener(OnTitleBarListener listener) {
        mListener = listener;
        return this;
    }

    @Override
    public void onClick(View v) {
        if (mListener != null) {
            mListener.onLeftClick(v);
            return;
        }
        Context context = getContext();
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }
}
