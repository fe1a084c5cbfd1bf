package app.home.holder

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import color.ColorParser

/**
 * The home shopping best section's 1dp row divider (#f2f2f2, inset 16dp from each side, none below
 * the last row). The same divider as the nested DividerDecoration of
 * com.ebay.kr.syrotro.home.viewholder.BestViewHolder, the Kotlin copy of this section's holder that
 * stays out of the build (README); [BestViewHolder] adds it to its list.
 */
class BestDividerDecoration : RecyclerView.ItemDecoration() {
    private val paint = Paint().apply {
        color = ColorParser.ColorResolver.parseColor("#f2f2f2")
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // Reserves 1dp below each child so the divider drawn in onDrawOver sits in that gap and
        // not over the next row.
        outRect.bottom = (1 * Resources.getSystem().displayMetrics.density).toInt()
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        val dividerThickness = 1 * Resources.getSystem().displayMetrics.density
        val padding = 16 * Resources.getSystem().displayMetrics.density

        val left = padding
        val right = parent.width - padding

        parent.children.forEachIndexed { index, child ->
            if (index != parent.childCount - 1) {
                val top = child.bottom.toFloat()
                val bottom = top + dividerThickness

                c.drawRect(left, top, right, bottom, paint)
            }
        }
    }
}
