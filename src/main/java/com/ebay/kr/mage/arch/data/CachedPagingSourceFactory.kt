/*
 * Builds paging flows whose sources read through a cache held by the factory. createFlow makes a
 * Pager whose source factory is a CacheLoadAction, which calls createPagingSource for each new
 * source. So all sources from one factory share one TimedCacheMap sized by maxSize and timed by
 * clock. Page size, prefetch distance and initial load size come from overridable getters.
 */
package com.ebay.kr.mage.arch.data

import androidx.paging.Pager
import androidx.paging.PagingConfig
import app.compose.support.ComposeUtils
import com.ebay.kr.mage.time.TimeDuration
import kotlin.jvm.internal.Ref.BooleanRef
import kotlinx.coroutines.flow.Flow
import androidx.paging.PagingData

abstract class CachedPagingSourceFactory<K, R>(
    val source: CacheContract<K, R>,
    val clock: TimeDuration = ComposeUtils.ofMillis(0),
    maxSize: Int = 20,
) {
    /**
     * Created once per factory and passed to every paging source, so cached pages outlive source
     * invalidation.
     */
    @JvmField
    val cache = TimedCacheMap(maxSize, clock)

    /** Java subclasses that read the cache through a getter (SectionRequestCache) get it here. */
    fun getCache(): TimedCacheMap = cache

    open fun createPagingSource(
        key: K?,
        forceRefresh: Boolean,
        continuation: (Any?, Boolean, Int, Any?) -> Any?,
    ): MagePagingDataSource<K, R> = MagePagingDataSource(
        initialKey = key,
        fetcher = source,
        continuation = continuation,
        cache = cache,
        forceRefresh = forceRefresh,
        useCache = isCacheExpired(),
    )

    /**
     * Used as the sources' useCache flag: true only when clock compares above a zero-millisecond
     * duration; otherwise every fetch bypasses the cache.
     */
    fun isCacheExpired(): Boolean {
        return clock.compareDuration(ComposeUtils.ofMillis(0)) > 0
    }
    
    open fun createFlow(
        key: K?,
        forceRefresh: Boolean,
        continuation: (Any?, Boolean, Int, Any?) -> Any?,
    ): Flow<PagingData<Any>> {
        // Each flow gets its own fresh BooleanRef, so forceRefresh applies only to that flow's
        // first source.
        return Pager<Int, Any>(
            config = PagingConfig(
                pageSize = getPageSize(),
                prefetchDistance = getPrefetchDistance(),
                initialLoadSize = getInitialLoadSize(),
            ),
            pagingSourceFactory = CacheLoadAction(BooleanRef(), forceRefresh, this, key, continuation)
        ).flow
    }

    protected open fun getInitialLoadSize(): Int {
        return 100
    }

    protected open fun getPageSize(): Int {
            return 5
    }

    protected open fun getPrefetchDistance(): Int {
        return 5
    }
}
