/*
 * Three matrices make up the drawn transform. fitMatrix maps the drawable into the content box,
 * zoomMatrix holds the user's scaling and panning in content coordinates, and drawMatrix is fit
 * followed by zoom, handed to setImageMatrix. currentZoom tracks the scale held in zoomMatrix.
 * Pinch, double tap and drag each change zoomMatrix and then call keepImageInView and applyMatrix
 * in that order, so the clamped result is what gets drawn. resetZoom rebuilds the fit and clears
 * the zoom on construction, on a new drawable and on a size change.
 */
package com.talvazo.sheetal.customeview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView whose image is fitted into the view and can then be zoomed with a pinch or a double
 * tap (between 1x and 3x of the fitted size) and dragged while zoomed. The zoom is applied through
 * the image matrix, and a new image resets it.
 */
public class TouchImageViewJava extends AppCompatImageView {

    private static final float MIN_ZOOM = 1f;
    private static final float MAX_ZOOM = 3f;
    private static final float DOUBLE_TAP_ZOOM = 2f;

    // Not final: ImageView's constructor may call setImageDrawable before these are assigned.
    private Matrix fitMatrix;
    private Matrix zoomMatrix;
    private Matrix drawMatrix;
    /**
     * The scale held in zoomMatrix, kept between MIN_ZOOM and MAX_ZOOM; 1 means the fitted size.
     */
    private float currentZoom = MIN_ZOOM;
    /**
     * Pointer position at the previous event, the origin of the next drag step.
     */
    private float lastX;
    private float lastY;
    private ScaleGestureDetector scaleDetector;
    private GestureDetector gestureDetector;

    public TouchImageViewJava(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        fitMatrix = new Matrix();
        zoomMatrix = new Matrix();
        drawMatrix = new Matrix();
        // MATRIX makes ImageView draw with the matrix set in applyMatrix instead of a scale type
        // of its own.
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Focus points are shifted by the padding into the content coordinates the
                // matrices use.
                zoomBy(detector.getScaleFactor(), detector.getFocusX() - getPaddingLeft(),
                        detector.getFocusY() - getPaddingTop());
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Any zoom above 1x returns to 1x, otherwise it goes to 2x; e.g. at 1.5x the
                // factor is 1/1.5.
                float target = currentZoom > MIN_ZOOM ? MIN_ZOOM : DOUBLE_TAP_ZOOM;
                zoomBy(target / currentZoom, e.getX() - getPaddingLeft(), e.getY() - getPaddingTop());
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // Clicks fire only once a tap is known not to begin a double tap.
                return performClick();
            }
        });
        // Computes the fit for any drawable the super constructor set before the matrices existed.
        resetZoom();
    }

    @Override
    public void setImageDrawable(@Nullable Drawable drawable) {
        super.setImageDrawable(drawable);
        resetZoom();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        resetZoom();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Both detectors see every event before the switch, so pinches and taps are tracked
        // alongside dragging.
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // Two fingers on the image mean a pinch, not a page swipe.
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_POINTER_UP: {
                // The pointer not lifted becomes the drag origin, so the image does not jump when
                // one of two fingers lifts.
                int remaining = event.getActionIndex() == 0 ? 1 : 0;
                lastX = event.getX(remaining);
                lastY = event.getY(remaining);
                break;
            }
            case MotionEvent.ACTION_MOVE:
                // Dragging pans only with one finger, outside a pinch, and above 1x.
                if (!scaleDetector.isInProgress() && event.getPointerCount() == 1 && currentZoom > MIN_ZOOM) {
                    zoomMatrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                    keepImageInView();
                    applyMatrix();
                }
                // Updated on every move, including ignored ones, so a drag that starts later
                // begins from the current point.
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Hands interception back to the parent when the gesture ends.
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;
            default:
                break;
        }
        // Consuming every event keeps the whole gesture in this view.
        return true;
    }

    /** Lets a ViewPager parent page only when the zoomed image is already at that edge. */
    @Override
    public boolean canScrollHorizontally(int direction) {
        // At 1x the parent may always page.
        if (currentZoom <= MIN_ZOOM) {
            return false;
        }
        RectF rect = displayedRect();
        if (rect == null) {
            return false;
        }
        if (direction < 0) {
            // Half a pixel absorbs float error, so an image resting on the edge does not hold back
            // paging.
            return rect.left < -0.5f;
        }
        return rect.right > contentWidth() + 0.5f;
    }

    private void zoomBy(float factor, float focusX, float focusY) {
        // Clamps the product and applies only the ratio that remains, e.g. at 2.5x a factor of 1.5
        // asks for 3.75x, is clamped to 3x, and scales by 1.2.
        float newZoom = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, currentZoom * factor));
        float applied = newZoom / currentZoom;
        currentZoom = newZoom;
        zoomMatrix.postScale(applied, applied, focusX, focusY);
        keepImageInView();
        applyMatrix();
    }

    private void resetZoom() {
        // Returns early while the super constructor runs; the constructor calls this again once
        // the matrices exist.
        if (zoomMatrix == null) {
            return;
        }
        currentZoom = MIN_ZOOM;
        zoomMatrix.reset();
        fitMatrix.reset();
        Drawable drawable = getDrawable();
        int width = contentWidth();
        int height = contentHeight();
        // Without an intrinsic size or a laid-out content box the fit stays identity.
        if (drawable != null && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0
                && width > 0 && height > 0) {
            fitMatrix.setRectToRect(
                    new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()),
                    new RectF(0, 0, width, height), Matrix.ScaleToFit.CENTER);
        }
        applyMatrix();
    }

    /** Centres the image where it is smaller than the view, and leaves no gap at an edge elsewhere. */
    private void keepImageInView() {
        RectF rect = displayedRect();
        if (rect == null) {
            return;
        }
        float width = contentWidth();
        float height = contentHeight();
        float dx;
        // Example: in a 1000 px box a 600 px wide image at left 300 moves by -100 so it sits at
        // 200; a 1500 px image at left 50 moves by -50 so its left edge meets the box.
        if (rect.width() <= width) {
            dx = (width - rect.width()) / 2 - rect.left;
        } else if (rect.left > 0) {
            dx = -rect.left;
        } else if (rect.right < width) {
            dx = width - rect.right;
        } else {
            dx = 0;
        }
        float dy;
        if (rect.height() <= height) {
            dy = (height - rect.height()) / 2 - rect.top;
        } else if (rect.top > 0) {
            dy = -rect.top;
        } else if (rect.bottom < height) {
            dy = height - rect.bottom;
        } else {
            dy = 0;
        }
        // Applied after the zoom, so the correction is in content coordinates.
        zoomMatrix.postTranslate(dx, dy);
    }

    @Nullable
    private RectF displayedRect() {
        Drawable drawable = getDrawable();
        if (drawable == null || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            return null;
        }
        RectF rect = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        // Composed the same way as applyMatrix, so the rect is where the image is drawn;
        // drawMatrix serves as scratch because applyMatrix rebuilds it.
        drawMatrix.set(fitMatrix);
        drawMatrix.postConcat(zoomMatrix);
        drawMatrix.mapRect(rect);
        return rect;
    }

    private void applyMatrix() {
        drawMatrix.set(fitMatrix);
        drawMatrix.postConcat(zoomMatrix);
        setImageMatrix(drawMatrix);
    }

    /**
     * Zero or negative before layout, which resetZoom's size check covers.
     */
    private int contentWidth() {
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }

    private int contentHeight() {
        return getHeight() - getPaddingTop() - getPaddingBottom();
    }
}
