package com.talvazo.sheetal.customeview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.talvazo.sheetal.R

/**
 * A row of dots, one per page of the ViewPager given to [setupWithViewPager]; the dot of the
 * current page is drawn dark, the others light. Dots are 8dp wide with 8dp between them.
 */
class ViewPagerIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private val itemSize = 8 * resources.displayMetrics.density
    private val delimiterSize = itemSize
    private val selectedPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.black)
    }
    private val unselectedPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.LightGray)
    }
    private var pageCount = 0
    private var currentPage = 0

    private val pageChangeListener = object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) {
            currentPage = position
            invalidate()
        }
    }

    /** Takes the page count from the pager's adapter, so the adapter is set first. */
    fun setupWithViewPager(viewPager: ViewPager) {
        viewPager.addOnPageChangeListener(pageChangeListener)
        pageCount = viewPager.adapter?.count ?: 0
        currentPage = viewPager.currentItem
        requestLayout()
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = contentWidth() + paddingLeft + paddingRight
        val height = itemSize + paddingTop + paddingBottom
        setMeasuredDimension(
            resolveSize(Math.ceil(width.toDouble()).toInt(), widthMeasureSpec),
            resolveSize(Math.ceil(height.toDouble()).toInt(), heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (pageCount <= 0) return
        val radius = itemSize / 2
        val innerWidth = width - paddingLeft - paddingRight
        var cx = paddingLeft + (innerWidth - contentWidth()) / 2 + radius
        val cy = paddingTop + (height - paddingTop - paddingBottom) / 2f
        for (i in 0 until pageCount) {
            canvas.drawCircle(cx, cy, radius, if (i == currentPage) selectedPaint else unselectedPaint)
            cx += itemSize + delimiterSize
        }
    }

    private fun contentWidth(): Float =
        if (pageCount <= 0) 0f else pageCount * itemSize + (pageCount - 1) * delimiterSize
}
