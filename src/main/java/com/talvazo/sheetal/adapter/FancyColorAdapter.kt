/*
 * Shows fancy colours as checkable buttons and keeps a multi-selection in selectedItems, which all
 * rows share and which survives row recycling. Each bind restores a button's checked state from
 * that list. Each toggle adds or removes the colour and passes the whole list to onItemClick.
 */
package com.talvazo.sheetal.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talvazo.sheetal.databinding.ItemFancyColorBinding
import com.talvazo.sheetal.model.diamondsdata.FancyColor

class FancyColorAdapter(private val colors: ArrayList<FancyColor>, private val onItemClick: (ArrayList<FancyColor>) -> Unit) : RecyclerView.Adapter<FancyColorAdapter.FancyColorViewHolder>() {

    /**
     * contains and remove rely on FancyColor's equals. onItemClick always gets this same list
     * object, so a receiver that keeps it will see later changes.
     */
    private val selectedItems = ArrayList<FancyColor>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FancyColorViewHolder {
        val binding = ItemFancyColorBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FancyColorViewHolder(binding)
    }

    override fun onBindViewHolder(holder: FancyColorViewHolder, position: Int) {
        val color = colors[position]
        holder.bind(color)
    }

    override fun getItemCount(): Int = colors.size

    inner class FancyColorViewHolder(private val binding: ItemFancyColorBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(fancyColor: FancyColor) {
            binding.colorButton.text = fancyColor.name
            // The old listener is removed first. Otherwise setting isChecked on a recycled button
            // would fire the listener bound to the previous colour and change the wrong entry.
            binding.colorButton.setOnCheckedChangeListener(null)
            binding.colorButton.isChecked = selectedItems.contains(fancyColor)

            binding.colorButton.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    selectedItems.add(fancyColor)
                } else {
                    selectedItems.remove(fancyColor)
                }
                // This runs on both check and uncheck, including when the selection becomes empty.
                onItemClick(selectedItems)
            }
        }
    }
}
