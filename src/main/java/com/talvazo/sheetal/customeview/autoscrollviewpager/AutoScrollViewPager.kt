package com.talvazo.sheetal.customeview.autoscrollviewpager

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

/**
 * ViewPager that moves to the next page every [interval] ms once [startAutoScroll] is called.
 * After the last page it returns to the first when [isCycle] is true.
 */
class AutoScrollViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewPager(context, attrs) {

    var interval: Long = DEFAULT_INTERVAL
    var isCycle: Boolean = true

    private val scrollHandler = Handler(Looper.getMainLooper()) { msg ->
        if (msg.what == SCROLL_WHAT) {
            scrollOnce()
            sendScrollMessage(interval)
        }
        true
    }

    fun startAutoScroll() {
        sendScrollMessage(interval)
    }

    private fun sendScrollMessage(delayMillis: Long) {
        scrollHandler.removeMessages(SCROLL_WHAT)
        scrollHandler.sendEmptyMessageDelayed(SCROLL_WHAT, delayMillis)
    }

    private fun scrollOnce() {
        val count = adapter?.count ?: return
        if (count <= 1) return
        val next = currentItem + 1
        if (next < count) {
            setCurrentItem(next, true)
        } else if (isCycle) {
            setCurrentItem(0, true)
        }
    }

    override fun onDetachedFromWindow() {
        // A detached pager is gone from the screen; its pending page changes are dropped.
        scrollHandler.removeMessages(SCROLL_WHAT)
        super.onDetachedFromWindow()
    }

    companion object {
        private const val DEFAULT_INTERVAL = 1500L
        private const val SCROLL_WHAT = 0
    }
}
