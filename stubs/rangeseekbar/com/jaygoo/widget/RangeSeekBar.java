// Stand-in for Jay-Goo RangeSeekBar's com.jaygoo.widget.RangeSeekBar (the library is not served
// here): a track from 0 to 100 with two thumbs dragged by touch; on release a thumb settles on the
// nearest of the steps set with setSteps. Tick mark texts are drawn under the track, spread evenly.
// The app's layouts set none of the library's rsb_* attrs, so none is read.
package com.jaygoo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

public class RangeSeekBar extends View {
    private static final int PROGRESS_COLOR = 0xFF4BD962;
    private static final int PROGRESS_DEFAULT_COLOR = 0xFFD7D7D7;

    /**
     * The range here is fixed at 0 to 100 and cannot be changed. The library's RangeSeekBar also
     * starts at 0 to 100, but its setRange can change it.
     */
    private final float min = 0f;
    private final float max = 100f;
    private int steps;
    private float leftValue = min;
    private float rightValue = max;
    private CharSequence[] tickMarkTextArray;
    private final float progressHeight;
    private final float thumbSize;
    private final float tickMarkTextSize;
    private final float tickMarkTextMargin;
    private OnRangeChangedListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean touchingLeft = true;

    /** The layout inflater's constructor. */
    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        progressHeight = dp(2);
        thumbSize = dp(26);
        tickMarkTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12,
                getResources().getDisplayMetrics());
        tickMarkTextMargin = dp(7);
    }

    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    public void setSteps(int steps) {
        this.steps = steps;
    }

    public void setTickMarkTextArray(CharSequence[] tickMarkTextArray) {
        this.tickMarkTextArray = tickMarkTextArray;
        requestLayout();
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        this.listener = listener;
    }

    public void setProgress(float leftValue, float rightValue) {
        float left = clamp(Math.min(leftValue, rightValue));
        float right = clamp(Math.max(leftValue, rightValue));
        this.leftValue = left;
        this.rightValue = right;
        if (listener != null) listener.onRangeChanged(this, this.leftValue, this.rightValue, false);
        invalidate();
    }

    private float clamp(float value) {
        return Math.max(min, Math.min(max, value));
    }

    private float snap(float value) {
        if (steps <= 0) return value;
        float step = (max - min) / steps;
        return min + Math.round((value - min) / step) * step;
    }

    private float trackLeft() {
        return getPaddingLeft() + thumbSize / 2;
    }

    private float trackRight() {
        return getWidth() - getPaddingRight() - thumbSize / 2;
    }

    private float xOf(float value) {
        return trackLeft() + (value - min) / (max - min) * (trackRight() - trackLeft());
    }

    private float valueOf(float x) {
        float width = trackRight() - trackLeft();
        if (width <= 0) return min;
        return clamp(min + (x - trackLeft()) / width * (max - min));
    }

    private boolean hasTickMarks() {
        return tickMarkTextArray != null && tickMarkTextArray.length > 0;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float height = getPaddingTop() + getPaddingBottom() + thumbSize;
        if (hasTickMarks()) height += tickMarkTextMargin + tickMarkTextSize * 1.3f;
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) Math.ceil(height), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cy = getPaddingTop() + thumbSize / 2;
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(progressHeight);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(PROGRESS_DEFAULT_COLOR);
        canvas.drawLine(trackLeft(), cy, trackRight(), cy, paint);
        paint.setColor(PROGRESS_COLOR);
        canvas.drawLine(xOf(leftValue), cy, xOf(rightValue), cy, paint);

        if (hasTickMarks()) {
            paint.setColor(Color.GRAY);
            paint.setTextSize(tickMarkTextSize);
            paint.setTextAlign(Paint.Align.CENTER);
            float y = cy + thumbSize / 2 + tickMarkTextMargin + tickMarkTextSize;
            int last = tickMarkTextArray.length - 1;
            for (int i = 0; i <= last; i++) {
                float x = last == 0 ? trackLeft() : trackLeft() + i * (trackRight() - trackLeft()) / last;
                canvas.drawText(tickMarkTextArray[i].toString(), x, y, paint);
            }
        }

        drawThumb(canvas, xOf(leftValue), cy);
        drawThumb(canvas, xOf(rightValue), cy);
    }

    private void drawThumb(Canvas canvas, float cx, float cy) {
        float r = thumbSize / 2;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE);
        canvas.drawCircle(cx, cy, r - dp(1), paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dp(1));
        paint.setColor(PROGRESS_COLOR);
        canvas.drawCircle(cx, cy, r - dp(1), paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        float value = valueOf(event.getX());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touchingLeft = Math.abs(value - leftValue) < Math.abs(value - rightValue)
                        || (value == leftValue && value == rightValue && value < max);
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                if (listener != null) listener.onStartTrackingTouch(this, touchingLeft);
                moveThumb(value);
                return true;
            case MotionEvent.ACTION_MOVE:
                moveThumb(value);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                moveThumb(snap(value));
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(false);
                if (listener != null) listener.onStopTrackingTouch(this, touchingLeft);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void moveThumb(float value) {
        if (touchingLeft) {
            leftValue = Math.min(value, rightValue);
        } else {
            rightValue = Math.max(value, leftValue);
        }
        if (listener != null) listener.onRangeChanged(this, leftValue, rightValue, true);
        invalidate();
    }
}
