package com.ebay.kr.gmarket.common

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * The plain gap between a list's rows: every row after the first sits [gapDp] dp (1 dp unless
 * given) below the one before it, so rows with their own divider or background stay apart.
 */
class ListItemDecoration @JvmOverloads constructor(private val gapDp: Int = 1) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position > 0) {
            outRect.top = (gapDp * view.resources.displayMetrics.density).toInt()
        }
    }
}
