/*
 * Wraps MagePagingDataSource for search result paging and remembers the exception from the latest
 * failed fetch. When a load ends in a FetchException that has neither a message nor an error code,
 * load swaps it for one whose code says whether that last failure was an already handled kind (-1)
 * or another kind (-2). fetchData sets or clears the remembered error on each call, and load reads
 * it after loadInternal returns.
 */
package com.ebay.kr.main.domain.search.result.repository

import app.listing.SearchFetchParam
import app.listing.SrpResultData
import androidx.paging.PagingSource
import com.ebay.kr.ralmelix.auth.api.TokenException
import com.ebay.kr.mage.api.FetchException
import com.ebay.kr.mage.arch.data.CacheContract
import com.ebay.kr.mage.arch.data.MagePagingDataSource
import com.ebay.kr.mage.arch.data.TimedCacheMap
import java.util.concurrent.CancellationException
import kotlin.KotlinNullPointerException
import retrofit2.HttpException

internal class SrpPagingSource(
    initialKey: SearchFetchParam,
    fetcher: Function4<Any?, Any?, Any?, Any?, Any?>,
    force: Boolean,
    private val errorMapper: SRPRepository,
    mapper: CacheContract<*, *>,
    cache: TimedCacheMap,
    bypass: Boolean
) : MagePagingDataSource<SearchFetchParam, SrpResultData>(initialKey, mapper, fetcher, cache, force, bypass) {

    /**
     * Null after a successful fetch; otherwise holds the exception from the latest failed fetch.
     */
    private var lastError: Throwable? = null

    override suspend fun load(params: PagingSource.LoadParams<SearchFetchParam>) = loadInternal(params).let {
        // Only a bare FetchException is rewritten; every other result, including a FetchException
        // that has a message or a code, passes through unchanged.
        if (it is PagingSource.LoadResult.Error && it.throwable is FetchException && !(it.throwable as FetchException).run { message != null || errorCode != null }) {
            val error = lastError
            // 마지막 오류가 없거나 이미 처리되는 종류면 -1, 그 밖의 오류면 -2
            val errorCode = if (error != null && error !is CancellationException && error !is FetchException
                && error !is HttpException && error !is KotlinNullPointerException && error !is TokenException) -2 else -1
            // For example, an IllegalStateException from the last fetch yields -2, while an
            // HttpException, a cancellation or no recorded error yields -1.
            PagingSource.LoadResult.Error(FetchException(errorCode = errorCode))
        } else
            it
    }

    override suspend fun fetchData(param: SearchFetchParam): SrpResultData {
        // runCatching also catches cancellation, but getOrThrow rethrows the same exception after
        // it is recorded, so callers still see the failure.
        return runCatching { super.fetchData(param) }.onSuccess {
            lastError = null
        }.onFailure {
            lastError = it
        }.getOrThrow()
    }
}
