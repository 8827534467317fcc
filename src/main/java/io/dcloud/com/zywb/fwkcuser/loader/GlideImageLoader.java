/*
 * Shows each grid picture by loading its url through Glide into the given ImageView.
 */
package io.dcloud.com.zywb.fwkcuser.loader;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lwkandroid.widget.ninegridview.INineGridImageLoader;

/**
 * Loads the pictures of a NineGridView through Glide.
 */
public class GlideImageLoader implements INineGridImageLoader {

    @Override
    public void displayNineGridImage(Context context, String url, ImageView imageView) {
        // centerCrop scales the picture to cover the view and trims whatever overflows, so every
        // cell keeps its size.
        Glide.with(context).load(url)
                .apply(new RequestOptions().centerCrop())
                .into(imageView);
    }
}
