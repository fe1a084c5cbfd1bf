package decoration

import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * The space around the items of a list, in pixels. Every item gets [left], [top], [right] and
 * [bottom]; along the list's direction the first item gets [first] before it and the last one
 * [last] after it (left and right for a horizontal list, top and bottom for a vertical one), and
 * [between] goes between two items. In a grid of [spanCount] columns, [horizontalSpacing] goes
 * between the columns and [verticalSpacing] between the rows.
 *
 * Its callers give it in several forms:
 * - `(start, end, between)` in dp: a list's leading and trailing space and the gap between items;
 * - `(spacing)`: the gap between items; `(spacing, spanCount)`: the gap between the items of a grid;
 * - `(left, top, right, bottom)`: every item's insets;
 * - `(top, bottom, left, right, first, last)`: every item's insets and the space before the first
 *   and after the last item;
 * - named values for the sides, the first and last items, the gaps and the grid.
 */
class SpacingItemDecoration(
    left: Int = 0,
    top: Int = 0,
    right: Int = 0,
    bottom: Int = 0,
    leftOffset: Int = 0,
    topOffset: Int = 0,
    rightOffset: Int = 0,
    bottomOffset: Int = 0,
    leftPadding: Int = 0,
    rightPadding: Int = 0,
    rightMargin: Int = 0,
    bottomMargin: Int = 0,
    marTop: Int = 0,
    marBottom: Int = 0,
    marStart: Int = 0,
    marEnd: Int = 0,
    spacingStart: Int = 0,
    spacingEnd: Int = 0,
    paddingStart: Int = 0,
    paddingEnd: Int = 0,
    edgeStart: Int = 0,
    edgeEnd: Int = 0,
    firstItemLeftPadding: Int = 0,
    lastItemRightPadding: Int = 0,
    topSpacingExcludingFirst: Int = 0,
    bottomSpacingOnlyLast: Int = 0,
    end: Int = 0,
    spaceH: Int = 0,
    horizontalSpacing: Int = 0,
    verticalSpacing: Int = 0,
    colNum: Int = 1,
    marginStart: Int = 0,
    marginEnd: Int = 0,
    marginTop: Int = 0,
    rowHeight: Int = 0,
    colWidth: Int = 0,
) : RecyclerView.ItemDecoration() {

    var left = left + leftOffset + leftPadding + spacingStart
    var top = top + topOffset + marTop + marginTop
    var right = right + rightOffset + rightPadding + rightMargin + spacingEnd + end
    var bottom = bottom + bottomOffset + bottomMargin + marBottom
    var first = marStart + paddingStart + edgeStart + firstItemLeftPadding + marginStart
    var last = marEnd + paddingEnd + edgeEnd + lastItemRightPadding + marginEnd
    var between = spaceH + topSpacingExcludingFirst
    var lastExtra = bottomSpacingOnlyLast
    var spanCount = colNum
    var horizontalSpacing = horizontalSpacing + colWidth
    var verticalSpacing = verticalSpacing + rowHeight

    /** [spacing] between two items. */
    constructor(spacing: Int) : this(spaceH = spacing)

    /** [spacing] between the items of a grid of [spanCount] columns. */
    constructor(spacing: Int, spanCount: Int) : this(
        horizontalSpacing = spacing,
        verticalSpacing = spacing,
        colNum = spanCount
    )

    /** Every item's insets. */
    constructor(left: Int, top: Int, right: Int, bottom: Int) : this(
        left = left,
        top = top,
        right = right,
        bottom = bottom,
        leftOffset = 0
    )

    /** Every item's insets, and the space before the first item and after the last. */
    constructor(top: Int, bottom: Int, left: Int, right: Int, first: Int, last: Int) : this(
        left = left,
        top = top,
        right = right,
        bottom = bottom,
        marStart = first,
        marEnd = last
    )

    /** A list's leading and trailing space and the gap between items, in dp. */
    constructor(start: Float, end: Float, between: Float) : this(
        marStart = dp(start),
        marEnd = dp(end),
        spaceH = dp(between)
    )

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(left, top, right, bottom)
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val count = parent.adapter?.itemCount ?: 0
        val layoutManager = parent.layoutManager
        val columns = (layoutManager as? GridLayoutManager)?.spanCount ?: spanCount
        if (columns > 1) {
            // The column gap is shared by the two columns beside it, so all columns keep one width.
            val column = position % columns
            outRect.left += column * horizontalSpacing / columns
            outRect.right += horizontalSpacing - (column + 1) * horizontalSpacing / columns
            if (position >= columns) outRect.top += verticalSpacing
            if (position < columns) outRect.left += if (column == 0) first else 0
            return
        }
        val horizontal = (layoutManager as? LinearLayoutManager)?.orientation == RecyclerView.HORIZONTAL
        val before = if (position == 0) first else between
        val after = if (position == count - 1) last + lastExtra else 0
        if (horizontal) {
            outRect.left += before
            outRect.right += after
        } else {
            outRect.top += before
            outRect.bottom += after
        }
        if (position > 0) {
            outRect.top += verticalSpacing
            outRect.left += if (horizontal) horizontalSpacing else 0
        }
    }

    private companion object {
        fun dp(value: Float): Int = (value * Resources.getSystem().displayMetrics.density).toInt()
    }
}
