package com.bigkoo.pickerview;

import android.content.Context;

/**
 * Stand-in for Android-PickerView 2.x's OptionsPickerView. The app only constructs it (into a
 * field it never uses again), so it holds nothing and shows nothing.
 */
public class OptionsPickerView<T> {

    public OptionsPickerView(Context context) {
    }
}
