/*
 * Spaces grid cells into evenly sized columns and draws a thin divider drawable under full-span
 * rows of a search result list. Item kinds and span counts come from the adapter of the
 * RecyclerView given at construction, and only when it is a SearchResultAdapter. Any other adapter
 * gives empty offsets and no divider. If the divider drawable fails to load, only the base class
 * offsets apply and nothing is drawn. When the overlay flag is on, an extra layer is drawn above
 * the children.
 */
package com.ebay.kr.main.domain.search.widget

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ebay.kr.gmarket.R
import com.ebay.kr.ralmelix.common.AppLinkRoutes
import com.ebay.kr.gmarket.common.DividerItemDecoration
import com.ebay.kr.main.domain.search.result.ui.SearchResultAdapter
import overlay.DividerDrawer

class SrpDividerItemDecoration(context: Context, rv: RecyclerView?) : DividerItemDecoration() {
    private val recyclerView: RecyclerView? = rv

    private val horizontalSpacing: Int =
        (8 * Resources.getSystem().displayMetrics.density).toInt()
    /**
     * This is half a dp in integer pixels: at density 3.0 it is 3 / 2 = 1 px, and at density 1.0
     * it is 0, so rows get no vertical gap.
     */
    private var dividerHeight: Int = (1 * Resources.getSystem().displayMetrics.density).toInt() / 2
    /**
     * The drawable is loaded on first use, and a null result turns off both offsets and drawing.
     */
    private val commonDivider: Drawable? by lazy {
        ContextCompat.getDrawable(context, R.drawable.divider_list_small)
    }

    private fun drawVertical(c: Canvas, parent: RecyclerView) {
        if (parent.childCount == 0) {
            return
        }

        val adapter = recyclerView?.adapter
        val fullItemAdapter: SearchResultAdapter? = if (adapter is SearchResultAdapter) {
            adapter
        } else {
            null
        }

        val lastChildIndex = parent.childCount - 1
        // The loop stops before the last attached child, so the bottom-most row never gets a
        // divider. An IndexOutOfBoundsException from the lookup skips only that child.
        for (i in 0 until lastChildIndex) {
            val childAt = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(childAt)
            try {
                if (fullItemAdapter?.isFullSpan(position) == true) {
                    val layoutParams = childAt.layoutParams as RecyclerView.LayoutParams
                    val left = childAt.left - layoutParams.leftMargin
                    val right = childAt.right + layoutParams.rightMargin

                    val bottom = childAt.bottom + layoutParams.bottomMargin
                    commonDivider?.setBounds(left, bottom, right, bottom + (commonDivider?.intrinsicHeight ?: 0))
                    commonDivider?.draw(c)
                }
            } catch (e: IndexOutOfBoundsException) {

            }
        }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)

        // The cast runs before the drawable check, so the list must use a GridLayoutManager.
        val layoutParams = view.layoutParams as GridLayoutManager.LayoutParams
        if (commonDivider == null) {
            return
        }

        val childAdapterPosition = parent.getChildAdapterPosition(view)
        val resultAdapter = recyclerView?.adapter as? SearchResultAdapter
        if (resultAdapter?.isFullSpan(childAdapterPosition) == true) {
            outRect.left = 0
            outRect.top = dividerHeight
            outRect.right = 0
            outRect.bottom = dividerHeight
        } else if (resultAdapter?.isGridItem(childAdapterPosition) == true) {
            val spanCount = resultAdapter.getSpanCount(childAdapterPosition)
            // The horizontal space is split so each cell gets the same total side offset. With 2
            // spans and 8 px spacing, baseMargin is 8 * 3 / 2 = 12. Left cells get 8/4 and right
            // cells 4/8, so the outer edges and the middle gap are all 8 px.
            val baseMargin = (horizontalSpacing * (spanCount + 1) / spanCount)
            // The column comes from the span index. If the division throws, column 1 is assumed.
            val columnPosition = resultAdapter.runCatching {
                (layoutParams.spanIndex / layoutParams.spanSize)
            }.getOrDefault(1)
            val isLeftSide = columnPosition == 0
            val isRightSide: Boolean = columnPosition == spanCount - 1

            outRect.bottom = dividerHeight
            outRect.top = dividerHeight

            if (isLeftSide) {
                outRect.left = horizontalSpacing
                outRect.right = baseMargin - horizontalSpacing
            } else if (isRightSide) {
                outRect.left = baseMargin - horizontalSpacing
                outRect.right = horizontalSpacing
            } else {
                outRect.left = baseMargin / 2
                outRect.right = baseMargin / 2
            }
        } else {
            outRect.setEmpty()
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        commonDivider ?: return

        drawVertical(c, parent)
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        if (AppLinkRoutes.isOverlayEnabled()) {
            DividerDrawer.draw(c, parent)
        }
    }
}
