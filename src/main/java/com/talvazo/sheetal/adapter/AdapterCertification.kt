/*
 * Shows FancyColor entries as toggle buttons. Each bind sets the button's text to the item's name
 * and paints the button according to the item's isSelected flag. A click flips that flag on the
 * item itself, repaints the button and passes the item to onItemClick. Because the selection is
 * stored in the model objects, it survives rebinding, and the caller receives the updated flag.
 */
package com.talvazo.sheetal.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import com.talvazo.sheetal.R
import com.talvazo.sheetal.model.diamondsdata.FancyColor

class AdapterCertification(
    private val colors: ArrayList<FancyColor>,
    private val onItemClick: (FancyColor) -> Unit
) : RecyclerView.Adapter<AdapterCertification.FancyColorViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FancyColorViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_fancy_color, parent, false)
        return FancyColorViewHolder(view)
    }

    override fun onBindViewHolder(holder: FancyColorViewHolder, position: Int) {
        val color = colors[position]
        holder.bind(color)
    }

    override fun getItemCount(): Int = colors.size

    inner class FancyColorViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val colorButton: Button = itemView.findViewById(R.id.colorButton)

        /**
         * The click listener is replaced on every bind, so it always captures the item now bound
         * to this holder rather than one from an earlier position.
         */
        fun bind(fancyColor: FancyColor) {
            colorButton.text = fancyColor.name
            updateButtonState(fancyColor.isSelected)

            colorButton.setOnClickListener {
                fancyColor.isSelected = !fancyColor.isSelected
                updateButtonState(fancyColor.isSelected)
                onItemClick(fancyColor)
            }
        }

        /**
         * A selected item's button gets the LightGray background resource, and an unselected one
         * gets black.
         */
        private fun updateButtonState(isSelected: Boolean) {
            colorButton.setBackgroundResource(
                if (isSelected) R.color.LightGray else R.color.black
            )
        }
    }
}
