/*
 * Cacheable paging wrapper around a same-image section and its impression log; isCached and
 * pagingKey are mutable, and pagingKey starts at -1.
 */
package app.diff

import app.listing.ImpressionLog
import com.ebay.kr.mage.arch.data.CacheablePagingData
import com.google.gson.annotations.SerializedName

data class ItemCardWithSameImageResponse(
    @SerializedName("impLog") val impLog: ImpressionLog? = null,
    @SerializedName("data") val data: ItemCardWithSameImageContainer? = null,
    override var isCached: Boolean = false,
    override var pagingKey: Int = -1,
    private val isKeepKey: Boolean = true
) : CacheablePagingData {

    // The class name serves as the cache key
    override fun getCacheKey(): String {
        // Every instance returns this same key, the simple class name.
        return ItemCardWithSameImageResponse::class.java.simpleName
    }
}
