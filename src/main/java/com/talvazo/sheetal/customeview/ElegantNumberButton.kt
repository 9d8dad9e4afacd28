package com.talvazo.sheetal.customeview

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.talvazo.sheetal.R
import com.talvazo.sheetal.databinding.ElegantLayoutBinding

/**
 * Number stepper over elegant_layout: "-" and "+" step the number shown in number_counter by one,
 * never below initialNumber nor above finalNumber.
 */
class ElegantNumberButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private val binding = ElegantLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    private var initialNumber = 0
    private var finalNumber = Int.MAX_VALUE
    private var currentNumber = 0

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.ElegantNumberButton, defStyleAttr, 0)
        initialNumber = a.getInt(R.styleable.ElegantNumberButton_initialNumber, 0)
        finalNumber = a.getInt(R.styleable.ElegantNumberButton_finalNumber, Int.MAX_VALUE)
        // Colours, drawable and text size are applied only when the layout sets them, so
        // elegant_layout keeps its own look otherwise.
        if (a.hasValue(R.styleable.ElegantNumberButton_backGroundColor)) {
            val color = a.getColor(R.styleable.ElegantNumberButton_backGroundColor, 0)
            binding.addBtn.setBackgroundColor(color)
            binding.subtractBtn.setBackgroundColor(color)
        }
        if (a.hasValue(R.styleable.ElegantNumberButton_backgroundDrawable)) {
            binding.layout.background = a.getDrawable(R.styleable.ElegantNumberButton_backgroundDrawable)
        }
        if (a.hasValue(R.styleable.ElegantNumberButton_textColor)) {
            val color = a.getColor(R.styleable.ElegantNumberButton_textColor, 0)
            binding.numberCounter.setTextColor(color)
            binding.addBtn.setTextColor(color)
            binding.subtractBtn.setTextColor(color)
        }
        if (a.hasValue(R.styleable.ElegantNumberButton_textSize)) {
            val size = a.getDimension(R.styleable.ElegantNumberButton_textSize, 0f)
            binding.numberCounter.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
            binding.addBtn.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
            binding.subtractBtn.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
        }
        a.recycle()

        showNumber(initialNumber)
        binding.subtractBtn.setOnClickListener {
            if (currentNumber > initialNumber) showNumber(currentNumber - 1)
        }
        binding.addBtn.setOnClickListener {
            if (currentNumber < finalNumber) showNumber(currentNumber + 1)
        }
    }

    /** Shows [number], kept within initialNumber..finalNumber. */
    fun setNumber(number: String) {
        showNumber(number.trim().toInt().coerceIn(initialNumber, finalNumber))
    }

    fun getNumber(): String = binding.numberCounter.text.toString()

    private fun showNumber(number: Int) {
        currentNumber = number
        binding.numberCounter.text = number.toString()
    }
}
