package decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing for the item card's wrapping label rows: [rowShift] after each label of a row and
 * [rowSpace] below each row.
 */
class ItemSpacingDecoration(
    private val rowSpace: Int,
    private val rowShift: Int,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.right = rowShift
        outRect.bottom = rowSpace
    }
}
