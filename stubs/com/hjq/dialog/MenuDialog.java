package com.hjq.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;

import java.util.List;

/**
 * Stand-in for hjq MenuDialog: a real list dialog (android.app.AlertDialog). Tapping an item
 * dismisses it and calls OnListener.onSelected(dialog, position, text); the cancel button or
 * backing out calls onCancel(dialog).
 */
public class MenuDialog {

    /**
     * T is not used: the app writes this listener both raw and as OnListener&lt;String&gt;, and the
     * item text is always a String.
     */
    public interface OnListener<T> {

        void onSelected(Dialog dialog, int position, String text);

        void onCancel(Dialog dialog);
    }

    public static final class Builder {

        private final Activity activity;
        private CharSequence cancel;
        private List<String> list;
        private OnListener<?> listener;
        private int gravity;
        private int animStyle;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setCancel(CharSequence text) {
            cancel = text;
            return this;
        }

        public Builder setList(List<String> data) {
            list = data;
            return this;
        }

        public Builder setListener(OnListener<?> l) {
            listener = l;
            return this;
        }

        public Builder setGravity(int g) {
            gravity = g;
            return this;
        }

        public Builder setAnimStyle(int style) {
            animStyle = style;
            return this;
        }

        public Dialog show() {
            final String[] items = list == null ? new String[0] : list.toArray(new String[0]);
            AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                    .setItems(items, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (listener != null) {
                                listener.onSelected((Dialog) dialog, which, items[which]);
                            }
                        }
                    })
                    .setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            if (listener != null) {
                                listener.onCancel((Dialog) dialog);
                            }
                        }
                    });
            if (cancel != null) {
                builder.setNegativeButton(cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (listener != null) {
                            listener.onCancel((Dialog) dialog);
                        }
                    }
                });
            }
            AlertDialog dialog = builder.create();
            if (gravity != 0) {
                dialog.getWindow().setGravity(gravity);
            }
            if (animStyle != 0) {
                dialog.getWindow().setWindowAnimations(animStyle);
            }
            dialog.show();
            return dialog;
        }
    }
}
