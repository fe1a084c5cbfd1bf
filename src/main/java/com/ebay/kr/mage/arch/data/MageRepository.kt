package com.ebay.kr.mage.arch.data

import com.ebay.kr.mage.time.TimeDuration
import coroutine.config.AppCoroutines
import kotlinx.coroutines.withContext
import app.compose.support.ComposeUtils.Companion.ofMillis

abstract class MageRepository(
    val dataSource: CacheContract,
    val maxAge: TimeDuration = ofMillis(0),
    maxSize: Int = 20,
) {
    val cache: TimedCacheMap = TimedCacheMap(maxSize, maxAge)

    open suspend fun fetchData(param: Any?, fromCache: Boolean, optional: Boolean, onSuccess: suspend (Any?) -> Unit) {
        withContext(AppCoroutines.ioDispatcher) {
            // The cache is read only when fromCache is true. Otherwise the data source is always
            // called.
            val cached = if (fromCache) cache[param] else null
            // A null cached value counts as a miss, so null results are fetched again each time.
            // Every fetched result is stored under param.
            val data = cached ?: dataSource.load(param, false).also { cache[param] = it }
            handleFetchSuccess(data, fromCache, optional, onSuccess)
        }
    }

    suspend fun fetchPage(key: Any?, param: Any?, page: Int, onSuccess: suspend (Any?) -> Unit) {
        withContext(AppCoroutines.ioDispatcher) {
            // Pages bypass the cache entirely, both for reading and for storing: the source loads
            // param afresh.
            val data = dataSource.load(param, true)
            handleFetchSuccess(data, false, false, onSuccess)
        }
    }

    /**
     * 조회 결과를 콜백에 전달한 뒤 그대로 반환한다.
     */
    open suspend fun handleFetchSuccess(data: Any?, fromCache: Boolean, optional: Boolean, onSuccess: suspend (Any?) -> Unit): Any? {
        onSuccess(data)
        return data
    }
}
