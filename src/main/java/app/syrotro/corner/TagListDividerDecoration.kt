package app.syrotro.corner

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import androidx.recyclerview.widget.RecyclerView
import android.graphics.Color

/**
 * The line between the alarmed items of the alarm management row (KeywordTagViewHolder): a 1dp
 * #eeeeee line over the bottom of each item, inset 16dp at both sides for all but the last item.
 * It takes no space of its own.
 */
class TagListDividerDecoration : RecyclerView.ItemDecoration() {
    private val paint = Paint().apply { color = Color.parseColor("#eeeeee") }
    private val inset = 16 * Resources.getSystem().displayMetrics.density
    private val lineHeight = Resources.getSystem().displayMetrics.density

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(canvas, parent, state)
        for (index in 0 until parent.childCount) {
            val child = parent.getChildAt(index)
            val isLast = index == parent.childCount - 1
            val left = if (isLast) 0f else inset
            val right = if (isLast) parent.width.toFloat() else parent.width - inset
            val bottom = child.bottom.toFloat()
            canvas.drawRect(left, bottom - lineHeight, right, bottom, paint)
        }
    }
}
