package com.ebay.kr.mage.arch.data

import androidx.annotation.IntRange
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.ebay.kr.mage.arch.list.ListItem
import com.ebay.kr.mage.time.Duration
import com.ebay.kr.mage.time.millis
import java.lang.ref.SoftReference
import kotlinx.coroutines.flow.Flow

/**
 * An in-memory implementation of a [PagingRepository].
 *
 * This class fetches paginated data through a [RemoteDataSource], maps it to the UI model,
 * and keeps the raw responses in a [ResponseCache].
 *
 * Caching behavior is controlled by the following properties:
 * - If [cachingDuration] is `0` (the default), caching is disabled.
 * - If [cachingDuration] > 0, caching is enabled.
 * - [cachingCapacity] is the capacity of the cache.
 *
 * @param Request The type of the parameters used for the data request.
 * @param Response The type of the data received from the remote data source.
 * @param remoteDataSource The data source for fetching data.
 * @param cachingDuration The duration for which data should be cached. Defaults to `0`, which disables caching.
 * @param cachingCapacity The capacity of the cache.
 */
abstract class MagePagingInMemoryRepository<Request : Any, Response : Any>(
    protected val remoteDataSource: RemoteDataSource<Request, Response>,
    protected val cachingDuration: Duration = 0.millis,
    @IntRange(from = 0) protected val cachingCapacity: Int = 20
) : PagingRepository<Request, Response> {

    /**
     * The cache is built even when cachingDuration is 0; isCachingEnabled() decides whether paging
     * sources use it. Responses are held through SoftReference, so the garbage collector may
     * reclaim one while its entry is still present.
     */
    protected val cache = ResponseCache<Request, SoftReference<Response>>(cachingCapacity, cachingDuration)

    /**
     * Fetches a stream of paginated data.
     *
     * This method uses the Paging 3 library [Pager] to manage pagination. It creates a [MagePagingDataSource]
     * that handles loading the pages.
     *
     * @param requestData The parameters for the data request.
     * @param forceRefresh Passed to the first created [MagePagingDataSource] only.
     * @param mapper A suspending function that maps the raw response into a list of UI models ([ListItem]).
     * @return A [Flow] of [PagingData] that can be collected by the UI.
     */
    override suspend fun fetchData(
        requestData: Request,
        forceRefresh: Boolean,
        mapper: suspend (Request, Response, Int) -> Pair<List<ListItem<*>>, Request?>
    ): Flow<PagingData<ListItem<*>>> {
        // A flag to ensure that the `forceRefresh` parameter is only used for the first created paging source.
        var isFirstCalled = false
        // PagingConfig rejects a bounded maxSize below pageSize + 2 * prefetchDistance. For
        // example, pageSize 20 with prefetchDistance 5 needs a maxSize of at least 30. Pager calls
        // the factory again after each invalidation, so several sources can be created for one
        // returned flow.
        return Pager(
            config = PagingConfig(
                pageSize = pageSize,
                prefetchDistance = prefetchDistance,
                enablePlaceholders = false,
                maxSize = maxSize
            ),
            pagingSourceFactory = {
                // Paging sources created after the first one always get `false`.
                createPagingDataSource(
                    requestData = requestData,
                    forceRefresh = if (isFirstCalled) {
                        // Later sources, created by refresh or invalidation, read the cache
                        // normally instead of forcing a reload.
                        false
                    } else {
                        // Set before returning, so every later factory call sees true. The flag
                        // lives per fetchData call, so each new flow starts fresh.
                        isFirstCalled = true
                        // Only the first source receives the caller's forceRefresh value.
                        forceRefresh
                    },
                    mapper = mapper
                )
            }
        ).flow
    }

    /**
     * Creates a new instance of [MagePagingDataSource].
     *
     * This data source is configured with the remote data source, the cache, and the mapper function.
     *
     * @param requestData The initial parameters for the data request.
     * @param forceRefresh Whether to bypass the cache.
     * @param mapper The function to map raw response to UI models.
     * @return A new [MagePagingDataSource] instance.
     */
    open fun createPagingDataSource(
        requestData: Request,
        forceRefresh: Boolean,
        mapper: suspend (Request, Response, Int) -> Pair<List<ListItem<*>>, Request?>
    ): MagePagingDataSource<Request, Response> = MagePagingDataSource(
        params = requestData,
        remoteDataSource = remoteDataSource,
        mapper = mapper,
        cache = cache,
        forceRefresh = forceRefresh,
        isCacheEnabled = isCachingEnabled()
    )

    /**
     * Determines whether caching is enabled based on the [cachingDuration].
     *
     * @return `true` if caching is enabled, `false` otherwise.
     */
    protected fun isCachingEnabled(): Boolean = cachingDuration > 0.millis
}
