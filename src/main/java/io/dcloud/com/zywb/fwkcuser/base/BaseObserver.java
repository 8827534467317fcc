package io.dcloud.com.zywb.fwkcuser.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Looper;
import android.util.Log;

import java.io.IOException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer of every request. Each parsed reply goes to onSuccees, whatever its status; a failed
 * request goes to onFailure with its own throwable (an HTTP error reads e.g. "HTTP 401
 * Unauthorized"). An exception thrown by either callback is logged and goes no further. With a
 * text, a loading dialog shows that text until the request ends.
 */
public abstract class BaseObserver<T> implements Observer<BaseEntry<T>> {
    private static final String TAG = "BaseObserver";
    private Context mContext;
    private String mText;
    private ProgressDialog mDialog;

    public BaseObserver(Context context) {
        this.mContext = context;
    }

    public BaseObserver(Context context, String text) {
        this.mContext = context;
        this.mText = text;
    }

    @Override
    public void onSubscribe(Disposable d) {
        showDialog();
    }

    @Override
    public void onNext(BaseEntry<T> t) {
        dismissDialog();
        try {
            onSuccees(t);
        } catch (Exception e) {
            Log.e(TAG, "onSuccees", e);
        }
    }

    @Override
    public void onError(Throwable e) {
        dismissDialog();
        try {
            onFailure(e, e instanceof IOException);
        } catch (Exception ex) {
            Log.e(TAG, "onFailure", ex);
        }
    }

    @Override
    public void onComplete() {
        dismissDialog();
    }

    private void showDialog() {
        // Only an Activity can hold a dialog, and only on the main thread.
        if (mText == null || !(mContext instanceof Activity) || Looper.myLooper() != Looper.getMainLooper()) {
            return;
        }
        Activity activity = (Activity) mContext;
        if (activity.isFinishing()) {
            return;
        }
        mDialog = new ProgressDialog(activity);
        mDialog.setMessage(mText);
        mDialog.setCancelable(false);
        mDialog.show();
    }

    private void dismissDialog() {
        if (mDialog != null && mDialog.isShowing()) {
            try {
                mDialog.dismiss();
            } catch (IllegalArgumentException e) {
                // the window went with its activity
            }
        }
        mDialog = null;
    }

    protected abstract void onSuccees(BaseEntry<T> t) throws Exception;

    protected abstract void onFailure(Throwable e, boolean isNetWorkError) throws Exception;
}
