package com.lwkandroid.imagepicker.data;

/**
 * Stand-in for lwkandroid ImagePicker's pick types; the app only picks several images from the
 * gallery (MULTI).
 */
public enum ImagePickType {
    MULTI
}
