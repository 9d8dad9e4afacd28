/*
 * Button lists move through two fields. While a row is dragged left, onChildDraw asks
 * instantiateUnderlayButton once per adapter position and keeps the result in buttonsBuffer. When
 * the swipe completes, onSwiped makes that row's list the clickable buttons and empties the
 * buffer. The item touch listener tests taps only against buttons, whose hit areas and positions
 * are set when they are drawn. swipedPosition marks the open row, and recoverSwipedItem clears it
 * and has the row redrawn at rest.
 */
package com.talvazo.sheetal.common

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

/**
 * Swiping a row to the left reveals the buttons that instantiateUnderlayButton supplies for it;
 * tapping a button runs its click listener with the row's adapter position. Touching any other row
 * puts the swiped row back. Constructing the helper attaches it to the RecyclerView. With animate
 * false the row returns without the change animation.
 */
abstract class SwipeHelper(
    context: Context,
    private val recyclerView: RecyclerView,
    animate: Boolean
) : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {

    /**
     * Each button is 80 dp wide, in pixels, e.g. 160 px at density 2.
     */
    private val buttonWidth = 80 * context.resources.displayMetrics.density
    /**
     * -1 while no row is swiped open; the touch listener ignores events then.
     */
    private var swipedPosition = -1
    private var buttons: MutableList<UnderlayButton> = ArrayList()
    /**
     * Button lists built during drags, keyed by adapter position, each made once until the next
     * completed swipe clears the map.
     */
    private val buttonsBuffer = HashMap<Int, MutableList<UnderlayButton>>()

    init {
        // Only a SimpleItemAnimator has this flag; any other animator is left as is.
        if (!animate) (recyclerView.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        recyclerView.addOnItemTouchListener(object : RecyclerView.SimpleOnItemTouchListener() {
            // Always returns false, so the RecyclerView keeps handling the gesture and the
            // listener only watches it.
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                if (swipedPosition < 0) return false
                val button = buttons.firstOrNull { it.contains(e.x, e.y) }
                if (e.action == MotionEvent.ACTION_UP) button?.click()
                // A press outside every button, on any row including the open one, closes the open
                // row.
                if (e.action == MotionEvent.ACTION_DOWN && button == null) recoverSwipedItem()
                return false
            }
        })
        ItemTouchHelper(this).attachToRecyclerView(recyclerView)
    }

    abstract fun instantiateUnderlayButton(
        viewHolder: RecyclerView.ViewHolder,
        underlayButtons: MutableList<UnderlayButton>?
    )

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean = false

    /**
     * Swiping a different row first closes the open one; a row whose buttons were never drawn gets
     * an empty list.
     */
    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        val pos = viewHolder.adapterPosition
        if (swipedPosition != pos) recoverSwipedItem()
        swipedPosition = pos
        buttons = buttonsBuffer[pos] ?: ArrayList()
        buttonsBuffer.clear()
    }

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        val pos = viewHolder.adapterPosition
        // A holder no longer bound reports -1 and returns before super is called, so the row gets
        // no translation this frame.
        if (pos < 0) return
        var translationX = dX
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE && dX < 0) {
            // Built only the first time this position is drawn since the buffer was last cleared.
            val buffer = buttonsBuffer.getOrPut(pos) {
                ArrayList<UnderlayButton>().also { instantiateUnderlayButton(viewHolder, it) }
            }
            // A full swipe moves the row only as far as its buttons are wide.
            translationX = dX * buffer.size * buttonWidth / viewHolder.itemView.width
            drawButtons(c, viewHolder.itemView, buffer, pos, translationX)
        }
        // super gets the scaled offset: with two 160 px buttons on a 1080 px row, a full dX of
        // -1080 becomes -320; with no buttons it is 0 and the row stays put.
        super.onChildDraw(c, recyclerView, viewHolder, translationX, dY, actionState, isCurrentlyActive)
    }

    /**
     * Lays buttons from the right edge leftwards, the first in the list rightmost, each an equal
     * share of the uncovered strip, e.g. dX -320 with two buttons gives two 160 px slots.
     */
    private fun drawButtons(c: Canvas, itemView: View, buffer: List<UnderlayButton>, pos: Int, dX: Float) {
        var right = itemView.right.toFloat()
        val width = -dX / buffer.size
        for (button in buffer) {
            val left = right - width
            button.onDraw(c, RectF(left, itemView.top.toFloat(), right, itemView.bottom.toFloat()), pos)
            right = left
        }
    }

    /**
     * With no open row it only empties buttons; otherwise notifyItemChanged has the adapter redraw
     * the row at rest.
     */
    private fun recoverSwipedItem() {
        val pos = swipedPosition
        swipedPosition = -1
        buttons = ArrayList()
        if (pos >= 0) recyclerView.adapter?.notifyItemChanged(pos)
    }

    /** A text button; image is not drawn (the one caller passes null). */
    class UnderlayButton(
        private val text: String,
        @Suppress("UNUSED_PARAMETER") image: Drawable?,
        private val buttonColor: Int,
        private val textColor: Int,
        private val clickListener: (Int) -> Unit
    ) {
        /**
         * Both are set only by onDraw: before the first draw contains is false and a click passes
         * -1.
         */
        private var pos = -1
        private var clickRegion: RectF? = null

        fun contains(x: Float, y: Float): Boolean = clickRegion?.contains(x, y) == true

        fun click() = clickListener(pos)

        fun onDraw(c: Canvas, rect: RectF, pos: Int) {
            val paint = Paint(Paint.ANTI_ALIAS_FLAG)
            paint.color = buttonColor
            c.drawRect(rect, paint)
            paint.color = textColor
            paint.textSize = rect.height() / 5
            paint.textAlign = Paint.Align.CENTER
            // Shifting the baseline by half of ascent plus descent centres the text vertically in
            // the rect.
            c.drawText(text, rect.centerX(), rect.centerY() - (paint.descent() + paint.ascent()) / 2, paint)
            // The hit area follows the latest drawn rect, so it tracks the row as it moves.
            clickRegion = rect
            this.pos = pos
        }
    }
}
