package com.ebay.kr.main.domain.home.content.section.viewholder.recommendation

/** Maps a grid index to the result of [transform] for the item at that index. */
class IndexedItemTransform<Item>(
    private val transform: (Item) -> Any?,
    private val items: List<Item>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = mapItem(index)

    /**
     * Transform runs again on every call, with no caching; an out-of-range index throws.
     */
    fun mapItem(index: Int): Any? = transform(items[index])
}
