package com.ebay.kr.mage.arch.data

/**
 * A paged response that can be kept in the paging cache: whether this copy came from the cache,
 * the page key it was fetched with, and the key it is cached under.
 */
interface CacheablePagingData {
    var isCached: Boolean

    var pagingKey: Int

    fun getCacheKey(): String
}
