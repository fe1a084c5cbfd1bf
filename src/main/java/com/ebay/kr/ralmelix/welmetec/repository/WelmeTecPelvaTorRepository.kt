/*
 * Wraps a remote data source for product search and category listings and for adding or removing
 * favorites. Listing calls run on the dispatcher from DispatcherProvider.Holder. First-page
 * requests copy WelmeTecSearchParams fields into data source arguments. Paging requests take the
 * previous NewWelmeTecSearchResult, cut its nextUrl at the configured delimiter and turn its
 * params string into a query map. Favorite calls return nothing and report through callbacks in
 * the order onBefore, then onSuccess or onFailure, then onAfter.
 */
package com.ebay.kr.ralmelix.welmetec.repository

import com.ebay.kr.ralmelix.api.StarGateResultCode
import com.ebay.kr.ralmelix.auth.api.ApiResultException
import com.ebay.kr.ralmelix.main.repository.PagingUrlConfig
import com.ebay.kr.ralmelix.welmetec.api.NewWelmeTecSearchResult
import com.ebay.kr.main.domain.home.content.section.data.HomeSectionType
import dispatcher.DispatcherProvider
import com.ebay.kr.welmetec.api.request.WelmeTecSearchParams
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.withContext

@Singleton
class WelmeTecPelvaTorRepository @Inject constructor(
    private val dataSource: WelmeTecPelvaTorRemoteDatasource
) {
    /**
     * Renames fields on the way out: keyword becomes searchWord, isBigSmile becomes deliveryIcon
     * and sort becomes sortType.
     */
    suspend fun getSearchList(welmeTecSearchParams: WelmeTecSearchParams): NewWelmeTecSearchResult = withContext(DispatcherProvider.Holder.dispatcher()) {
        dataSource.getSearchList(
            searchWord = welmeTecSearchParams.keyword,
            categoryCode = welmeTecSearchParams.categoryCode,
            maxPrice = welmeTecSearchParams.maxPrice,
            minPrice = welmeTecSearchParams.minPrice,
            deliveryIcon = welmeTecSearchParams.isBigSmile,
            isFreeShipping = welmeTecSearchParams.isFreeShipping,
            isDawnShipping = welmeTecSearchParams.isDawnShipping,
            brandQueryParam = welmeTecSearchParams.brandQueryParam,
            sortType = welmeTecSearchParams.sort
        )
    }

    /**
     * Same field mapping as getSearchList, except that the keyword is passed as keyword rather
     * than searchWord.
     */
    suspend fun getCategoryList(welmeTecSearchParams: WelmeTecSearchParams): NewWelmeTecSearchResult = withContext(DispatcherProvider.Holder.dispatcher()) {
        dataSource.getCategoryList(
            categoryCode = welmeTecSearchParams.categoryCode,
            keyword = welmeTecSearchParams.keyword,
            maxPrice = welmeTecSearchParams.maxPrice,
            minPrice = welmeTecSearchParams.minPrice,
            deliveryIcon = welmeTecSearchParams.isBigSmile,
            isFreeShipping = welmeTecSearchParams.isFreeShipping,
            isDawnShipping = welmeTecSearchParams.isDawnShipping,
            brandQueryParam = welmeTecSearchParams.brandQueryParam,
            sortType = welmeTecSearchParams.sort
        )
    }

    suspend fun getSearchListPaging(welmeTecSearchResult: NewWelmeTecSearchResult): NewWelmeTecSearchResult? = withContext(DispatcherProvider.Holder.dispatcher()) {
        // A missing nextPage or nextUrl returns null, which tells the caller there are no more
        // pages.
        val nextUrl = welmeTecSearchResult.nextPage?.nextUrl ?: return@withContext null
        
        // Only the part after the delimiter is requested
        val tmp = nextUrl.split(PagingUrlConfig.Default.delimiter())
        // Index 1 is the text between the first and second delimiter. For "a<d>b<d>c" the url is
        // "b" and "c" is dropped. If the delimiter is absent, the result is null.
        val url = tmp.getOrNull(1) ?: return@withContext null
        
        // "key=value&key2=value2" into a query map; pairs without a value are skipped
        val queryMap = mutableMapOf<String, String>()
        // For "page=2&size=&x" the map is {page=2, size=""}: "size=" splits into ["size", ""], so
        // it is kept with an empty value, and "x" has no index 1. "a=b=c" keeps only "b", and a
        // repeated key keeps its last value.
        welmeTecSearchResult.nextPage?.params?.split("&")?.forEach {
            val pair = it.split("=")
            
            pair.getOrNull(1)?.let { v ->
                queryMap[pair[0]] = v
            }
        }
        
        // The url and the query map are sent separately; the params string is not appended to the
        // url here.
        dataSource.getSearchListPagingWithFullUrl(
            url = url,
            queryMap = queryMap,
        )
    }

    suspend fun getCategoryListPaging(welmeTecSearchResult: NewWelmeTecSearchResult): NewWelmeTecSearchResult? = withContext(DispatcherProvider.Holder.dispatcher()) {
        // Same steps as getSearchListPaging; only the data source method called at the end
        // differs.
        val nextUrl = welmeTecSearchResult.nextPage?.nextUrl ?: return@withContext null 

        // Only the part after the delimiter is requested
        val tmp = nextUrl.split(PagingUrlConfig.Default.delimiter())
        val url = tmp.getOrNull(1) ?: return@withContext null
        
        // "key=value&key2=value2" into a query map; pairs without a value are skipped
        val queryMap = mutableMapOf<String, String>()
        welmeTecSearchResult.nextPage?.params?.split("&")?.forEach {
            val pair = it.split("=")
            
            pair.getOrNull(1)?.let { v ->
                queryMap[pair[0]] = v
            }
        }

        dataSource.getCategoryListPagingWithFullUrl(
            url = url,
            queryMap = queryMap,
        )
    }

    /**
     * Success means the call returns normally, or it throws an ApiResultException whose resultCode
     * equals the success code. Any other ApiResultException goes to onFailure. Other throwables
     * call neither onSuccess nor onFailure.
     */
    suspend fun addFavoriteItem(goodsCode: String, onSuccess: () -> Unit, onFailure: (ApiResultException) -> Unit, onBefore: () -> Unit, onAfter: () -> Unit) {
        onBefore()

        runCatching {
            dataSource.addFavoriteItem(
                itemNumber = goodsCode,
                source = HomeSectionType.SMILE_DELIVERY.title
            )
        }.onSuccess {
            onSuccess()
        }.onFailure {
            // Rethrowing lets coroutine cancellation propagate; in that case onAfter never runs.
            if (it is CancellationException) throw it
            // Other failures are ignored
            if (it is ApiResultException) {
                // Some successful responses arrive as exceptions, so a success code is checked
                // before treating the exception as a failure.
                if (it.resultCode == StarGateResultCode.Success.code) {
                    onSuccess()
                } else {
                    onFailure(it)
                }
            }
        }

        // Reached after every outcome of the call, since runCatching catches any throwable the
        // data source raises.
        // Cancellation alone is rethrown above and skips it.
        onAfter()
    }

    /**
     * Mirrors addFavoriteItem with the same callback order and the same source title, but calls
     * deleteFavoriteItem instead.
     */
    suspend fun deleteFavoriteItem(goodsCode: String, onSuccess: () -> Unit, onFailure: (ApiResultException) -> Unit, onBefore: () -> Unit, onAfter: () -> Unit) {
        onBefore()

        runCatching {
            dataSource.deleteFavoriteItem(
                itemNumber = goodsCode,
                source = HomeSectionType.SMILE_DELIVERY.title
            )
        }.onSuccess {
            onSuccess()
        }.onFailure {
            if (it is CancellationException) throw it
            // Other failures are ignored
            if (it is ApiResultException) {
                if (it.resultCode == StarGateResultCode.Success.code) {
                    onSuccess()
                } else {
                    onFailure(it)
                }
            }
        }

        // As in addFavoriteItem, this runs after every outcome except cancellation.
        onAfter()
    }
}
