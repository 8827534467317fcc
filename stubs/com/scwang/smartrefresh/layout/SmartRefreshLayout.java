/*
 * Unlike the real SmartRefreshLayout, which draws a header and footer that follow the finger,
 * starts a refresh or load-more only when released past a trigger height, and closes them after an
 * animation on finishRefresh/finishLoadmore, this stub has no header and moves no content. It
 * starts the listener as soon as a drag passes the touch slop, and a finish call ends the refresh
 * or load-more at once.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Stand-in for SmartRefreshLayout 1.0.x: holds its content child (and an optional ClassicsFooter,
 * kept at the bottom). Dragging down while the content is at its top starts a refresh
 * (OnRefreshListener.onRefresh); dragging up while it is at its bottom starts a load-more
 * (OnLoadmoreListener.onLoadmore, footer shown), unless setLoadmoreFinished(true) said there is no
 * more. autoRefresh()/autoLoadmore() start one from code, posting the call to the main looper.
 * The listeners end each with finishRefresh()/finishLoadmore().
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final int mTouchSlop;
    private OnRefreshListener mRefreshListener;
    private OnLoadmoreListener mLoadmoreListener;
    private boolean mRefreshing;
    private boolean mLoading;
    private boolean mLoadmoreFinished;
    private float mDownY;
    private boolean mDragged;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ClassicsFooter footer = getFooter();
        if (footer != null) {
            ((LayoutParams) footer.getLayoutParams()).gravity = Gravity.BOTTOM;
        }
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnLoadmoreListener(OnLoadmoreListener listener) {
        mLoadmoreListener = listener;
        return this;
    }

    public boolean autoRefresh() {
        if (mRefreshing || mLoading) {
            return false;
        }
        mRefreshing = true;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mRefreshListener != null) {
                    mRefreshListener.onRefresh(SmartRefreshLayout.this);
                }
            }
        });
        return true;
    }

    public boolean autoLoadmore() {
        if (mRefreshing || mLoading || mLoadmoreFinished) {
            return false;
        }
        setLoading(true);
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mLoadmoreListener != null) {
                    mLoadmoreListener.onLoadmore(SmartRefreshLayout.this);
                }
            }
        });
        return true;
    }

    @Override
    public ViewGroup getLayout() {
        return this;
    }

    @Override
    public RefreshLayout finishRefresh() {
        mRefreshing = false;
        return this;
    }

    @Override
    public RefreshLayout finishLoadmore() {
        setLoading(false);
        return this;
    }

    @Override
    public RefreshLayout setLoadmoreFinished(boolean finished) {
        // In the library, the footer then shows a no-more-data text; this stub only blocks further
        // load-mores and keeps its footer hidden.
        mLoadmoreFinished = finished;
        return this;
    }

    private void setLoading(boolean loading) {
        mLoading = loading;
        ClassicsFooter footer = getFooter();
        if (footer != null) {
            footer.setVisibility(loading ? VISIBLE : GONE);
        }
    }

    private ClassicsFooter getFooter() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof ClassicsFooter) {
                return (ClassicsFooter) getChildAt(i);
            }
        }
        return null;
    }

    private View getContent() {
        for (int i = 0; i < getChildCount(); i++) {
            if (!(getChildAt(i) instanceof ClassicsFooter)) {
                return getChildAt(i);
            }
        }
        return null;
    }

    /** Watches a drag; returns true once it has started a refresh or a load-more. */
    private boolean onDrag(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = ev.getY();
            mDragged = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && !mDragged) {
            float dy = ev.getY() - mDownY;
            View content = getContent();
            if (dy > mTouchSlop && (content == null || !content.canScrollVertically(-1))
                    && mRefreshListener != null && !mRefreshing && !mLoading) {
                mDragged = true;
                mRefreshing = true;
                mRefreshListener.onRefresh(this);
            } else if (dy < -mTouchSlop && (content == null || !content.canScrollVertically(1))
                    && mLoadmoreListener != null && !mRefreshing && !mLoading && !mLoadmoreFinished) {
                mDragged = true;
                setLoading(true);
                mLoadmoreListener.onLoadmore(this);
            }
        }
        return mDragged;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return onDrag(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        onDrag(ev);
        return true;
    }
}
