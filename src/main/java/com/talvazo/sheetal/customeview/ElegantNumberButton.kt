/*
 * Every change goes through showNumber, which sets both currentNumber and the shown text, so the
 * buttons step from the value last shown or set.
 */
package com.talvazo.sheetal.customeview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.talvazo.sheetal.databinding.ElegantLayoutBinding

/**
 * Number stepper over elegant_layout: "-" and "+" step the number shown in number_counter by one,
 * never below 0.
 */
class ElegantNumberButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RelativeLayout(context, attrs) {

    private val binding = ElegantLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    private var currentNumber = 0

    init {
        showNumber(0)
        binding.subtractBtn.setOnClickListener {
            if (currentNumber > 0) showNumber(currentNumber - 1)
        }
        binding.addBtn.setOnClickListener {
            showNumber(currentNumber + 1)
        }
    }

    fun setNumber(number: String) {
        // Surrounding spaces are ignored; text that is not an integer throws
        // NumberFormatException, and a negative value is shown as given, only the minus button
        // refusing to go lower.
        showNumber(number.trim().toInt())
    }

    fun getNumber(): String = binding.numberCounter.text.toString()

    private fun showNumber(number: Int) {
        currentNumber = number
        binding.numberCounter.text = number.toString()
    }
}
