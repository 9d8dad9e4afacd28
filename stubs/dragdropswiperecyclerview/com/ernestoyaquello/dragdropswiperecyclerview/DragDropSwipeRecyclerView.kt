// Stand-in for com.ernestoyaquello.dragdropswiperecyclerview's DragDropSwipeRecyclerView (the library
// is not served here): a RecyclerView that names the layout its DragDropSwipeAdapter inflates for
// each item.
package com.ernestoyaquello.dragdropswiperecyclerview

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

class DragDropSwipeRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {
    var itemLayoutId: Int = 0
}
