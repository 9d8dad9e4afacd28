package com.talvazo.sheetal.customeview.customrangebar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import androidx.annotation.Nullable;

import com.talvazo.sheetal.R;

/**
 * Seek bar with two thumbs that select a sub-range [selectedMinValue, selectedMaxValue] of the
 * range [absoluteMinValue, absoluteMaxValue] set by {@link #setRangeValues}. A touch moves the
 * thumb nearest to it; with singleThumb only the maximum thumb is shown and the minimum stays at
 * the start. The listener is told the selected values, as doubles, while a thumb is dragged and
 * when it is released.
 *
 * @param <T> the number type of the range values (Integer, Long, Float, Double, Short or Byte)
 */
public class RangeSeekBar<T extends Number> extends View {

    /** Told the selected values while a thumb moves and when it is released. */
    public interface OnRangeSeekBarChangeListener {
        void onRangeSeekBarValuesChanged(RangeSeekBar<?> bar, double minValue, double maxValue);
    }

    private enum Thumb { MIN, MAX }

    private static final int DEFAULT_MIN = 0;
    private static final int DEFAULT_MAX = 100;
    private static final int THUMB_RADIUS_DP = 10;
    private static final int LINE_HEIGHT_DP = 3;
    private static final int DEFAULT_WIDTH_DP = 200;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float thumbRadius;
    private float lineHeight;
    private int progressColor;
    private int progressDefaultColor;
    private boolean singleThumb;

    private NumberType numberType;
    private double absoluteMinValuePrim;
    private double absoluteMaxValuePrim;
    private double normalizedMinValue = 0d;
    private double normalizedMaxValue = 1d;

    @Nullable
    private Thumb pressedThumb = null;
    @Nullable
    private OnRangeSeekBarChangeListener listener;

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    public RangeSeekBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @SuppressWarnings("unchecked")
    public RangeSeekBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        thumbRadius = PixelUtil.dpToPx(context, THUMB_RADIUS_DP);
        lineHeight = PixelUtil.dpToPx(context, LINE_HEIGHT_DP);
        progressColor = Color.BLACK;
        progressDefaultColor = Color.LTGRAY;
        Number min = DEFAULT_MIN;
        Number max = DEFAULT_MAX;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RangeSeekBar, defStyleAttr, 0);
            min = numberAttribute(a, R.styleable.RangeSeekBar_absoluteMinValue, DEFAULT_MIN);
            max = numberAttribute(a, R.styleable.RangeSeekBar_absoluteMaxValue, DEFAULT_MAX);
            singleThumb = a.getBoolean(R.styleable.RangeSeekBar_singleThumb, false);
            progressColor = a.getColor(R.styleable.RangeSeekBar_rsb_progress_color, progressColor);
            progressDefaultColor = a.getColor(R.styleable.RangeSeekBar_rsb_progress_default_color, progressDefaultColor);
            lineHeight = a.getDimension(R.styleable.RangeSeekBar_rsb_progress_height, lineHeight);
            a.recycle();
        }
        setRangeValues((T) min, (T) max);
        setFocusable(true);
    }

    private static Number numberAttribute(TypedArray a, int index, int defaultValue) {
        TypedValue value = a.peekValue(index);
        if (value == null) {
            return defaultValue;
        }
        if (value.type == TypedValue.TYPE_FLOAT) {
            return (double) a.getFloat(index, defaultValue);
        }
        return a.getInteger(index, defaultValue);
    }

    /** Sets the absolute range; the selection keeps its relative position in the range. */
    public void setRangeValues(T minValue, T maxValue) {
        absoluteMinValuePrim = minValue.doubleValue();
        absoluteMaxValuePrim = maxValue.doubleValue();
        numberType = NumberType.fromNumber(minValue);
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
        if (singleThumb) {
            return Thumb.MAX;
        }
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
        return (T) numberType.toNumber(value);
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

        if (!singleThumb) {
            drawThumb(canvas, minX, centerY, pressedThumb == Thumb.MIN);
        }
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

    /** The boxed number types a range can hold; values are converted back to the type of the minimum. */
    private enum NumberType {
        LONG, DOUBLE, INTEGER, FLOAT, SHORT, BYTE;

        static NumberType fromNumber(Number value) {
            if (value instanceof Long) {
                return LONG;
            }
            if (value instanceof Integer) {
                return INTEGER;
            }
            if (value instanceof Float) {
                return FLOAT;
            }
            if (value instanceof Short) {
                return SHORT;
            }
            if (value instanceof Byte) {
                return BYTE;
            }
            return DOUBLE;
        }

        Number toNumber(double value) {
            switch (this) {
                case LONG:
                    return Math.round(value);
                case INTEGER:
                    return (int) Math.round(value);
                case FLOAT:
                    return (float) value;
                case SHORT:
                    return (short) Math.round(value);
                case BYTE:
                    return (byte) Math.round(value);
                default:
                    return value;
            }
        }
    }
}
