/*
 * Loads numbered pages for Paging 3. Page 1 uses the initial key. Each fetched result goes through
 * the continuation, which must return the page's items paired with the next page's request key,
 * and that key is stored for the following page. Fetching picks between the cache and the fetcher
 * on the configured dispatcher, while the continuation and cache calls run on the IO dispatcher.
 * Any exception, including a wrong continuation result type, becomes a LoadResult.Error.
 */
package com.ebay.kr.mage.arch.data

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import coroutine.config.AppCoroutines
import com.ebay.kr.mage.api.FetchException
import kotlinx.coroutines.withContext

/**
 * Paging3를 위한 기본 데이터 소스.
 */
open class MagePagingDataSource<K, R> internal constructor(
    private val initialKey: K?,
    private val fetcher: CacheContract<K, R>,
    private val continuation: (Any?, Boolean, Int, Any?) -> Any?,
    private val cache: TimedCacheMap,
    private val forceRefresh: Boolean,
    private val useCache: Boolean,
) : PagingSource<Int, Any>() {
    
    /**
     * Maps page number to its request key: page 1 is seeded with initialKey, and page n+1 is
     * written once page n loads.
     */
    protected val pageKeys = HashMap<Int, K?>()

    protected val loadedKeys = LinkedHashSet<K?>()

    init {
        pageKeys[1] = initialKey
    }

    override suspend fun load(
        params: LoadParams<Int>,
    ): LoadResult<Int, Any> {
        return try {
            val currentPage = params.key ?: 1
            // A page with no stored key falls back to initialKey; with both null the load fails
            // with FetchException.
            val pagingData = this.pageKeys[currentPage] ?: initialKey
            ?: throw FetchException()

            val modelResult = kotlin.runCatching {
                fetchData(pagingData)
            }

            val exception = modelResult.exceptionOrNull()
            if (exception != null) {
                // A fetch failure is wrapped as the cause, while a null result below fails without
                // a cause.
                throw FetchException(cause = exception)
            }

            val data = modelResult.getOrNull() ?: throw FetchException()
            loadedKeys.add(pagingData)
            val nextPage = currentPage + 1

            val (listData, nextPageRequestData) = getListDataWithPagingRequestData(
                pagingData,
                data,
                currentPage
            ) as Pair<List<Any>, K?>

            // Example: page 1 yields (items, k2), so pageKeys[2] = k2, nextKey = 2 and prevKey =
            // null; a null next key ends paging.
            this.pageKeys[nextPage] = nextPageRequestData
            LoadResult.Page(
                data = listData,
                nextKey = if (nextPageRequestData != null) nextPage else null,
                prevKey = if (currentPage == 1) null else currentPage - 1,
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(
        state: PagingState<Int, Any>,
    ): Int? = getInitialKey()

    protected open fun getInitialKey(): Int? {
        return 1
    }

    protected open suspend fun fetchData(data: K): R? = withContext(AppCoroutines.config) {
        // A forced refresh or disabled cache goes straight to the fetcher and stores nothing.
        // Otherwise a cache hit is returned, and a miss is fetched and then stored under its key.
        if (forceRefresh) {
            fetcher.load(data, false)
        } else if (!useCache) {
            fetcher.load(data, false)
        } else {
            tryGetCachedData(data) ?: fetcher.load(data, forceRefresh).also {
                tryCacheData(data, it)
            }
        }
    } as R?
    
    protected suspend fun getListDataWithPagingRequestData(
        key: Any?,
        data: Any?,
        currentPage: Int,
    ): Any? = withContext(AppCoroutines.ioDispatcher) {
        continuation.invoke(key, useCache, currentPage, data)
    }

    protected suspend fun tryCacheData(data: Any?, modelData: Any?) {
        withContext(AppCoroutines.ioDispatcher) {
            cache.set(data, modelData)
        }
    }

    protected suspend fun tryGetCachedData(data: Any?): Any? = withContext(AppCoroutines.ioDispatcher) {
        cache.get(data)?.let {
            it
        }
    }
}
