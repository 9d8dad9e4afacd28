/*
 * Draws labelled tick marks and min/max labels over a standard SeekBar. setTicks replaces the tick
 * values and bounds and requests a redraw. onDraw then lets the SeekBar draw itself first and puts
 * the ticks and the two bound labels on top. Each value is shown with toString, so any type can be
 * passed.
 */
package com.talvazo.sheetal.common

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.SeekBar

class TickSeekBar(context: Context, attrs: AttributeSet) : SeekBar(context, attrs) {

    private val tickMarks = mutableListOf<Any>()
    private val tickMarkPaint = Paint().apply {
        color = Color.BLACK
        strokeWidth = 5f
    }
    private val labelPaint = Paint().apply {
        color = Color.BLACK
        textSize = 40f
        textAlign = Paint.Align.CENTER
    }
    private var minValue: Any = 0
    private var maxValue: Any = 100

    fun setTicks(ticks: List<Any>, min: Any, max: Any) {
        tickMarks.clear()
        tickMarks.addAll(ticks)
        minValue = min
        maxValue = max
        invalidate()  // Redraw the canvas
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawTicks(canvas)
        drawMinMaxValues(canvas)
    }

    private fun drawTicks(canvas: Canvas) {
        val width = width
        val height = height

        // Draw the ticks at the correct positions based on provided values
        val tickSpacing = width / (tickMarks.size - 1).coerceAtLeast(1)
        tickMarks.forEachIndexed { index, tickValue ->
            val x = index * tickSpacing.toFloat()
            // Each tick rises 20 px from the vertical centre, and its label sits 30 px above the
            // centre.
            val tickY = height / 2

            // Draw the tick mark
            canvas.drawLine(x, tickY.toFloat(), x, (tickY - 20).toFloat(), tickMarkPaint)

            // Draw the label (value) above each tick mark
            canvas.drawText(tickValue.toString(), x, (tickY - 30).toFloat(), labelPaint)
        }
    }

    private fun drawMinMaxValues(canvas: Canvas) {
        val width = width
        val height = height

        // Draw min value label at the left
        val minLabel = minValue.toString()
        val maxLabel = maxValue.toString()

        // Left and right alignment keep the bound labels inside the view edges. Alignment goes
        // back to CENTER afterwards because the tick labels depend on it at the next draw.
        labelPaint.textAlign = Paint.Align.LEFT
        canvas.drawText(minLabel, 0f, (height / 2 - 30).toFloat(), labelPaint)

        // Draw max value label at the right
        labelPaint.textAlign = Paint.Align.RIGHT
        canvas.drawText(maxLabel, width.toFloat(), (height / 2 - 30).toFloat(), labelPaint)
        labelPaint.textAlign = Paint.Align.CENTER
    }
}
