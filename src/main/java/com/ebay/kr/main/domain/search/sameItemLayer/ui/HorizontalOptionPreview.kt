/*
 * Lays out option views in one row and, when they overflow the width, cuts the row short with an
 * ellipsis and a trailing icon. create adds the options first, then the ellipsis, then the icon,
 * and onLayout relies on that order by reading the last two children as ellipsis and icon.
 * onMeasure takes the width from the spec and a height from the tallest visible child.
 */
package com.ebay.kr.main.domain.search.sameItemLayer.ui

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import kotlin.math.max

class HorizontalOptionPreview(context: Context) : ViewGroup(context) {

    companion object {
        fun create(context: Context, viewList: List<View>, ellipseView: View, rightIconView: View): HorizontalOptionPreview {
            return HorizontalOptionPreview(context).apply {
                viewList.forEach { addView(it) }
                addView(ellipseView)
                addView(rightIconView)
            }
        }
    }

    private fun getSpecSize(measureSpec: Int) = MeasureSpec.getSize(measureSpec)

    // The last two children are the ellipsis and the right icon. Once an option no longer fits,
    // options after the last one that still leaves room for both are collapsed and the ellipsis
    // and icon are placed.
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val rightView = getChildAt(childCount - 1)
        val rightViewWidth = rightView?.measuredWidth ?: 0
        val rightViewHeight = rightView?.measuredHeight ?: 0

        val ellipseView = getChildAt(childCount - 2)
        val ellipseViewWidth = ellipseView?.measuredWidth ?: 0
        val ellipseViewHeight = ellipseView?.measuredHeight ?: 0

        // barrier is the right edge of the last option that still leaves room for both the
        // ellipsis and the icon, and barrierIndex is the index of the first option after it.
        var barrier = 0
        var barrierIndex = 0
        var layoutWidth = 0
        children.take(childCount - 2).forEachIndexed { index, view ->
            if (layoutWidth + view.measuredWidth <= width) {
                view.layout(layoutWidth, 0, layoutWidth + view.measuredWidth, view.measuredHeight)
                if (layoutWidth + view.measuredWidth + ellipseViewWidth + rightViewWidth <= width) {
                    barrier = layoutWidth + view.measuredWidth
                    barrierIndex = index + 1
                }
                layoutWidth += view.measuredWidth
            } else {
                // Example: width 300, four options of 100, ellipsis 20, icon 30. The barrier stops
                // at 200 with index 2, so the fourth option lands here and option 2 is laid out at
                // zero size. The ellipsis then goes to 200–220 and the icon to 270–300.
                for (i in barrierIndex until index) {
                    this.getChildAt(i).layout(0, 0, 0, 0)
                }
                // If every option fits, this branch never runs, and the ellipsis and icon are not
                // laid out.
                ellipseView?.layout(barrier, 0, barrier + ellipseViewWidth, ellipseViewHeight)
                rightView?.layout(width - rightViewWidth, 0, width, rightViewHeight)
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        measureChildren(widthMeasureSpec, heightMeasureSpec)

        var maxViewHeight = 0
        children.filter { it.visibility == View.VISIBLE }.forEach {
            val childHeight = it.layoutParams.height + it.measuredHeight
            maxViewHeight = max(maxViewHeight, childHeight)
        }

        setMeasuredDimension(getSpecSize(widthMeasureSpec), maxViewHeight)
    }
}
