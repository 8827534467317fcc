package io.dcloud.com.zywb.fwkcuser.fragment;

import io.dcloud.com.zywb.fwkcuser.common.MyLazyFragment;

/**
 * Placeholder page, replaced by the real Order page.
 */
public class OrderFragment extends MyLazyFragment {

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
    }
}
