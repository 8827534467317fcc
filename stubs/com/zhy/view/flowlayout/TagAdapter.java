package com.zhy.view.flowlayout;

import android.view.View;

import java.util.List;

/**
 * Stand-in for the app's variant of zhy flowlayout's TagAdapter: holds the tag data and makes
 * one view per item; notifyDataChanged() makes its TagFlowLayout rebuild the tags.
 */
public abstract class TagAdapter<T> {

    interface OnDataChangedListener {
        void onChanged();
    }

    private List<T> mData;
    private OnDataChangedListener mListener;

    public TagAdapter(List<T> data) {
        mData = data;
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    public int getCount() {
        return mData == null ? 0 : mData.size();
    }

    public T getItem(int position) {
        return mData.get(position);
    }

    public void setData(List<T> data) {
        mData = data;
    }

    public void notifyDataChanged() {
        if (mListener != null) {
            mListener.onChanged();
        }
    }

    void setOnDataChangedListener(OnDataChangedListener listener) {
        mListener = listener;
    }
}
