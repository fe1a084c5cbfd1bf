package qnadata

/**
 * The Q&A rows the renewal item page's first Q&A response carries (QnaViewModel publishes [items]
 * through qnaItemsLive).
 */
data class QnaList(
    val items: List<Item>? = null,
) {
    /** One Q&A row of the list. */
    class Item
}
