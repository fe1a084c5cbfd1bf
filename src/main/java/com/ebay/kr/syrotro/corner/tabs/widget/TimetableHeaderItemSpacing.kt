package com.ebay.kr.syrotro.corner.tabs.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * The gap between the entries of the timetable header's horizontal lists, in pixels: [space] after
 * every entry but the last. Kind 0 (the date list) also keeps [space] before the first entry; kind 1
 * (the company list) starts flush.
 */
class TimetableHeaderItemSpacing(
    private val space: Int,
    private val kind: Int
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        if (position == 0 && kind == 0) outRect.left = space
        if (position < state.itemCount - 1) outRect.right = space
    }
}
