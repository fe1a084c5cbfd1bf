package com.ebay.kr.main.domain.home.content.section.viewholder.recommendation

/** Maps a grid index to the result of [transform] for the item at that index. */
class IndexedItemMapper<Item>(
    private val transform: (Item) -> Any?,
    private val items: List<Item>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = mapItem(index)

    /**
     * Index must be within 0 until items.size, else List.get throws IndexOutOfBoundsException.
     */
    fun mapItem(index: Int): Any? = transform(items[index])
}
