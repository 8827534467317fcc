/*
 * Fills each page of a BGABanner with an image that Glide loads from the page's URL string, and
 * sizes the whole banner to the display width at a fixed width-to-height ratio. The constructor
 * reads the display width once through the WindowManager, and every fillBannerItem call reuses
 * that width.
 */
package io.dcloud.com.zywb.fwkcuser.adapter;

import android.content.Context;
import android.graphics.Point;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import io.dcloud.com.zywb.fwkcuser.R;

public class BGABannerAdapter implements BGABanner.Adapter<ImageView, String> {
    private Context context;
    /**
     * Dividing the width by this ratio gives the banner height.
     */
    float scale = 2.34375f;
    int screenWidth;

    public BGABannerAdapter(Context context){
        this.context=context;
        screenWidth=getScreenWidth();
    }

    private int getScreenWidth(){
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            Point size=new Point();
            wm.getDefaultDisplay().getSize(size);
            // The field is set here and again by the constructor's assignment of the return value,
            // so both hold the same width.
            screenWidth = size.x;
        System.out.println("screenWidth:"+screenWidth);
            return screenWidth;
    }

    @Override
    public void fillBannerItem(BGABanner banner, ImageView itemView, String model, int position) {
        System.out.println("fillBannerItem() running");
        // On a display 1080 px wide, 1080 / 2.34375 = 460.8, which rounds to a height of 461 px.
        int imgHeight=Math.round(screenWidth/scale);
        ViewGroup.LayoutParams layoutParams = banner.getLayoutParams();
        layoutParams.width= screenWidth;
        layoutParams.height=imgHeight;
        banner.setLayoutParams(layoutParams);

        // A local drawable shows as the thumbnail while the URL loads, and the error image
        // replaces it if the load fails. The request is resized to the banner's own width and
        // height.
        Glide.with(itemView.getContext())
                .load(model)
                .thumbnail(Glide.with(context).load(R.drawable.loade))
                .apply(new RequestOptions().error(R.mipmap.ic_empty_picture).dontAnimate().fitCenter().override(layoutParams.width, layoutParams.height))
                .into(itemView);
    }
}
