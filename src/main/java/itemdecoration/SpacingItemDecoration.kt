package itemdecoration

import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * The space of a list's items, in dp: [middle] between two items, [bottom] after the last one
 * (along the list's direction) and [crossAxis] on both sides across it.
 */
class SpacingItemDecoration(
    private val bottom: Float = 0f,
    private val middle: Float = 0f,
    private val crossAxis: Float = 0f,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val density = Resources.getSystem().displayMetrics.density
        val count = parent.adapter?.itemCount ?: 0
        val before = if (position > 0) (middle * density).toInt() else 0
        val after = if (position == count - 1) (bottom * density).toInt() else 0
        val across = (crossAxis * density).toInt()
        if ((parent.layoutManager as? LinearLayoutManager)?.orientation == RecyclerView.HORIZONTAL) {
            outRect.set(before, across, after, across)
        } else {
            outRect.set(across, before, across, after)
        }
    }
}
