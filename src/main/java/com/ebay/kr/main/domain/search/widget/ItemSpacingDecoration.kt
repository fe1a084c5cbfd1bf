package com.ebay.kr.main.domain.search.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing for the horizontal carousels of the search result: [edgeSpacing] before the first item
 * and after the last one, [itemSpacing] between two items. A vertical list gets the same spacing
 * on top and bottom instead.
 */
class ItemSpacingDecoration(
    private val edgeSpacing: Int,
    private val itemSpacing: Int,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val lastPosition = (parent.adapter?.itemCount ?: 0) - 1
        val before = if (position == 0) edgeSpacing else itemSpacing
        val after = if (position == lastPosition) edgeSpacing else 0
        val vertical = (parent.layoutManager as? LinearLayoutManager)?.orientation == RecyclerView.VERTICAL
        if (vertical) {
            outRect.top = before
            outRect.bottom = after
        } else {
            outRect.left = before
            outRect.right = after
        }
    }
}
