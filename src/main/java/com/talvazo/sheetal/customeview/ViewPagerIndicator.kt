package com.talvazo.sheetal.customeview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.talvazo.sheetal.R

/**
 * A row of dots, one per page of the ViewPager given to [setupWithViewPager]; the dot of the
 * current page is drawn dark, the others light. itemSize is the dot diameter and delimiterSize the
 * gap between dots.
 */
class ViewPagerIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val itemSize: Float
    private val delimiterSize: Float
    private val selectedPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.black)
    }
    private val unselectedPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.LightGray)
    }
    private var viewPager: ViewPager? = null
    private var pageCount = 0
    private var currentPage = 0

    private val pageChangeListener = object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) {
            currentPage = position
            invalidate()
        }
    }

    private val adapterChangeListener = ViewPager.OnAdapterChangeListener { pager, _, _ -> updateFrom(pager) }

    init {
        val density = resources.displayMetrics.density
        val a = context.obtainStyledAttributes(attrs, R.styleable.ViewPagerIndicator, defStyleAttr, 0)
        itemSize = a.getDimension(R.styleable.ViewPagerIndicator_itemSize, 8 * density)
        delimiterSize = a.getDimension(R.styleable.ViewPagerIndicator_delimiterSize, 8 * density)
        a.recycle()
    }

    fun setupWithViewPager(viewPager: ViewPager) {
        this.viewPager?.removeOnPageChangeListener(pageChangeListener)
        this.viewPager?.removeOnAdapterChangeListener(adapterChangeListener)
        this.viewPager = viewPager
        viewPager.addOnPageChangeListener(pageChangeListener)
        viewPager.addOnAdapterChangeListener(adapterChangeListener)
        updateFrom(viewPager)
    }

    private fun updateFrom(pager: ViewPager) {
        val adapter: PagerAdapter? = pager.adapter
        pageCount = adapter?.count ?: 0
        currentPage = pager.currentItem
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
