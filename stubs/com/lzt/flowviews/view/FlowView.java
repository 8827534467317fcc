package com.lzt.flowviews.view;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for lzt FlowView: shows a list of labels as tappable choices in a grid of
 * setOneLineCount(n) columns (one column without setUseGrid(true)). Each label is a TextView
 * inflated from the given layout. Normal choices take setAttr's text colour and left icon,
 * chosen ones setSelectedAttr's (when setUseSelected(true)) and are View.isSelected().
 * - addViewSingle: one choice at a time; lastSelected holds its index, starting at the given
 *   default (the app passes 0, so the first item is chosen at start).
 * - addViewCommon: any number; getSelecteds() holds the chosen indices in the order they were
 *   tapped (a second tap takes one out).
 */
public class FlowView extends ViewGroup {

    public int lastSelected;

    private final List<Integer> mSelecteds = new ArrayList<>();
    private boolean mSingle;
    private int mColorRes, mDrawableRes, mSelectedColorRes, mSelectedDrawableRes;
    private boolean mUseGrid;
    private int mOneLineCount = 1;
    private boolean mUseSelected;

    public FlowView(Context context) {
        this(context, null);
    }

    public FlowView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlowView setAttr(int colorRes, int drawableRes) {
        mColorRes = colorRes;
        mDrawableRes = drawableRes;
        updateStates();
        return this;
    }

    public FlowView setSelectedAttr(int colorRes, int drawableRes) {
        mSelectedColorRes = colorRes;
        mSelectedDrawableRes = drawableRes;
        updateStates();
        return this;
    }

    /**
     * One-choice labels. defaultSelected is the index chosen at start; the app always passes
     * 1 and false for the last two arguments, which this stand-in does not use.
     */
    public FlowView addViewSingle(List<String> labels, int layoutRes, int defaultSelected, int unusedCount, boolean unusedFlag) {
        mSingle = true;
        lastSelected = labels.isEmpty() ? 0 : Math.min(Math.max(defaultSelected, 0), labels.size() - 1);
        addLabels(labels, layoutRes);
        return this;
    }

    /**
     * Several-choice labels, none chosen at start; the app always passes 1 and false for the last
     * two arguments, which this stand-in does not use.
     */
    public FlowView addViewCommon(List<String> labels, int layoutRes, int unusedCount, boolean unusedFlag) {
        mSingle = false;
        addLabels(labels, layoutRes);
        return this;
    }

    public FlowView setUseGrid(boolean useGrid) {
        mUseGrid = useGrid;
        requestLayout();
        return this;
    }

    public FlowView setOneLineCount(int count) {
        mOneLineCount = Math.max(1, count);
        requestLayout();
        return this;
    }

    public FlowView setUseSelected(boolean useSelected) {
        mUseSelected = useSelected;
        updateStates();
        return this;
    }

    public List<Integer> getSelecteds() {
        return mSelecteds;
    }

    private void addLabels(List<String> labels, int layoutRes) {
        removeAllViews();
        mSelecteds.clear();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (int i = 0; i < labels.size(); i++) {
            final int index = i;
            TextView tv = (TextView) inflater.inflate(layoutRes, this, false);
            tv.setText(labels.get(i));
            tv.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mSingle) {
                        lastSelected = index;
                    } else if (!mSelecteds.remove(Integer.valueOf(index))) {
                        mSelecteds.add(index);
                    }
                    updateStates();
                }
            });
            addView(tv);
        }
        updateStates();
    }

    private void updateStates() {
        for (int i = 0; i < getChildCount(); i++) {
            TextView tv = (TextView) getChildAt(i);
            boolean chosen = mSingle ? i == lastSelected : mSelecteds.contains(i);
            tv.setSelected(chosen);
            boolean showChosen = chosen && mUseSelected;
            int color = showChosen ? mSelectedColorRes : mColorRes;
            int drawable = showChosen ? mSelectedDrawableRes : mDrawableRes;
            if (color != 0) {
                tv.setTextColor(ContextCompat.getColor(getContext(), color));
            }
            tv.setCompoundDrawablesWithIntrinsicBounds(drawable, 0, 0, 0);
        }
    }

    private int columns() {
        return mUseGrid ? mOneLineCount : 1;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int cols = columns();
        int cellWidth = (width - getPaddingLeft() - getPaddingRight()) / cols;
        int height = 0, rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = Math.max(0, cellWidth - lp.leftMargin - lp.rightMargin);
            child.measure(MeasureSpec.makeMeasureSpec(childWidth, MeasureSpec.EXACTLY),
                    getChildMeasureSpec(heightMeasureSpec, 0, lp.height));
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
            if (i % cols == cols - 1 || i == getChildCount() - 1) {
                height += rowHeight;
                rowHeight = 0;
            }
        }
        setMeasuredDimension(width, resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int cols = columns();
        int cellWidth = (r - l - getPaddingLeft() - getPaddingRight()) / cols;
        int y = getPaddingTop(), rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int left = getPaddingLeft() + (i % cols) * cellWidth + lp.leftMargin;
            int top = y + lp.topMargin;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
            if (i % cols == cols - 1) {
                y += rowHeight;
                rowHeight = 0;
            }
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }
}
