package com.ebay.kr.main.domain.home.content.section.data

import com.ebay.kr.mage.arch.list.ListItem
import com.ebay.kr.montelena.data.UTSTrackingDataV2
import com.google.gson.annotations.SerializedName

/**
 * One keyword of the home's popular keyword ranking: the keyword ([getKeyword]) and its 1-based
 * [rank].
 */
class KeywordCellItem(private val keyword: KeywordCellEntry, val rank: Int) : ListItem<KeywordCellItem> {
    fun getKeyword(): KeywordCellEntry = keyword

    override fun isItemsSame(target: KeywordCellItem): Boolean = rank == target.rank

    override fun isContentsSame(target: KeywordCellItem): Boolean = keyword == target.keyword

    override fun equals(other: Any?): Boolean = other is KeywordCellItem && keyword == other.keyword && rank == other.rank

    override fun hashCode(): Int = 31 * keyword.hashCode() + rank
}

/**
 * A ranked keyword: the text a tap searches for ([getText]) and the click tracking it sends
 * ([getTracking]).
 */
data class KeywordCellEntry(
    @SerializedName("text")
    private val text: String? = null,
    @SerializedName("uts")
    private val tracking: UTSTrackingDataV2? = null,
) {
    fun getText(): String? = text

    fun getTracking(): UTSTrackingDataV2? = tracking
}
