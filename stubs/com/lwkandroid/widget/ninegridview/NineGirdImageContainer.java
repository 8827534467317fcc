package com.lwkandroid.widget.ninegridview;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import io.dcloud.com.zywb.fwkcuser.R;

/**
 * Stand-in for NineGridView's cell (the library spells it "Gird"): the picture (id ninegrid_image)
 * and, in edit mode, a delete icon (id ninegrid_delete) in its top right corner sized
 * ratioOfDeleteIcon of the cell.
 */
public class NineGirdImageContainer extends FrameLayout {

    private final ImageView mImageView;
    private final ImageView mDeleteView;
    private final float mRatioOfDeleteIcon;

    public NineGirdImageContainer(Context context, boolean editMode, float ratioOfDeleteIcon) {
        super(context);
        mRatioOfDeleteIcon = ratioOfDeleteIcon;
        mImageView = new ImageView(context);
        mImageView.setId(R.id.ninegrid_image);
        mImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(mImageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mDeleteView = new ImageView(context);
        mDeleteView.setId(R.id.ninegrid_delete);
        mDeleteView.setImageResource(android.R.drawable.ic_delete);
        mDeleteView.setContentDescription("删除");
        mDeleteView.setVisibility(editMode ? VISIBLE : GONE);
        addView(mDeleteView, new LayoutParams(0, 0, Gravity.TOP | Gravity.END));
    }

    public ImageView getImageView() {
        return mImageView;
    }

    ImageView getDeleteView() {
        return mDeleteView;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (MeasureSpec.getSize(widthMeasureSpec) * mRatioOfDeleteIcon);
        LayoutParams lp = (LayoutParams) mDeleteView.getLayoutParams();
        lp.width = size;
        lp.height = size;
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
