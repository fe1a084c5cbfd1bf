/*
 * Exposes item detail as a Paging flow over DetailDataSource, with cached loading inherited from
 * CachedPagingSourceFactory. Each fetchData call builds its own factory with a fresh sent flag and
 * CoroutineScopeHolder, so the full-load request and pending work belong to one flow only. When
 * that flow completes, the holder's scope is cancelled. addPdsVip sends search keywords through
 * the data source's searchRepository on the IO dispatcher.
 */
package com.ebay.kr.vip.presentation.detail.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import app.search.PdsDataParam
import app.compose.support.ComposeUtils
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
    source = dataSource,
    clock = ComposeUtils.ofMillis(0),
) {

    override fun getPageSize(): Int = 50
    override fun getPrefetchDistance(): Int = 3
    /**
     * Asking for Int.MAX_VALUE items makes the first load request everything at once; pages of 50
     * with a prefetch distance of 3 apply only to later loads.
     */
    override fun getInitialLoadSize(): Int = Int.MAX_VALUE

    fun fetchData(requestData: DetailRequestData, isFullLoadRequired: Boolean, pageResultMapper: (Any?, Boolean, Int, Any?) -> Any?): Flow<PagingData<Any>> {
        // A single holder is shared by every source this flow's factory creates.
        val pendingLoad = CoroutineScopeHolder()
        return Pager(
            config = PagingConfig(
                pageSize = getPageSize(),
                prefetchDistance = getPrefetchDistance(),
                initialLoadSize = getInitialLoadSize(),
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

    suspend fun addPdsVip(pdsVip: PdsDataParam): Any? {
        return withContext(AppCoroutines.ioDispatcher) {
            // execute() blocks the calling thread, which is why it runs inside the IO dispatcher.
            dataSource.searchRepository.addKeywords(pdsVip).execute().body()
        }
    }
}
