package com.ebay.kr.mage.arch.data

import com.ebay.kr.mage.time.TimeDuration
import coroutine.config.AppCoroutines
import kotlinx.coroutines.withContext
import app.compose.support.ComposeUtils.Companion.ofMillis

abstract class MageRepository<K, R>(
    open val dataSource: CacheContract<K, R>,
    val maxAge: TimeDuration = ofMillis(0),
    maxSize: Int = 20,
) {
    val cache: TimedCacheMap = TimedCacheMap(maxSize, maxAge)

    private var remoteSource: RemoteDataSource<K, R>? = null
    private var localSource: LocalDataSource<K, R>? = null

    /**
     * A repository over a device-side and a server-side source: the device's data is read first,
     * the server's on a miss, and what the server gives is stored on the device.
     */
    constructor(
        remoteDataSource: RemoteDataSource<K, R>,
        localDataSource: LocalDataSource<K, R>,
        cacheExpireTime: TimeDuration,
        cacheSize: Int,
    ) : this(SourcePairLoader(remoteDataSource, localDataSource), cacheExpireTime, cacheSize) {
        remoteSource = remoteDataSource
        localSource = localDataSource
    }

    /** A repository whose results stay cached for [cacheTime] (at most 20 of them). */
    constructor(dataSource: CacheContract<K, R>, cacheTime: TimeDuration) : this(dataSource, cacheTime, 20)

    /** The default page size given to the four-argument constructor (0 when none was given). */
    var defaultPageSize: Int = 0
        private set

    /**
     * A repository whose results stay cached for [cacheTime], at most [maxSize] of them, with the
     * page size its paged loads default to (the form its Java subclasses call).
     */
    constructor(dataSource: CacheContract<K, R>, cacheTime: TimeDuration, maxSize: Int, defaultPageSize: Int) :
        this(dataSource, cacheTime, maxSize) {
        this.defaultPageSize = defaultPageSize
    }

    open suspend fun fetchData(param: K, fromCache: Boolean, optional: Boolean, onSuccess: suspend (R) -> Unit) {
        withContext(AppCoroutines.ioDispatcher) {
            // The cache is read only when fromCache is true. Otherwise the data source is always
            // called.
            val cached = if (fromCache) cache[param] else null
            // A null cached value counts as a miss, so null results are fetched again each time.
            // Every fetched result is stored under param.
            val data = cached ?: dataSource.load(param, false).also { cache[param] = it }
            handleFetchSuccess(data as R, fromCache, optional, onSuccess)
        }
    }

    suspend fun fetchPage(key: K?, param: K, page: Int, onSuccess: suspend (R) -> Unit) {
        withContext(AppCoroutines.ioDispatcher) {
            // Pages bypass the cache entirely, both for reading and for storing: the source loads
            // the page's key (param when there is none) afresh.
            val data = dataSource.load(key ?: param, false)
            handleFetchSuccess(data as R, false, false, onSuccess)
        }
    }

    /**
     * Hands on the data read on the device ([localData]); when there is none (null or an empty
     * list), the server's data is fetched, stored on the device and handed on instead.
     */
    open suspend fun handleLocalData(
        request: K,
        localData: R?,
        forceRefresh: Boolean,
        forceRequestDataSource: Boolean,
        onSuccess: suspend (R) -> Unit,
    ) {
        val data = localData?.takeUnless { it is Collection<*> && it.isEmpty() }
            ?: remoteSource?.fetchData(request, forceRefresh)?.also { localSource?.insertData(request, it) }
            ?: return
        handleFetchSuccess(data, forceRefresh, forceRequestDataSource, onSuccess)
    }

    /**
     * 조회 결과를 콜백에 전달한 뒤 그대로 반환한다.
     */
    open suspend fun handleFetchSuccess(data: R, fromCache: Boolean, optional: Boolean, onSuccess: suspend (R) -> Unit): R {
        onSuccess(data)
        return data
    }
}

/**
 * The loader of a repository built over a device-side and a server-side source: the device's data
 * unless [DataLoader.load] is told to skip it, else the server's, which is then stored on the device.
 */
private class SourcePairLoader<K, R>(
    private val remote: RemoteDataSource<K, R>,
    private val local: LocalDataSource<K, R>,
) : CacheContract<K, R> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun load(id: Any?, useChache: Boolean): Any? {
        val request = id as K
        val localData = if (useChache) {
            local.fetchData(request, false)?.takeUnless { it is Collection<*> && it.isEmpty() }
        } else {
            null
        }
        return localData
            ?: remote.fetchData(request, useChache)?.also { local.insertData(request, it) }
    }
}
