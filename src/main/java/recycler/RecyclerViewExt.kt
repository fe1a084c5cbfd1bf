package recycler

import androidx.recyclerview.widget.RecyclerView

/**
 * The list helpers under the names the group carousel's binder (CarouselItemBinder) calls:
 * [RecyclerViewUtils]' decoration clearing and scrolling to an index.
 */
object RecyclerViewExt {
    /** Removes every item decoration of [recyclerView] ([RecyclerViewUtils.clearItemDecorations]). */
    @JvmStatic
    fun removeItemDecorations(recyclerView: RecyclerView) = RecyclerViewUtils.clearItemDecorations(recyclerView)

    /** Scrolls so that [index] is the first row shown ([RecyclerViewUtils.scrollToPosition]). */
    @JvmStatic
    fun scrollToIndex(recyclerView: RecyclerView, index: Int) = RecyclerViewUtils.scrollToPosition(recyclerView, index)
}
