// Stand-in for drag-drop-swipe-recyclerview's DragDropSwipeAdapter (com.ernestoyaquello.dragdropswiperecyclerview;
// the library is not served here). The app's only subclass, AdapterSwiptoAssign, is never instantiated and no
// layout or code names the library's RecyclerView, so this holds just what that subclass is built on: the
// constructor taking its data set, the nested ViewHolder, and the three hooks it overrides.
package com.ernestoyaquello.dragdropswiperecyclerview

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class DragDropSwipeAdapter<T, U : DragDropSwipeAdapter.ViewHolder>(
    @Suppress("UNUSED_PARAMETER") dataSet: List<T>
) {

    abstract class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /** Wraps an inflated item layout. */
    protected abstract fun getViewHolder(itemLayout: View): U

    protected abstract fun onBindViewHolder(item: T, viewHolder: U, position: Int)

    /** The view of the row that starts a drag when touched. */
    protected abstract fun getViewToTouchToStartDraggingItem(item: T, viewHolder: U, position: Int): View?
}
