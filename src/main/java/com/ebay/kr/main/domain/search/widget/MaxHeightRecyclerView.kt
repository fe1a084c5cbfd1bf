/*
 * A RecyclerView whose height can be capped, with the cap read from the layout's attribute at
 * index 0 of StyleableAttrs.iconAttrs. A cap of 0 or less leaves the parent's height spec as it
 * is.
 */
package com.ebay.kr.main.domain.search.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ebay.kr.ralmelix.StyleableAttrs

class MaxHeightRecyclerView(
    context: Context,
    attrs: AttributeSet,
) : RecyclerView(context, attrs) {
    private var maxHeight: Int = 0

    init {
        context.obtainStyledAttributes(attrs, StyleableAttrs.iconAttrs, 0, 0).run {
            // If the attribute is absent, the default of 0 is returned and no cap applies.
            maxHeight = getLayoutDimension(0, maxHeight)
            recycle()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) =
        with(maxHeight) {
            super.onMeasure(
                widthMeasureSpec,
                if (this > 0) View.MeasureSpec.makeMeasureSpec(
                    this,
                    View.MeasureSpec.AT_MOST
                )
                else heightMeasureSpec
            )
        }

    /** Caps the list's height at [px] pixels (0 or less: no cap) and measures it again. */
    fun setMaxHeightPx(px: Int) {
        maxHeight = px
        requestLayout()
    }
}
