package recycler

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** Small list helpers of the home and search rows. */
object RecyclerViewUtils {

    /**
     * Scrolls [recyclerView] so that [position] is the first row shown (a linear list puts it at
     * the start edge; other layouts scroll it into view).
     */
    @JvmStatic
    fun scrollToPosition(recyclerView: RecyclerView, position: Int) {
        val layoutManager = recyclerView.layoutManager
        if (layoutManager is LinearLayoutManager) {
            layoutManager.scrollToPositionWithOffset(position, 0)
        } else {
            recyclerView.scrollToPosition(position)
        }
    }

    /** [scrollToPosition], under the name the home's tab grid (SelectionUpdater) calls. */
    @JvmStatic
    fun scrollTo(recyclerView: RecyclerView, position: Int) {
        scrollToPosition(recyclerView, position)
    }

    /**
     * Readies [recyclerView] for its layout manager and decorations to be set again (a row that
     * sets them on every bind): the decorations it holds are removed, so they do not stack.
     */
    @JvmStatic
    fun prepareRecyclerView(recyclerView: RecyclerView) {
        clearItemDecorations(recyclerView)
    }

    /** Removes every item decoration of [recyclerView]. */
    @JvmStatic
    fun clearItemDecorations(recyclerView: RecyclerView) {
        while (recyclerView.itemDecorationCount > 0) {
            recyclerView.removeItemDecorationAt(0)
        }
    }
}
