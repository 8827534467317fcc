/*
 * Watches a set of EditText fields and enables one view only while every field is non-empty,
 * checking again after each edit.
 */
package io.dcloud.com.zywb.fwkcuser.helper;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps a button enabled only while every one of its fields holds text.
 */
public class EditTextInputHelper implements TextWatcher {

    private final View mView;
    private final List<EditText> mViewSet = new ArrayList<>();

    public EditTextInputHelper(View view) {
        mView = view;
    }

    public void addViews(EditText... views) {
        for (EditText view : views) {
            view.addTextChangedListener(this);
            mViewSet.add(view);
        }
        // Sets the starting state at once; the Editable argument is never read, so passing null is
        // fine.
        afterTextChanged(null);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Example: with fields holding "abc" and "", the second field disables the view. With no
        // fields registered the loop is empty and the view is enabled.
        for (EditText view : mViewSet) {
            if (view.getText().toString().isEmpty()) {
                mView.setEnabled(false);
                return;
            }
        }
        mView.setEnabled(true);
    }
}
