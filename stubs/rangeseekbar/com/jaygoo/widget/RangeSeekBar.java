// Stand-in for Jay-Goo RangeSeekBar's com.jaygoo.widget.RangeSeekBar (the library is not served
// here): a track between rsb_min and rsb_max (default 0..100) with two thumbs (one with
// rsb_mode="single", value 1), dragged by touch; on release a thumb settles on the nearest of
// rsb_steps steps. Tick mark texts are drawn under the track, spread evenly. Attrs are read from
// the app's RangeSeekBar styleable: rsb_min, rsb_max, rsb_mode, rsb_steps, rsb_progress_color,
// rsb_progress_default_color, rsb_progress_height, rsb_thumb_drawable, rsb_tick_mark_text_array,
// rsb_tick_mark_text_color, rsb_tick_mark_text_size, rsb_tick_mark_text_margin.
package com.jaygoo.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.talvazo.sheetal.R;

public class RangeSeekBar extends View {
    private static final int MODE_SINGLE = 1;

    private float min = 0f;
    private float max = 100f;
    private boolean singleMode;
    private int steps;
    private float leftValue;
    private float rightValue = 100f;
    private CharSequence[] tickMarkTextArray;
    private int progressColor = 0xFF4BD962;
    private int progressDefaultColor = 0xFFD7D7D7;
    private int tickMarkTextColor = Color.GRAY;
    private float progressHeight;
    private float thumbSize;
    private float tickMarkTextSize;
    private float tickMarkTextMargin;
    private Drawable thumbDrawable;
    private OnRangeChangedListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean touchingLeft = true;

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        progressHeight = dp(2);
        thumbSize = dp(26);
        tickMarkTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12,
                getResources().getDisplayMetrics());
        tickMarkTextMargin = dp(7);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RangeSeekBar);
            min = a.getFloat(R.styleable.RangeSeekBar_rsb_min, min);
            max = a.getFloat(R.styleable.RangeSeekBar_rsb_max, max);
            singleMode = a.getInt(R.styleable.RangeSeekBar_rsb_mode, 2) == MODE_SINGLE;
            steps = a.getInt(R.styleable.RangeSeekBar_rsb_steps, 0);
            progressColor = a.getColor(R.styleable.RangeSeekBar_rsb_progress_color, progressColor);
            progressDefaultColor = a.getColor(R.styleable.RangeSeekBar_rsb_progress_default_color, progressDefaultColor);
            progressHeight = a.getDimension(R.styleable.RangeSeekBar_rsb_progress_height, progressHeight);
            thumbDrawable = a.getDrawable(R.styleable.RangeSeekBar_rsb_thumb_drawable);
            tickMarkTextArray = a.getTextArray(R.styleable.RangeSeekBar_rsb_tick_mark_text_array);
            tickMarkTextColor = a.getColor(R.styleable.RangeSeekBar_rsb_tick_mark_text_color, tickMarkTextColor);
            tickMarkTextSize = a.getDimension(R.styleable.RangeSeekBar_rsb_tick_mark_text_size, tickMarkTextSize);
            tickMarkTextMargin = a.getDimension(R.styleable.RangeSeekBar_rsb_tick_mark_text_margin, tickMarkTextMargin);
            a.recycle();
        }
        leftValue = min;
        rightValue = max;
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
        this.rightValue = singleMode ? max : right;
        if (listener != null) listener.onRangeChanged(this, this.leftValue, this.rightValue, false);
        invalidate();
    }

    private float clamp(float value) {
        return Math.max(min, Math.min(max, value));
    }

    private float snap(float value) {
        if (steps <= 0 || max <= min) return value;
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
        if (max <= min) return trackLeft();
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
        paint.setColor(progressDefaultColor);
        canvas.drawLine(trackLeft(), cy, trackRight(), cy, paint);
        paint.setColor(progressColor);
        canvas.drawLine(singleMode ? trackLeft() : xOf(leftValue), cy, xOf(singleMode ? leftValue : rightValue), cy, paint);

        if (hasTickMarks()) {
            paint.setColor(tickMarkTextColor);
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
        if (!singleMode) drawThumb(canvas, xOf(rightValue), cy);
    }

    private void drawThumb(Canvas canvas, float cx, float cy) {
        float r = thumbSize / 2;
        if (thumbDrawable != null) {
            thumbDrawable.setBounds((int) (cx - r), (int) (cy - r), (int) (cx + r), (int) (cy + r));
            thumbDrawable.draw(canvas);
            return;
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE);
        canvas.drawCircle(cx, cy, r - dp(1), paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dp(1));
        paint.setColor(progressColor);
        canvas.drawCircle(cx, cy, r - dp(1), paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        float value = valueOf(event.getX());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touchingLeft = singleMode
                        || Math.abs(value - leftValue) < Math.abs(value - rightValue)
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
            leftValue = singleMode ? value : Math.min(value, rightValue);
        } else {
            rightValue = Math.max(value, leftValue);
        }
        if (listener != null) listener.onRangeChanged(this, leftValue, rightValue, true);
        invalidate();
    }
}
