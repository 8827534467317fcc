package com.bigkoo.pickerview;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Date;

import io.dcloud.com.zywb.fwkcuser.R;

/**
 * Stand-in for Android-PickerView 2.x's TimePickerView (Type.ALL: year, month, day, hour, minute).
 * show() opens a real dialog (android.app.AlertDialog) titled setTitle, with five wheels
 * (NumberPicker ids pickerview_year, pickerview_month (1-12), pickerview_day, pickerview_hour,
 * pickerview_minute) set to setTime's moment. "确定" (positive button) calls the
 * OnTimeSelectListener with the chosen moment (seconds 0); "取消" (negative) just closes.
 * setRange(startYear, endYear) bounds the year wheel.
 */
public class TimePickerView {

    public enum Type {
        ALL
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date);
    }

    private final Context mContext;
    private int mStartYear = 1900;
    private int mEndYear = 2100;
    private Date mTime = new Date();
    private boolean mCyclic;
    private boolean mCancelable = true;
    private String mTitle;
    private OnTimeSelectListener mListener;

    /**
     * The type argument is ignored in this stub: show() always builds all five wheels. The library
     * instead shows only the wheels of the chosen type.
     */
    public TimePickerView(Context context, Type type) {
        mContext = context;
    }

    public void setRange(int startYear, int endYear) {
        mStartYear = startYear;
        mEndYear = endYear;
    }

    public void setTime(Date date) {
        mTime = date == null ? new Date() : date;
    }

    public void setCyclic(boolean cyclic) {
        mCyclic = cyclic;
    }

    public void setCancelable(boolean cancelable) {
        mCancelable = cancelable;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public void setOnTimeSelectListener(OnTimeSelectListener listener) {
        mListener = listener;
    }

    /**
     * Each call builds and shows a new android.app.AlertDialog with stock NumberPicker wheels,
     * unlike the library, which shows its own picker view sliding up from the bottom of the
     * window.
     */
    public void show() {
        Calendar c = Calendar.getInstance();
        c.setTime(mTime);
        int minYear = mStartYear;
        int maxYear = Math.max(minYear, mEndYear);

        LinearLayout root = new LinearLayout(mContext);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout labels = new LinearLayout(mContext);
        LinearLayout wheels = new LinearLayout(mContext);
        final NumberPicker year = wheel(labels, wheels, R.id.pickerview_year, "年", minYear, maxYear, c.get(Calendar.YEAR));
        final NumberPicker month = wheel(labels, wheels, R.id.pickerview_month, "月", 1, 12, c.get(Calendar.MONTH) + 1);
        final NumberPicker day = wheel(labels, wheels, R.id.pickerview_day, "日", 1, c.getActualMaximum(Calendar.DAY_OF_MONTH), c.get(Calendar.DAY_OF_MONTH));
        final NumberPicker hour = wheel(labels, wheels, R.id.pickerview_hour, "时", 0, 23, c.get(Calendar.HOUR_OF_DAY));
        final NumberPicker minute = wheel(labels, wheels, R.id.pickerview_minute, "分", 0, 59, c.get(Calendar.MINUTE));
        NumberPicker.OnValueChangeListener monthLength = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                Calendar m = Calendar.getInstance();
                m.clear();
                m.set(year.getValue(), month.getValue() - 1, 1);
                day.setMaxValue(m.getActualMaximum(Calendar.DAY_OF_MONTH));
                day.setWrapSelectorWheel(mCyclic);
            }
        };
        year.setOnValueChangedListener(monthLength);
        month.setOnValueChangedListener(monthLength);
        root.addView(labels);
        root.addView(wheels);

        AlertDialog dialog = new AlertDialog.Builder(mContext)
                .setTitle(mTitle)
                .setView(root)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        Calendar chosen = Calendar.getInstance();
                        chosen.clear();
                        chosen.set(year.getValue(), month.getValue() - 1, day.getValue(),
                                hour.getValue(), minute.getValue(), 0);
                        mTime = chosen.getTime();
                        if (mListener != null) {
                            mListener.onTimeSelect(mTime);
                        }
                    }
                })
                .setNegativeButton("取消", null)
                .create();
        dialog.setCancelable(mCancelable);
        dialog.show();
    }

    private NumberPicker wheel(LinearLayout labels, LinearLayout wheels, int id, String unit, int min, int max, int value) {
        TextView label = new TextView(mContext);
        label.setText(unit);
        label.setGravity(Gravity.CENTER);
        labels.addView(label, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        NumberPicker picker = new NumberPicker(mContext);
        picker.setId(id);
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setValue(value);
        picker.setWrapSelectorWheel(mCyclic);
        wheels.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }
}
