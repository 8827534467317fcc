package com.scwang.smartrefresh.layout.api;

import android.view.ViewGroup;

/**
 * Stand-in for SmartRefreshLayout 1.0.x's RefreshLayout interface, the handle its listeners get:
 * the layout itself, and the calls that end a refresh or a load-more.
 */
public interface RefreshLayout {

    ViewGroup getLayout();

    RefreshLayout finishRefresh();

    RefreshLayout finishLoadmore();

    /** true: no more pages, so pulling up no longer loads more; false: loading more is on again. */
    RefreshLayout setLoadmoreFinished(boolean finished);
}
