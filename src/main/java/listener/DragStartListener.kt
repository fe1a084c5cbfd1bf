package listener

import androidx.recyclerview.widget.RecyclerView

/**
 * Hears the drags of the section edit list: a holder asks to start dragging itself (long click while
 * editing), and the list reports moved and cleared positions. The section edit screen implements it.
 */
interface DragStartListener {
    fun onItemMoved(movedIndex: Int)

    fun onItemClear(clearedIndex: Int)

    fun onItemDragStart(VH: RecyclerView.ViewHolder)

    /** A holder's own request to be dragged; the same as [onItemDragStart]. */
    fun onDragStart(holder: RecyclerView.ViewHolder) = onItemDragStart(holder)
}
