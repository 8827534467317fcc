/*
 * Shows the combined size of the internal and external cache folders. A tap deletes their contents
 * and the size is measured again. Another row opens ModifyPasswordActivity. Logging out removes
 * the saved "token" key and closes the screen; with no token it only says so.
 */
package io.dcloud.com.zywb.fwkcuser.childrenactivity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import io.dcloud.com.zywb.fwkcuser.R;
import io.dcloud.com.zywb.fwkcuser.common.MyActivity;
import io.dcloud.com.zywb.fwkcuser.utils.SharePreferencesUtils;

import java.io.File;
import java.util.Locale;

/**
 * Settings: the size of the app's cache folders (a tap clears them), the way to change the
 * password, and logging out, which forgets the saved token.
 */
public class SetActivity extends MyActivity implements View.OnClickListener {
    @BindView(R.id.set_tv_exit)
    TextView exit;
    @BindView(R.id.set_ll_cache)
    LinearLayout ll_cache;
    @BindView(R.id.set_ll_pass)
    LinearLayout ll_pass;
    @BindView(R.id.set_tv_allcache)
    TextView tv_allcache;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set;
    }

    @Override
    protected int getTitleBarId() {
        return R.id.tb_test_a_bar;
    }

    @Override
    protected void initView() {
        exit.setOnClickListener(this);
        ll_cache.setOnClickListener(this);
        ll_pass.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // getExternalCacheDir can be null when shared storage is unavailable; sizeOf counts that
        // as 0.
        tv_allcache.setText(formatSize(sizeOf(getCacheDir()) + sizeOf(getExternalCacheDir())));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.set_ll_cache:
                // Measured again after deleting, so the label shows whatever could not be removed
                // rather than assuming 0.
                clear(getCacheDir());
                clear(getExternalCacheDir());
                tv_allcache.setText(formatSize(sizeOf(getCacheDir()) + sizeOf(getExternalCacheDir())));
                toast("缓存已清除");
                break;
            case R.id.set_ll_pass:
                startActivity(ModifyPasswordActivity.class);
                break;
            case R.id.set_tv_exit:
                // Same "null" default as the other screens, so only a saved token counts as logged
                // in.
                if (SharePreferencesUtils.getString(getContext(), "token", "null").equals("null")) {
                    toast("您还没有登录");
                } else {
                    // Only the token key is removed; other saved preferences stay.
                    SharePreferencesUtils.deleteKeyData(getContext(), "token");
                    toast("已退出登录");
                    finish();
                }
                break;
        }
    }

    /**
     * Bytes held by a file or, for a folder, by everything below it; 0 for null.
     */
    private long sizeOf(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        // listFiles returns null when a folder cannot be read, and such a folder adds nothing to
        // the total.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += sizeOf(child);
            }
        }
        return size;
    }

    /**
     * Deletes what a folder holds, keeping the folder itself.
     */
    private void clear(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                // Children are emptied first because File.delete fails on a non-empty directory.
                // The folder passed in is never deleted, only what is below it.
                clear(child);
                child.delete();
            }
        }
    }

    /**
     * 2048 gives "2.00KB", 3145728 gives "3.00MB".
     */
    private String formatSize(long size) {
        // The switch is at 1048576 bytes: one byte less shows as "1024.00KB", and 1048576 shows as
        // "1.00MB". An empty cache shows "0.00KB".
        if (size < 1024 * 1024) {
            return String.format(Locale.CHINA, "%.2fKB", size / 1024f);
        }
        return String.format(Locale.CHINA, "%.2fMB", size / 1024f / 1024f);
    }
}
