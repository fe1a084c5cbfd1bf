package com.ebay.kr.mage.ui.widget

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

open class ViewPagerPointView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    @JvmField
    var selectedResId = 0
    @JvmField
    var unselectedResId = 0

    @JvmField
    var leftMarginDp = 3f

    @JvmField
    var rightMarginDp = 3f

    @JvmField
    var pointCount = 0

    /** Sets [pointCount], for the Java callers that use the setter (the LP navigation binding). */
    fun setPointCount(count: Int) {
        pointCount = count
    }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_HORIZONTAL
    }

    fun setSelection(position: Int) {
        removeAllViews()

        val params = LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        ).apply {
            // The dp margins become px through the system density, truncated: 3 dp at density 2.75
            // gives 8 px.
            leftMargin = (leftMarginDp * Resources.getSystem().displayMetrics.density).toInt()
            rightMargin = (rightMarginDp * Resources.getSystem().displayMetrics.density).toInt()
            topMargin = 0
            bottomMargin = 0
        }

        // Every dot is rebuilt on each call, and all dots share one params object. A position
        // outside 0 until pointCount leaves every dot unselected.
        for (i in 0 until pointCount) {
            ImageView(context).apply {
                layoutParams = params
                setBackgroundResource(if (i == position) selectedResId else unselectedResId)
            }.also {
                addView(it)
            }
        }
    }

    /** The space before each point, in dp ([leftMarginDp]), under the pager rows' name. */
    var startPaddingDp: Float
        get() = leftMarginDp
        set(value) {
            leftMarginDp = value
        }

    /** The space after each point, in dp ([rightMarginDp]). */
    var endPaddingDp: Float
        get() = rightMarginDp
        set(value) {
            rightMarginDp = value
        }

    /** The selected point's drawable ([selectedResId]). */
    var selectedPointResId: Int
        get() = selectedResId
        set(value) {
            selectedResId = value
        }

    /** The other points' drawable ([unselectedResId]). */
    var unselectedPointResId: Int
        get() = unselectedResId
        set(value) {
            unselectedResId = value
        }

    /** Hides the indicator (a single page needs none). */
    fun hide() {
        visibility = GONE
    }

    /**
     * Marks [toPosition] as the selected point as the pager scrolls to it. The points are plain
     * images, so the move is drawn at once whether or not it is [animated].
     */
    fun moveNextPoint(toPosition: Int, @Suppress("UNUSED_PARAMETER") animated: Boolean) {
        setSelection(toPosition)
    }
}
