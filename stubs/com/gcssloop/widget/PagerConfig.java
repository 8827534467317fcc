package com.gcssloop.widget;

/**
 * Stand-in for gcssloop PagerGridLayoutManager's PagerConfig: the app only turns its logging on,
 * which changes nothing the app reads, so this is a no-op.
 */
public class PagerConfig {

    public static void setShowLog(boolean showLog) {
    }
}
