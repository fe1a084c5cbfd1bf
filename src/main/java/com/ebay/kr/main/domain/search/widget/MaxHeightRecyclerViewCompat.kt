/*
 * A RecyclerViewCompat whose height is capped by maxHeightPx, where Int.MAX_VALUE means no cap.
 * Unlike the plain variant, it keeps the parent's measure mode and only shrinks the size to the
 * cap.
 */
package com.ebay.kr.main.domain.search.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.ebay.kr.mage.ui.widget.RecyclerViewCompat

class MaxHeightRecyclerViewCompat(
    context: Context,
    attrs: AttributeSet,
) : RecyclerViewCompat(context, attrs) {
    var maxHeightPx: Int = NO_MAX_HEIGHT
        set(value) {
            // Setting the same cap again skips the relayout.
            if (field != value) {
                field = value
                requestLayout()
            }
        }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (maxHeightPx == NO_MAX_HEIGHT) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }

        val heightSize = View.MeasureSpec.getSize(heightMeasureSpec)
        val heightMode = View.MeasureSpec.getMode(heightMeasureSpec)

        val boundedHeightSpec = when (heightMode) {
            View.MeasureSpec.AT_MOST -> {
                // For example, AT_MOST 1200 with a cap of 600 becomes AT_MOST 600, while AT_MOST
                // 300 stays at 300.
                val finalHeight = minOf(heightSize, maxHeightPx)
                View.MeasureSpec.makeMeasureSpec(finalHeight, View.MeasureSpec.AT_MOST)
            }

            View.MeasureSpec.EXACTLY -> {
                // For example, EXACTLY 400 with a cap of 600 stays EXACTLY 400, while EXACTLY 900
                // becomes EXACTLY 600.
                val finalHeight = minOf(heightSize, maxHeightPx)
                View.MeasureSpec.makeMeasureSpec(finalHeight, View.MeasureSpec.EXACTLY)
            }

            else -> View.MeasureSpec.makeMeasureSpec(maxHeightPx, View.MeasureSpec.AT_MOST)
        }

        super.onMeasure(widthMeasureSpec, boundedHeightSpec)
    }

    private companion object {
        private const val NO_MAX_HEIGHT = Int.MAX_VALUE
    }
}
