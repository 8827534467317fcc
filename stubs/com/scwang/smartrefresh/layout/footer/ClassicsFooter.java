package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Stand-in for SmartRefreshLayout's ClassicsFooter: a "正在加载..." bar that its SmartRefreshLayout
 * shows at the bottom while a load-more runs, and hides otherwise.
 */
public class ClassicsFooter extends TextView {

    public ClassicsFooter(Context context) {
        this(context, null);
    }

    public ClassicsFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText("正在加载...");
        setGravity(Gravity.CENTER);
        setTextColor(0xFF666666);
        setBackgroundColor(0xFFF2F2F2);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        setPadding(pad, pad, pad, pad);
        setVisibility(GONE);
    }
}
