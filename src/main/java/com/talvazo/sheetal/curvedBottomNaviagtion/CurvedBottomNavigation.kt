package com.talvazo.sheetal.curvedBottomNaviagtion

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * Bottom navigation bar whose menu entries are described by [Model].
 */
class CurvedBottomNavigation @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /** One menu entry: its id, its title and its icon. */
    class Model(val id: Int, val name: String, val iconResId: Int)
}
