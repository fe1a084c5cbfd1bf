package com.ebay.kr.vip.presentation.detail.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import cache.CacheTime
import com.ebay.kr.mage.arch.data.CachedPagingSourceFactory
import com.ebay.kr.vip.presentation.detail.data.DetailRequestData
import com.ebay.kr.vip.presentation.detail.data.ItemResponse
import coroutine.config.AppCoroutines
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.withContext

/**
 * VIP Detail Repository paging through [DetailPagingDataSource].
 */
class DetailRepository(
    val dataSource: DetailDataSource
): CachedPagingSourceFactory<DetailRequestData, ItemResponse>(
    dataSource = dataSource,
    expireTime = CacheTime.of(0),
    key = 0,
) {

    override val pageSize: Int = 50
    override val prefetchDistance: Int = 3
    /**
     * Int.MAX_VALUE leaves the initial load size unbounded rather than a multiple of pageSize.
     */
    override val initialLoadSize: Int = Int.MAX_VALUE

    override fun fetchData(requestData: DetailRequestData, isFullLoadRequired: Boolean, pageResultMapper: Function4<DetailRequestData, ItemResponse?, Int, PagingSource.LoadParams<Int>?>): Flow<PagingData<Any>> {
        // One holder per Pager, shared by every paging source it creates, so an in-flight
        // first-page load outlives invalidation.
        val pendingLoad = CoroutineScopeHolder()
        return Pager(
            config = PagingConfig(
                pageSize = pageSize,
                prefetchDistance = prefetchDistance,
                initialLoadSize = initialLoadSize,
            ),
            pagingSourceFactory = DetailPagingSourceFactory(
                sent = Ref.BooleanRef(),
                roomId = isFullLoadRequired,
                quickReplyClick = requestData,
                repo = this,
                page = pageResultMapper,
                shouldFullLoad = pendingLoad
            )
        ).flow.onCompletion { pendingLoad.scope.cancel() }
    }

    suspend fun addPdsVip(moduleId: String, pdsVip: ItemResponse.Meta.Pds.PdsVip): Any? {
        return withContext(AppCoroutines.ioDispatcher) {
            dataSource.searchRepository.addPdsVip(moduleId, pdsVip)
        }
    }
}
