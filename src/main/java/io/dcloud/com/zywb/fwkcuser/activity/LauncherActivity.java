package io.dcloud.com.zywb.fwkcuser.activity;

import android.os.Handler;
import android.view.View;

import butterknife.BindView;

import io.dcloud.com.zywb.fwkcuser.R;
import io.dcloud.com.zywb.fwkcuser.common.MyActivity;

/**
 * Splash screen: shows the launcher picture for a moment, then hands over to MainActivity.
 */
public class LauncherActivity extends MyActivity {

    /**
     * How long the splash stays, in milliseconds.
     */
    public static final long SPLASH_DELAY = 2000;

    @BindView(R.id.iv_launcher_bg)
    View mImageView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_launcher;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Left during the splash (back pressed): do not open the app behind the user.
                if (isFinishing()) {
                    return;
                }
                startActivity(MainActivity.class);
                finish();
            }
        }, SPLASH_DELAY);
    }
}
