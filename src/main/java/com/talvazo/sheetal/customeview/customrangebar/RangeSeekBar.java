package com.talvazo.sheetal.customeview.customrangebar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import androidx.annotation.Nullable;

/**
 * Seek bar with two thumbs that select a sub-range [selectedMinValue, selectedMaxValue] of the
 * range [absoluteMinValue, absoluteMaxValue] set by {@link #setRangeValues}. A touch moves the
 * thumb nearest to it. The listener is told the selected values, as doubles, while a thumb is
 * dragged and when it is released.
 *
 * @param <T> the number type of the range values; the app's ranges are all Double
 */
public class RangeSeekBar<T extends Number> extends View {

    /** Told the selected values while a thumb moves and when it is released. */
    public interface OnRangeSeekBarChangeListener {
        void onRangeSeekBarValuesChanged(RangeSeekBar<?> bar, double minValue, double maxValue);
    }

    private enum Thumb { MIN, MAX }

    private static final int THUMB_RADIUS_DP = 10;
    private static final int LINE_HEIGHT_DP = 3;
    private static final int DEFAULT_WIDTH_DP = 200;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float thumbRadius;
    private final float lineHeight;
    private final int progressColor = Color.BLACK;
    private final int progressDefaultColor = Color.LTGRAY;

    private double absoluteMinValuePrim = 0d;
    private double absoluteMaxValuePrim = 100d;
    private double normalizedMinValue = 0d;
    private double normalizedMaxValue = 1d;

    @Nullable
    private Thumb pressedThumb = null;
    @Nullable
    private OnRangeSeekBarChangeListener listener;

    public RangeSeekBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        thumbRadius = PixelUtil.dpToPx(context, THUMB_RADIUS_DP);
        lineHeight = PixelUtil.dpToPx(context, LINE_HEIGHT_DP);
        setFocusable(true);
    }

    /** Sets the absolute range; the selection keeps its relative position in the range. */
    public void setRangeValues(T minValue, T maxValue) {
        absoluteMinValuePrim = minValue.doubleValue();
        absoluteMaxValuePrim = maxValue.doubleValue();
        invalidate();
    }

    public T getSelectedMinValue() {
        return normalizedToValue(normalizedMinValue);
    }

    public void setSelectedMinValue(T value) {
        setNormalizedMinValue(valueToNormalized(value));
    }

    public T getSelectedMaxValue() {
        return normalizedToValue(normalizedMaxValue);
    }

    public void setSelectedMaxValue(T value) {
        setNormalizedMaxValue(valueToNormalized(value));
    }

    public void setOnRangeSeekBarChangeListener(@Nullable OnRangeSeekBarChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                pressedThumb = nearestThumb(event.getX());
                setPressed(true);
                claimDrag(true);
                trackTouchEvent(event);
                notifyListener();
                break;
            case MotionEvent.ACTION_MOVE:
                if (pressedThumb != null) {
                    trackTouchEvent(event);
                    notifyListener();
                }
                break;
            case MotionEvent.ACTION_UP:
                if (pressedThumb != null) {
                    trackTouchEvent(event);
                }
                finishTouch();
                performClick();
                break;
            case MotionEvent.ACTION_CANCEL:
                finishTouch();
                break;
            default:
                break;
        }
        return true;
    }

    private void finishTouch() {
        pressedThumb = null;
        setPressed(false);
        claimDrag(false);
        notifyListener();
        invalidate();
    }

    /** Keeps a scrolling parent (ScrollView, bottom sheet) from taking the drag. */
    private void claimDrag(boolean claim) {
        ViewParent parent = getParent();
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(claim);
        }
    }

    private Thumb nearestThumb(float x) {
        float minX = normalizedToScreen(normalizedMinValue);
        float maxX = normalizedToScreen(normalizedMaxValue);
        float toMin = Math.abs(x - minX);
        float toMax = Math.abs(x - maxX);
        if (toMin < toMax) {
            return Thumb.MIN;
        }
        if (toMax < toMin) {
            return Thumb.MAX;
        }
        // Both thumbs at the same place: take the one that can move towards the touch.
        if (x < minX) {
            return Thumb.MIN;
        }
        if (x > maxX) {
            return Thumb.MAX;
        }
        return normalizedMaxValue >= 1d ? Thumb.MIN : Thumb.MAX;
    }

    private void trackTouchEvent(MotionEvent event) {
        double value = screenToNormalized(event.getX());
        if (pressedThumb == Thumb.MIN) {
            setNormalizedMinValue(value);
        } else if (pressedThumb == Thumb.MAX) {
            setNormalizedMaxValue(value);
        }
    }

    private void notifyListener() {
        if (listener != null) {
            listener.onRangeSeekBarValuesChanged(this, getSelectedMinValue().doubleValue(),
                    getSelectedMaxValue().doubleValue());
        }
    }

    private void setNormalizedMinValue(double value) {
        normalizedMinValue = Math.max(0d, Math.min(1d, Math.min(value, normalizedMaxValue)));
        invalidate();
    }

    private void setNormalizedMaxValue(double value) {
        normalizedMaxValue = Math.max(0d, Math.min(1d, Math.max(value, normalizedMinValue)));
        invalidate();
    }

    @SuppressWarnings("unchecked")
    private T normalizedToValue(double normalized) {
        double value = absoluteMinValuePrim + normalized * (absoluteMaxValuePrim - absoluteMinValuePrim);
        return (T) Double.valueOf(value);
    }

    private double valueToNormalized(T value) {
        if (absoluteMaxValuePrim - absoluteMinValuePrim == 0) {
            return 0d;
        }
        return (value.doubleValue() - absoluteMinValuePrim) / (absoluteMaxValuePrim - absoluteMinValuePrim);
    }

    private float normalizedToScreen(double normalized) {
        float start = getPaddingLeft() + thumbRadius;
        float length = getWidth() - getPaddingLeft() - getPaddingRight() - 2 * thumbRadius;
        return (float) (start + normalized * length);
    }

    private double screenToNormalized(float x) {
        float start = getPaddingLeft() + thumbRadius;
        float length = getWidth() - getPaddingLeft() - getPaddingRight() - 2 * thumbRadius;
        if (length <= 0) {
            return 0d;
        }
        return Math.max(0d, Math.min(1d, (x - start) / length));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = PixelUtil.dpToPx(getContext(), DEFAULT_WIDTH_DP) + getPaddingLeft() + getPaddingRight();
        int height = (int) Math.ceil(2 * thumbRadius) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float halfLine = lineHeight / 2;
        float left = normalizedToScreen(0d);
        float right = normalizedToScreen(1d);

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(progressDefaultColor);
        canvas.drawRoundRect(left, centerY - halfLine, right, centerY + halfLine, halfLine, halfLine, paint);

        float minX = normalizedToScreen(normalizedMinValue);
        float maxX = normalizedToScreen(normalizedMaxValue);
        paint.setColor(progressColor);
        canvas.drawRect(minX, centerY - halfLine, maxX, centerY + halfLine, paint);

        drawThumb(canvas, minX, centerY, pressedThumb == Thumb.MIN);
        drawThumb(canvas, maxX, centerY, pressedThumb == Thumb.MAX);
    }

    private void drawThumb(Canvas canvas, float x, float y, boolean pressed) {
        float radius = pressed ? thumbRadius : thumbRadius * 0.85f;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE);
        canvas.drawCircle(x, y, radius, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(lineHeight);
        paint.setColor(progressColor);
        canvas.drawCircle(x, y, radius - lineHeight / 2, paint);
    }
}
