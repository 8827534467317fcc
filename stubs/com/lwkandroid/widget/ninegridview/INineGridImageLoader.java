package com.lwkandroid.widget.ninegridview;

import android.content.Context;
import android.widget.ImageView;

/**
 * Stand-in for NineGridView's image loader interface: the app's loader (loader.GlideImageLoader)
 * puts the picture at url (a web address or a local file path) into the cell's ImageView.
 */
public interface INineGridImageLoader {

    void displayNineGridImage(Context context, String url, ImageView imageView);
}
