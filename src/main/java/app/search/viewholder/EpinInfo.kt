/*
 * Immutable item data; the URL and anchor default to null when omitted.
 */
package app.search.viewholder

data class EpinInfo(
    val itemNo: String,
    val itemHashCode: Int,
    val epinRelatedItemUrl: String? = null,
    val remainingItemsCount: Int,
    val rowEndAnchor: EpinAnchor? = null
)
