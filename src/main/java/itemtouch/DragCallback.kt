package itemtouch

/** A list whose rows can be dragged to new places: told of the picked row and of each move. */
interface DragCallback {
    /** The row at [position] was picked up for dragging. */
    fun onItemSelected(position: Int)

    /** Moves the row at [fromPosition] to [toPosition]; false when the move is refused. */
    fun moveItem(fromPosition: Int, toPosition: Int): Boolean
}
