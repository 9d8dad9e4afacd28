// Stand-in for com.scottyab:showhidepasswordedittext's ShowHidePasswordEditText (the library is not
// served here): a password field with an eye icon at its end; touching the icon shows or hides the
// text. Attrs (app namespace): drawable_show, drawable_hide, tint_color, additionalTouchTargetSize.
package com.scottyab.showhidepasswordedittext;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.talvazo.sheetal.R;

public class ShowHidePasswordEditText extends AppCompatEditText {
    private Drawable drawableShow;
    private Drawable drawableHide;
    private int additionalTouchTargetSize;
    private boolean isShowingPassword;

    public ShowHidePasswordEditText(Context context) {
        super(context);
        init(context, null);
    }

    public ShowHidePasswordEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ShowHidePasswordEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        int tintColor = 0;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ShowHidePasswordEditText);
            drawableShow = a.getDrawable(R.styleable.ShowHidePasswordEditText_drawable_show);
            drawableHide = a.getDrawable(R.styleable.ShowHidePasswordEditText_drawable_hide);
            tintColor = a.getColor(R.styleable.ShowHidePasswordEditText_tint_color, 0);
            additionalTouchTargetSize = a.getDimensionPixelSize(
                    R.styleable.ShowHidePasswordEditText_additionalTouchTargetSize, 0);
            a.recycle();
        }
        // Without set icons, the platform's eye icon is used, dimmed while the text shows.
        if (drawableShow == null) {
            drawableShow = ContextCompat.getDrawable(context, android.R.drawable.ic_menu_view);
        }
        if (drawableHide == null) {
            drawableHide = ContextCompat.getDrawable(context, android.R.drawable.ic_menu_view).mutate();
            drawableHide.setAlpha(100);
        }
        if (tintColor != 0) {
            drawableShow = tint(drawableShow, tintColor);
            drawableHide = tint(drawableHide, tintColor);
        }
        showPasswordVisibility(false);
    }

    private static Drawable tint(Drawable drawable, int color) {
        Drawable wrapped = DrawableCompat.wrap(drawable.mutate());
        DrawableCompat.setTint(wrapped, color);
        return wrapped;
    }

    private void showPasswordVisibility(boolean show) {
        isShowingPassword = show;
        int start = getSelectionStart();
        int end = getSelectionEnd();
        setTransformationMethod(show ? null : PasswordTransformationMethod.getInstance());
        if (start >= 0 && end >= 0) setSelection(start, end);
        Drawable icon = show ? drawableHide : drawableShow;
        Drawable[] drawables = getCompoundDrawablesRelative();
        setCompoundDrawablesRelativeWithIntrinsicBounds(drawables[0], drawables[1], icon, drawables[3]);
    }

    private void toggleShowPasswordVisibility() {
        showPasswordVisibility(!isShowingPassword);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Drawable icon = getCompoundDrawablesRelative()[2];
        if (event.getAction() == MotionEvent.ACTION_UP && icon != null) {
            int iconWidth = icon.getBounds().width() + getCompoundDrawablePadding() + additionalTouchTargetSize;
            boolean rtl = getLayoutDirection() == LAYOUT_DIRECTION_RTL;
            boolean onIcon = rtl
                    ? event.getX() <= getPaddingLeft() + iconWidth
                    : event.getX() >= getWidth() - getPaddingRight() - iconWidth;
            if (onIcon) {
                toggleShowPasswordVisibility();
                event.setAction(MotionEvent.ACTION_CANCEL);
            }
        }
        return super.onTouchEvent(event);
    }
}
