/*
 * Shows strings in a dragdropswipe list by putting each string into item_text. getViewHolder wraps
 * each item layout in a ViewHolder. Dragging starts only from the row's drag_icon, which
 * getViewToTouchToStartDraggingItem returns.
 */
package com.talvazo.sheetal.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.ernestoyaquello.dragdropswiperecyclerview.DragDropSwipeAdapter
import com.talvazo.sheetal.R

/**
 * The empty default list lets the adapter be created with no items.
 */
class AdapterSwiptoAssign(dataSet: List<String> = listOf()) : DragDropSwipeAdapter<String, AdapterSwiptoAssign.ViewHolder>(dataSet) {

    class ViewHolder(itemView: View): DragDropSwipeAdapter.ViewHolder(itemView) {
        val itemText: TextView = itemView.findViewById(R.id.item_text)
        val dragIcon: ImageView = itemView.findViewById(R.id.drag_icon)
    }

    override fun getViewHolder(itemLayout: View) = ViewHolder(itemLayout)

    override fun onBindViewHolder(item: String, viewHolder: ViewHolder, position: Int) {
        viewHolder.itemText.setText(item)
    }

    override fun getViewToTouchToStartDraggingItem(
        item: String,
        viewHolder: ViewHolder,
        position: Int
    ): View {
        return viewHolder.dragIcon
    }


}
