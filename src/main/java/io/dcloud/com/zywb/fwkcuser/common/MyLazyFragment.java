package io.dcloud.com.zywb.fwkcuser.common;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.gyf.barlibrary.ImmersionBar;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;

/**
 * Base of the app's pages. The view of {@link #getLayoutId()} is inflated and bound at once, but
 * {@link #initView()} and {@link #initData()} run only when the page is first visible to the
 * user (a ViewPager page when it is selected; a page outside a pager right away).
 */
public abstract class MyLazyFragment extends Fragment implements OnTitleBarListener {

    private View mRootView;
    private boolean isViewCreated;
    private boolean isLazyLoad;
    private TitleBar mTitleBar;
    private ImmersionBar mImmersionBar;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getLayoutId() > 0) {
            mRootView = inflater.inflate(getLayoutId(), container, false);
            ButterKnife.bind(this, mRootView);
        }
        isViewCreated = true;
        isLazyLoad = false;
        return mRootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getUserVisibleHint()) {
            lazyLoad();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isViewCreated && !isLazyLoad && getActivity() != null) {
            lazyLoad();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isViewCreated = false;
    }

    private void lazyLoad() {
        isLazyLoad = true;
        if (getTitleBarId() > 0) {
            View view = findViewById(getTitleBarId());
            if (view instanceof TitleBar) {
                mTitleBar = (TitleBar) view;
                mTitleBar.setOnTitleBarListener(this);
            }
        }
        if (isStatusBarEnabled()) {
            getStatusBarConfig().init();
        }
        initView();
        initData();
    }

    protected abstract int getLayoutId();

    /**
     * Id of the page's TitleBar; 0 when it has none.
     */
    protected int getTitleBarId() {
        return 0;
    }

    protected abstract void initView();

    protected abstract void initData();

    /**
     * Whether the page sets up the status bar (ImmersionBar) when it is first shown.
     */
    public boolean isStatusBarEnabled() {
        return false;
    }

    /**
     * Whether the status bar text is dark.
     */
    public boolean statusBarDarkFont() {
        return false;
    }

    public ImmersionBar getStatusBarConfig() {
        if (mImmersionBar == null) {
            mImmersionBar = ImmersionBar.with(getActivity()).statusBarDarkFont(statusBarDarkFont());
        }
        return mImmersionBar;
    }

    public Activity getFragmentActivity() {
        return getActivity();
    }

    public TitleBar getTitleBar() {
        return mTitleBar;
    }

    @Override
    public void onLeftClick(View v) {
        getActivity().onBackPressed();
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V findViewById(int id) {
        return (V) mRootView.findViewById(id);
    }

    public void startActivity(Class<? extends Activity> cls) {
        startActivity(new Intent(getActivity(), cls));
    }

    public void toast(CharSequence text) {
        if (getActivity() != null) {
            Toast.makeText(getActivity(), text, Toast.LENGTH_SHORT).show();
        }
    }

    public void toast(@StringRes int id) {
        toast(getString(id));
    }
}
