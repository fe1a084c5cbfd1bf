package com.ebay.kr.gmarket.common

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A list's divider: a hairline (half a dp, light grey) under every row but the last. Subclasses
 * change the rows' offsets or drawing; a hairline is drawn only where a row's bottom offset leaves
 * room for it.
 */
open class DividerItemDecoration : RecyclerView.ItemDecoration() {
    protected val dividerSize: Int = maxOf(1, (Resources.getSystem().displayMetrics.density / 2).toInt())

    protected val dividerPaint: Paint = Paint().apply { color = Color.parseColor("#EEEEEE") }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val count = parent.adapter?.itemCount ?: 0
        if (position != RecyclerView.NO_POSITION && position < count - 1) {
            outRect.bottom = dividerSize
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val count = parent.adapter?.itemCount ?: 0
        val layoutManager = parent.layoutManager ?: return
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION || position >= count - 1) continue
            val room = layoutManager.getBottomDecorationHeight(child)
            if (room < dividerSize) continue
            val top = (child.bottom + child.translationY).toInt()
            c.drawRect(child.left.toFloat(), top.toFloat(), child.right.toFloat(), (top + dividerSize).toFloat(), dividerPaint)
        }
    }
}
