/*
 * Draws a small check box by hand: an orange rounded square with a white tick when checked, or a
 * grey rounded outline when not. It implements Checkable, so owners read and change the state
 * through isChecked, setChecked and toggle. onMeasure asks for 18dp plus padding, and onDraw fits
 * a square into the smaller inner side, so the same drawing code works at any size the parent
 * gives.
 */
package io.dcloud.com.zywb.fwkcuser.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;

/**
 * A small check box drawn by hand. A click does not change it: its owner calls
 * {@link #toggle()} or {@link #setChecked(boolean)}.
 */
public class CheckBoxSample extends View implements Checkable {

    private static final int BOX_COLOR = Color.parseColor("#FF5722");
    private static final int BORDER_COLOR = Color.parseColor("#999999");

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private final Path mTick = new Path();
    private boolean mChecked;

    public CheckBoxSample(Context context) {
        this(context, null);
    }

    public CheckBoxSample(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CheckBoxSample(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Being clickable lets the view take touches and pass clicks to a listener; flipping the
        // state is left to that listener.
        setClickable(true);
    }

    @Override
    public void setChecked(boolean checked) {
        // Equal values are skipped, so setting the current state causes no redraw.
        if (mChecked != checked) {
            mChecked = checked;
            invalidate();
        }
    }

    @Override
    public boolean isChecked() {
        return mChecked;
    }

    @Override
    public void toggle() {
        setChecked(!mChecked);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 18dp in pixels, e.g. 54 px at density 3. resolveSize then keeps an EXACTLY size or caps
        // the value at an AT_MOST size.
        int size = (int) (18 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(size + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float density = getResources().getDisplayMetrics().density;
        float stroke = 1.5f * density;
        float left = getPaddingLeft();
        float top = getPaddingTop();
        // The square uses the smaller inner side and is anchored at the top-left padding, so a
        // view wider than it is tall leaves empty space on the right.
        float side = Math.min(getWidth() - left - getPaddingRight(), getHeight() - top - getPaddingBottom());
        // Insetting by half the stroke width keeps the outline's outer edge inside the square
        // instead of clipped at the view's edge.
        mRect.set(left + stroke / 2, top + stroke / 2, left + side - stroke / 2, top + side - stroke / 2);
        float radius = 3 * density;
        if (mChecked) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(BOX_COLOR);
            canvas.drawRoundRect(mRect, radius, radius, mPaint);
            mTick.reset();
            // Every tick point is a fraction of side, so the check mark scales with the box.
            mTick.moveTo(left + side * 0.25f, top + side * 0.52f);
            mTick.lineTo(left + side * 0.43f, top + side * 0.70f);
            mTick.lineTo(left + side * 0.76f, top + side * 0.33f);
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(2 * density);
            mPaint.setColor(Color.WHITE);
            canvas.drawPath(mTick, mPaint);
        } else {
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(stroke);
            mPaint.setColor(BORDER_COLOR);
            canvas.drawRoundRect(mRect, radius, radius, mPaint);
        }
    }
}
