package com.lwkandroid.widget.ninegridview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import io.dcloud.com.zywb.fwkcuser.R;

/**
 * Stand-in for lwkandroid NineGridView (1.x API): shows its pictures in a grid of
 * setColumnCount(n) square cells (a lone picture at setSingleImageSize dp wide and
 * setSingleImageRatio times as high), each drawn by the INineGridImageLoader. In edit mode each
 * cell has a delete icon, and while fewer than setMaxNum pictures are held an add-more cell
 * (id ninegrid_add_more, icon setIcAddMoreResId with the words "+ 添加图片") follows them. Taps call the onItemClickListener:
 * add-more with the number of free places, a picture with its bean, delete after removing it.
 */
public class NineGridView extends ViewGroup {

    public interface onItemClickListener {
        void onNineGirdAddMoreClick(int canAddCount);

        void onNineGirdItemClick(int position, NineGridBean gridBean, NineGirdImageContainer imageContainer);

        void onNineGirdItemDeleted(int position, NineGridBean gridBean, NineGirdImageContainer imageContainer);
    }

    private final List<NineGridBean> mDataList = new ArrayList<>();
    private INineGridImageLoader mImageLoader;
    private onItemClickListener mListener;
    private int mColumnCount = 3;
    private boolean mIsEditMode;
    private int mSingleImageSize;
    private float mSingleImageRatio = 1f;
    private int mMaxNum = 9;
    private int mSpaceSize;
    private float mRatioOfDeleteIcon = 0.25f;
    private int mIcAddMoreResId;

    public NineGridView(Context context) {
        this(context, null);
    }

    public NineGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImageLoader(INineGridImageLoader loader) {
        mImageLoader = loader;
        rebuild();
    }

    public void setColumnCount(int count) {
        mColumnCount = Math.max(1, count);
        requestLayout();
    }

    public void setIsEditMode(boolean editMode) {
        mIsEditMode = editMode;
        rebuild();
    }

    /** dp */
    public void setSingleImageSize(int size) {
        mSingleImageSize = size;
        requestLayout();
    }

    public void setSingleImageRatio(float ratio) {
        mSingleImageRatio = ratio;
        requestLayout();
    }

    public void setMaxNum(int maxNum) {
        mMaxNum = maxNum;
        rebuild();
    }

    /** dp */
    public void setSpcaeSize(int spaceSize) {
        mSpaceSize = spaceSize;
        requestLayout();
    }

    public void setRatioOfDeleteIcon(float ratio) {
        mRatioOfDeleteIcon = ratio;
        rebuild();
    }

    public void setIcAddMoreResId(int resId) {
        mIcAddMoreResId = resId;
        rebuild();
    }

    public void setOnItemClickListener(onItemClickListener listener) {
        mListener = listener;
    }

    /** Appends the pictures, up to the maximum number. */
    public void addDataList(List<NineGridBean> list) {
        for (NineGridBean bean : list) {
            if (mDataList.size() < mMaxNum) {
                mDataList.add(bean);
            }
        }
        rebuild();
    }

    private void rebuild() {
        removeAllViews();
        for (int i = 0; i < mDataList.size(); i++) {
            final int position = i;
            final NineGridBean bean = mDataList.get(i);
            final NineGirdImageContainer container = new NineGirdImageContainer(getContext(), mIsEditMode, mRatioOfDeleteIcon);
            if (mImageLoader != null) {
                mImageLoader.displayNineGridImage(getContext(), bean.getThumbUrl(), container.getImageView());
            }
            container.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onNineGirdItemClick(position, bean, container);
                    }
                }
            });
            container.getDeleteView().setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    mDataList.remove(bean);
                    rebuild();
                    if (mListener != null) {
                        mListener.onNineGirdItemDeleted(position, bean, container);
                    }
                }
            });
            addView(container);
        }
        if (mIsEditMode && mDataList.size() < mMaxNum) {
            // the app's icon, with a word on it, since the placeholder art has none
            TextView addMore = new TextView(getContext());
            addMore.setId(R.id.ninegrid_add_more);
            addMore.setGravity(Gravity.CENTER);
            addMore.setText("+ 添加图片");
            addMore.setTextColor(Color.DKGRAY);
            if (mIcAddMoreResId != 0) {
                addMore.setBackgroundResource(mIcAddMoreResId);
            }
            addMore.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onNineGirdAddMoreClick(mMaxNum - mDataList.size());
                    }
                }
            });
            addView(addMore);
        }
        requestLayout();
    }

    private int[] cellSize(int width) {
        float density = getResources().getDisplayMetrics().density;
        int space = (int) (mSpaceSize * density);
        int cell = (width - getPaddingLeft() - getPaddingRight() - (mColumnCount - 1) * space) / mColumnCount;
        if (getChildCount() == 1 && mDataList.size() == 1 && mSingleImageSize > 0) {
            int w = Math.min((int) (mSingleImageSize * density), width - getPaddingLeft() - getPaddingRight());
            return new int[]{w, (int) (w * mSingleImageRatio), space};
        }
        return new int[]{cell, cell, space};
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int[] size = cellSize(width);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(size[0], MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(size[1], MeasureSpec.EXACTLY));
        }
        int rows = (getChildCount() + mColumnCount - 1) / mColumnCount;
        int height = rows == 0 ? 0 : rows * size[1] + (rows - 1) * size[2];
        setMeasuredDimension(width, resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int[] size = cellSize(r - l);
        for (int i = 0; i < getChildCount(); i++) {
            int left = getPaddingLeft() + (i % mColumnCount) * (size[0] + size[2]);
            int top = getPaddingTop() + (i / mColumnCount) * (size[1] + size[2]);
            getChildAt(i).layout(left, top, left + size[0], top + size[1]);
        }
    }
}
