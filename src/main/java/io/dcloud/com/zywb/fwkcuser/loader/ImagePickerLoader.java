/*
 * Shows picker images by loading the url through Glide, center-cropped and decoded at the size the
 * picker passes in.
 */
package io.dcloud.com.zywb.fwkcuser.loader;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lwkandroid.imagepicker.utils.IImagePickerDisplayer;

/**
 * Shows the image picker's thumbnails through Glide.
 */
public class ImagePickerLoader implements IImagePickerDisplayer {

    @Override
    public void display(Context context, String url, ImageView imageView, int maxWidth, int maxHeight) {
        // override(maxWidth, maxHeight) makes Glide decode at that size instead of the full
        // picture, which keeps thumbnails small in memory.
        Glide.with(context).load(url)
                .apply(new RequestOptions().centerCrop().override(maxWidth, maxHeight))
                .into(imageView);
    }
}
