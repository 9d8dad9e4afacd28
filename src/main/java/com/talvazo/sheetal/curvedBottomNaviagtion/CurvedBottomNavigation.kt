package com.talvazo.sheetal.curvedBottomNaviagtion

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.talvazo.sheetal.R

/**
 * Bottom navigation bar: a horizontal row whose menu entries are described by [Model]. The bar
 * takes its background colour and height from cbn_background and cbn_height when a layout sets
 * them.
 */
class CurvedBottomNavigation @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /** One menu entry: its id, its title and its icon. */
    class Model(val id: Int, val name: String, val iconResId: Int)

    init {
        orientation = HORIZONTAL
        val a = context.obtainStyledAttributes(attrs, R.styleable.CurvedBottomNavigationView, defStyleAttr, 0)
        if (a.hasValue(R.styleable.CurvedBottomNavigationView_cbn_background)) {
            setBackgroundColor(a.getColor(R.styleable.CurvedBottomNavigationView_cbn_background, 0))
        }
        if (a.hasValue(R.styleable.CurvedBottomNavigationView_cbn_height)) {
            minimumHeight = a.getDimensionPixelSize(R.styleable.CurvedBottomNavigationView_cbn_height, 0)
        }
        a.recycle()
    }
}
