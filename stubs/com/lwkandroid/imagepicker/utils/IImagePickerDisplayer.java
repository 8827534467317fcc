package com.lwkandroid.imagepicker.utils;

import android.content.Context;
import android.widget.ImageView;

/**
 * Stand-in for lwkandroid ImagePicker's displayer interface: the app's loader
 * (loader.ImagePickerLoader) puts the image at url (a local file path) into the picker's
 * thumbnail ImageView, scaled to at most maxWidth x maxHeight pixels.
 */
public interface IImagePickerDisplayer {

    void display(Context context, String url, ImageView imageView, int maxWidth, int maxHeight);
}
