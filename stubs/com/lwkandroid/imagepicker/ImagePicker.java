package com.lwkandroid.imagepicker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.lwkandroid.imagepicker.data.ImagePickType;
import com.lwkandroid.imagepicker.utils.IImagePickerDisplayer;

/**
 * Stand-in for lwkandroid ImagePicker's builder: start() opens the picker screen
 * (ImagePickerActivity) for a result. The screen returns RESULT_OK with an ArrayList of ImageBean
 * under "ImageBeans" when the user confirms a choice of at most maxNum images.
 * The pick type is kept only: MULTI, the app's one type, is how the screen always works.
 */
public class ImagePicker {

    static final String EXTRA_CACHE_PATH = "cachePath";
    static final String EXTRA_MAX_NUM = "maxNum";

    /** The displayer of the latest start(); the picker screen draws its thumbnails with it. */
    static IImagePickerDisplayer sDisplayer;

    private String mCachePath;
    private ImagePickType mPickType = ImagePickType.MULTI;
    private IImagePickerDisplayer mDisplayer;
    private int mMaxNum = 1;

    public ImagePicker cachePath(String path) {
        mCachePath = path;
        return this;
    }

    public ImagePicker pickType(ImagePickType type) {
        mPickType = type;
        return this;
    }

    public ImagePicker displayer(IImagePickerDisplayer displayer) {
        mDisplayer = displayer;
        return this;
    }

    public ImagePicker maxNum(int maxNum) {
        mMaxNum = maxNum;
        return this;
    }

    public void start(Activity activity, int requestCode) {
        activity.startActivityForResult(intent(activity), requestCode);
    }

    /** The same, with the result delivered to the fragment's onActivityResult. */
    public void start(Fragment fragment, int requestCode) {
        fragment.startActivityForResult(intent(fragment.getContext()), requestCode);
    }

    private Intent intent(Context context) {
        sDisplayer = mDisplayer;
        Intent intent = new Intent(context, ImagePickerActivity.class);
        intent.putExtra(EXTRA_CACHE_PATH, mCachePath);
        intent.putExtra(EXTRA_MAX_NUM, mMaxNum);
        return intent;
    }
}
