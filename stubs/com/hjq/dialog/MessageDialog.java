package com.hjq.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;

/**
 * Stand-in for hjq MessageDialog: a real message dialog (android.app.AlertDialog) with a title, a
 * message, a confirm button (positive, calls OnListener.onConfirm) and a cancel button (negative;
 * it and backing out call onCancel).
 */
public class MessageDialog {

    public interface OnListener {

        void onConfirm(Dialog dialog);

        void onCancel(Dialog dialog);
    }

    public static final class Builder {

        private final Activity activity;
        private CharSequence title;
        private CharSequence message;
        private CharSequence confirm;
        private CharSequence cancel;
        private OnListener listener;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setTitle(CharSequence text) {
            title = text;
            return this;
        }

        public Builder setMessage(CharSequence text) {
            message = text;
            return this;
        }

        public Builder setConfirm(CharSequence text) {
            confirm = text;
            return this;
        }

        public Builder setCancel(CharSequence text) {
            cancel = text;
            return this;
        }

        public Builder setListener(OnListener l) {
            listener = l;
            return this;
        }

        public Dialog show() {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                    .setTitle(title)
                    .setMessage(message)
                    .setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            if (listener != null) {
                                listener.onCancel((Dialog) dialog);
                            }
                        }
                    });
            if (confirm != null) {
                builder.setPositiveButton(confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (listener != null) {
                            listener.onConfirm((Dialog) dialog);
                        }
                    }
                });
            }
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
            dialog.show();
            return dialog;
        }
    }
}
