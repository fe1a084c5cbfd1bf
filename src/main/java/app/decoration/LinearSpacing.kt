package app.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A list's spacing under the argument names the smile delivery category bars write: [top] above and
 * [bottom] below every row.
 */
fun LinearSpacingItemDecoration(top: Int, bottom: Int): RecyclerView.ItemDecoration =
    object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            outRect.top = top
            outRect.bottom = bottom
        }
    }
