package decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Pads every item of a list by [left], [top], [right] and [bottom] pixels, and adds [start] (or
 * [firstItemSpace]) before the first item and [end] (or [lastItemSpace]) after the last one, along
 * the list's direction: left and right for a horizontal list, top and bottom for a vertical one.
 */
class PaddingDecoration(
    val left: Int = 0,
    val top: Int = 0,
    val right: Int = 0,
    val bottom: Int = 0,
    val start: Int = 0,
    val end: Int = 0,
    val firstItemSpace: Int = 0,
    val lastItemSpace: Int = 0,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(left, top, right, bottom)
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val count = parent.adapter?.itemCount ?: 0
        val vertical = (parent.layoutManager as? LinearLayoutManager)?.orientation == RecyclerView.VERTICAL
        if (position == 0) {
            if (vertical) outRect.top += start + firstItemSpace else outRect.left += start + firstItemSpace
        }
        if (position == count - 1) {
            if (vertical) outRect.bottom += end + lastItemSpace else outRect.right += end + lastItemSpace
        }
    }
}
