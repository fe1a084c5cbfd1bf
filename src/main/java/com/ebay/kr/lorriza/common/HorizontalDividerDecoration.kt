package com.ebay.kr.lorriza.common

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Divider between the items of a horizontally scrolling row of the lorriza corner (the event
 * menu): each item but the last leaves room on its right for [divider]'s width, and the divider is
 * drawn there over the item's height. A null drawable draws nothing and takes no room.
 */
open class HorizontalDividerDecoration(
    private val divider: Drawable?,
    private val verticalInset: Int = 0,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val drawable = divider ?: return
        val position = parent.getChildAdapterPosition(view)
        val count = parent.adapter?.itemCount ?: 0
        if (position != RecyclerView.NO_POSITION && position < count - 1) {
            outRect.set(0, 0, drawable.intrinsicWidth.coerceAtLeast(0), 0)
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val drawable = divider ?: return
        val count = parent.adapter?.itemCount ?: 0
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION || position >= count - 1) continue
            val params = child.layoutParams as RecyclerView.LayoutParams
            val left = child.right + params.rightMargin
            drawable.setBounds(
                left,
                child.top + verticalInset,
                left + drawable.intrinsicWidth.coerceAtLeast(0),
                child.bottom - verticalInset,
            )
            drawable.draw(c)
        }
    }
}
