// Stand-in for alirezat775 carouselview's Carousel (the library is not served here): binds a
// CarouselAdapter to a CarouselView as a pager that snaps one item into the middle, with optional
// auto-scroll, item scaling, lazy loading and position/scroll callbacks.
package alirezat775.lib.carouselview

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs
import kotlin.math.min

class Carousel(
    private val activity: AppCompatActivity,
    private val carouselView: CarouselView,
    private val adapter: CarouselAdapter
) {
    private val snapHelper = PagerSnapHelper()
    private val listeners = ArrayList<CarouselListener>()
    private var currentPosition = 0
    private var scaleView = false
    private var lazyLoadListener: CarouselLazyLoadListener? = null
    private var lazyLoadPage = 0
    private var lazyLoadCount = -1
    private var autoScrollRunnable: Runnable? = null

    init {
        carouselView.layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        carouselView.adapter = adapter
        carouselView.onFlingListener = null // a new Carousel on the same view replaces the old one's snapping
        snapHelper.attachToRecyclerView(carouselView)
        carouselView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                listeners.forEach { it.onScroll(dx, dy) }
                if (scaleView) scaleChildren()
                checkLazyLoad()
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState != RecyclerView.SCROLL_STATE_IDLE) return
                val view = snapHelper.findSnapView(carouselView.layoutManager) ?: return
                val position = carouselView.getChildAdapterPosition(view)
                if (position != RecyclerView.NO_POSITION && position != currentPosition) {
                    currentPosition = position
                    listeners.forEach { it.onPositionChange(position) }
                }
            }
        })
    }

    fun setOrientation(orientation: Int, reverseLayout: Boolean) {
        carouselView.layoutManager = LinearLayoutManager(activity, orientation, reverseLayout)
    }

    /** Moves to the next item every delayMillis; at the end, starts over when loopMode is on. */
    fun autoScroll(enable: Boolean, delayMillis: Long, loopMode: Boolean) {
        autoScrollRunnable?.let { carouselView.removeCallbacks(it) }
        autoScrollRunnable = null
        if (!enable) return
        val runnable = object : Runnable {
            override fun run() {
                val count = adapter.itemCount
                if (count > 0) {
                    val next = if (currentPosition + 1 < count) currentPosition + 1 else if (loopMode) 0 else -1
                    if (next < 0) return
                    carouselView.smoothScrollToPosition(next)
                }
                if (carouselView.isAttachedToWindow) carouselView.postDelayed(this, delayMillis)
            }
        }
        autoScrollRunnable = runnable
        carouselView.postDelayed(runnable, delayMillis)
    }

    /** Shrinks items as they move away from the middle. */
    fun scaleView(enable: Boolean) {
        scaleView = enable
    }

    fun lazyLoad(enable: Boolean, listener: CarouselLazyLoadListener) {
        lazyLoadListener = if (enable) listener else null
    }

    fun addCarouselListener(listener: CarouselListener) {
        listeners.add(listener)
    }

    fun add(model: CarouselModel) {
        adapter.add(model)
    }

    fun getCurrentPosition(): Int = currentPosition

    private fun scaleChildren() {
        val center = carouselView.width / 2f
        if (center <= 0f) return
        for (i in 0 until carouselView.childCount) {
            val child = carouselView.getChildAt(i)
            val childCenter = (child.left + child.right) / 2f
            val scale = 1f - 0.2f * min(1f, abs(center - childCenter) / center)
            child.scaleX = scale
            child.scaleY = scale
        }
    }

    private fun checkLazyLoad() {
        val listener = lazyLoadListener ?: return
        val manager = carouselView.layoutManager as LinearLayoutManager
        val total = adapter.itemCount
        if (total > 0 && total != lazyLoadCount && manager.findLastVisibleItemPosition() >= total - 1) {
            lazyLoadCount = total
            listener.onLoadMore(++lazyLoadPage, total, carouselView)
        }
    }
}
