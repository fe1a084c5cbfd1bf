/*
 * Source factory handed to a Pager: each call builds a new paging source through the cached
 * factory. forceRefresh is passed only on the first call, when the shared started flag is set.
 * Later sources, such as those made after invalidation, are never forced.
 */
package com.ebay.kr.mage.arch.data

import kotlin.jvm.internal.Ref.BooleanRef

class CacheLoadAction<K, R>(
    private val started: BooleanRef,
    private val forceRefresh: Boolean,
    private val source: CachedPagingSourceFactory<K, R>,
    private val key: K?,
    private val continuation: (Any?, Boolean, Int, Any?) -> Any?,
) : () -> MagePagingDataSource<K, R> {

    override fun invoke(): MagePagingDataSource<K, R> {
        val localForceRefresh: Boolean
        if (!started.element) {
            started.element = true
            localForceRefresh = forceRefresh
        } else {
            localForceRefresh = false
        }
        return source.createPagingSource(key, localForceRefresh, continuation)
    }
}
