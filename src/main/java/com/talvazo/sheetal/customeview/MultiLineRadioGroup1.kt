/*
 * Checked state lives in checkedId. addView gives each RadioButton an id when it has none, plus
 * the shared childCheckedChangeListener, which unchecks the previous button and records the new
 * one. protectFromCheckedChange mutes that listener while uncheckCurrent clears the old button, so
 * the uncheck is not reported. onMeasure and onLayout apply the same wrap rule to visible children
 * with their margins. The layout-params overrides keep every child's params a MarginLayoutParams,
 * so both passes can cast them.
 */
package com.talvazo.sheetal.customeview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.RadioButton
import kotlin.math.max

/**
 * Radio group that lays its buttons out left to right and wraps them onto further lines when a
 * line is full. As in RadioGroup, at most one RadioButton is checked, and the listener receives the
 * view id of the newly checked one.
 */
class MultiLineRadioGroup1 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewGroup(context, attrs) {

    interface OnCheckedChangeListener {
        fun onCheckedChanged(group: MultiLineRadioGroup1, checkedId: Int)
    }

    /**
     * NO_ID until some button is checked; unchecking a button directly leaves it set, since the
     * child listener ignores unchecks.
     */
    private var checkedId = View.NO_ID
    private var protectFromCheckedChange = false
    private var onCheckedChangeListener: OnCheckedChangeListener? = null

    /**
     * Shared by every added RadioButton; each newly checked one becomes the single checked button
     * and the group's listener is told its id.
     */
    private val childCheckedChangeListener = CompoundButton.OnCheckedChangeListener { button, isChecked ->
        if (protectFromCheckedChange || !isChecked) return@OnCheckedChangeListener
        uncheckCurrent()
        setCheckedId(button.id)
    }

    fun setOnCheckedChangeListener(listener: OnCheckedChangeListener?) {
        onCheckedChangeListener = listener
    }

    override fun addView(child: View, index: Int, params: LayoutParams) {
        if (child is RadioButton) {
            // uncheckCurrent finds buttons by id, so each needs one; buttons sharing an id are
            // unchecked together.
            if (child.id == View.NO_ID) child.id = View.generateViewId()
            // A button added already checked becomes the checked one, as in RadioGroup.
            if (child.isChecked) {
                uncheckCurrent()
                setCheckedId(child.id)
            }
            // Replaces any listener the caller had set on the button.
            child.setOnCheckedChangeListener(childCheckedChangeListener)
        }
        super.addView(child, index, params)
    }

    private fun uncheckCurrent() {
        if (checkedId == View.NO_ID) return
        // Raised while unchecking so the child listener ignores the change events this loop
        // causes.
        protectFromCheckedChange = true
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child is RadioButton && child.id == checkedId) child.isChecked = false
        }
        protectFromCheckedChange = false
    }

    /**
     * The group's listener hears every newly checked button, including one added already checked.
     */
    private fun setCheckedId(id: Int) {
        checkedId = id
        onCheckedChangeListener?.onCheckedChanged(this, id)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        // With an unspecified width nothing wraps; otherwise a line holds the given width minus
        // horizontal padding.
        val maxLineWidth = if (widthMode == MeasureSpec.UNSPECIFIED) Int.MAX_VALUE
        else MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight
        var lineWidth = 0
        var lineHeight = 0
        var usedWidth = 0
        var usedHeight = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == View.GONE) continue
            // measureChildWithMargins accounts for this group's padding and the child's margins;
            // widthUsed 0 lets each child size against a whole line.
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0)
            val lp = child.layoutParams as MarginLayoutParams
            val childWidth = child.measuredWidth + lp.leftMargin + lp.rightMargin
            val childHeight = child.measuredHeight + lp.topMargin + lp.bottomMargin
            // A child wraps only when the line already holds one, so a child wider than a line
            // sits alone on it; e.g. with 300 px lines, children of 120, 120 and 120 give lines of
            // 240 and 120 and a width of 240.
            if (lineWidth > 0 && lineWidth + childWidth > maxLineWidth) {
                usedHeight += lineHeight
                lineWidth = 0
                lineHeight = 0
            }
            lineWidth += childWidth
            lineHeight = max(lineHeight, childHeight)
            usedWidth = max(usedWidth, lineWidth)
        }
        // Adds the last line's height; with no visible children both sizes come to the padding
        // alone.
        usedHeight += lineHeight
        // resolveSize caps the wanted size at an AT_MOST limit and takes an EXACTLY size as given.
        setMeasuredDimension(
            resolveSize(usedWidth + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(usedHeight + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // Positions are absolute within the view, so x starting at paddingLeft and tested against
        // r - l - paddingRight is the same wrap test onMeasure made, as long as the final width
        // equals the measured one.
        val maxRight = r - l - paddingRight
        var x = paddingLeft
        var y = paddingTop
        var lineHeight = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == View.GONE) continue
            val lp = child.layoutParams as MarginLayoutParams
            val childWidth = child.measuredWidth + lp.leftMargin + lp.rightMargin
            val childHeight = child.measuredHeight + lp.topMargin + lp.bottomMargin
            if (x > paddingLeft && x + childWidth > maxRight) {
                x = paddingLeft
                y += lineHeight
                lineHeight = 0
            }
            // Margins offset the child inside its slot, which is its measured size plus margins.
            val left = x + lp.leftMargin
            val top = y + lp.topMargin
            child.layout(left, top, left + child.measuredWidth, top + child.measuredHeight)
            x += childWidth
            lineHeight = max(lineHeight, childHeight)
        }
    }

    /**
     * Params that are not MarginLayoutParams are rejected, so ViewGroup converts them through
     * generateLayoutParams(p) and the casts in measuring and layout hold.
     */
    override fun checkLayoutParams(p: LayoutParams?): Boolean = p is MarginLayoutParams

    override fun generateDefaultLayoutParams(): LayoutParams =
        MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)

    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams = MarginLayoutParams(context, attrs)

    /**
     * The first branch picks the MarginLayoutParams overload and so copies margins; the second
     * keeps only width and height.
     */
    override fun generateLayoutParams(p: LayoutParams?): LayoutParams =
        if (p is MarginLayoutParams) MarginLayoutParams(p) else MarginLayoutParams(p)
}
