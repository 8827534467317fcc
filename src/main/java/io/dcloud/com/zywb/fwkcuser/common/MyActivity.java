package io.dcloud.com.zywb.fwkcuser.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.StringRes;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;

/**
 * Base of the app's screens. onCreate sets the layout of {@link #getLayoutId()}, binds the
 * ButterKnife fields, makes the left button of the TitleBar of {@link #getTitleBarId()} go back,
 * then calls {@link #initView()} and {@link #initData()}.
 */
public abstract class MyActivity extends AppCompatActivity implements OnTitleBarListener {

    private TitleBar mTitleBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getLayoutId() > 0) {
            setContentView(getLayoutId());
        }
        ButterKnife.bind(this);
        if (getTitleBarId() > 0) {
            View view = findViewById(getTitleBarId());
            if (view instanceof TitleBar) {
                mTitleBar = (TitleBar) view;
                mTitleBar.setOnTitleBarListener(this);
            }
        }
        initView();
        initData();
    }

    protected abstract int getLayoutId();

    /**
     * Id of the screen's TitleBar; 0 when it has none.
     */
    protected int getTitleBarId() {
        return 0;
    }

    protected abstract void initView();

    protected abstract void initData();

    public TitleBar getTitleBar() {
        return mTitleBar;
    }

    @Override
    public void onLeftClick(View v) {
        onBackPressed();
    }

    public Context getContext() {
        return this;
    }

    public Activity getActivity() {
        return this;
    }

    public void startActivity(Class<? extends Activity> cls) {
        startActivity(new Intent(this, cls));
    }

    public void toast(CharSequence text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    public void toast(@StringRes int id) {
        toast(getString(id));
    }
}
