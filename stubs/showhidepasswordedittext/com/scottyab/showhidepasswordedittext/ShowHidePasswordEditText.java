// Stand-in for com.scottyab:showhidepasswordedittext's ShowHidePasswordEditText (the library is not
// served here): a password field with an eye icon at its end; touching the icon shows or hides the
// text. The app's layouts set none of the library's attrs, so the icon is the platform's eye.
package com.scottyab.showhidepasswordedittext;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

public class ShowHidePasswordEditText extends AppCompatEditText {
    private final Drawable drawableShow;
    private final Drawable drawableHide;
    private boolean isShowingPassword;

    /** The layout inflater's constructor. */
    public ShowHidePasswordEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The platform's eye icon, dimmed while the text shows.
        drawableShow = ContextCompat.getDrawable(context, android.R.drawable.ic_menu_view);
        drawableHide = ContextCompat.getDrawable(context, android.R.drawable.ic_menu_view).mutate();
        drawableHide.setAlpha(100);
        showPasswordVisibility(false);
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
            int iconWidth = icon.getBounds().width() + getCompoundDrawablePadding();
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
