package itemlist

/** Renders the item at an index of a list (the list rows' item factories hand both to it). */
fun interface IndexedItemRenderer {
    operator fun invoke(index: Int, item: Any?): Any?
}
