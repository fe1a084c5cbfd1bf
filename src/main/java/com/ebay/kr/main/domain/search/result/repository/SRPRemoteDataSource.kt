package com.ebay.kr.main.domain.search.result.repository

import app.api.result.StarGateApiResult
import app.listing.EpinRelatedItemViewModelData
import app.listing.ItemCardWithCatalogContainerDataResponse
import app.listing.SearchFetchParam
import app.listing.SrpResult
import com.ebay.kr.main.domain.search.result.data.SrpRequest
import com.ebay.kr.mage.arch.data.CacheContract
import coroutine.config.AppCoroutines
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import retrofit2.await

class SRPRemoteDataSource(private val api: SrpApi) : CacheContract<Any?, Any?> {

    override suspend fun load(key: Any?, useChache: Boolean): Any? {
        // The key is the view model's SrpRequest (its url is the raw url to browse) or a
        // SearchFetchParam; any other type, or null, makes the cast throw.
        val fetchParam = (key as? SrpRequest)?.let { SearchFetchParam(rawUrl_ = it.url) } ?: key as SearchFetchParam

        return withContext(AppCoroutines.ioDispatcher) {

            // Suggest-keyword requests send only the keyword, dropping every other field of the
            // incoming param.
            if(fetchParam.isSuggestKeyword == true){
                val newFetchParam = SearchFetchParam(searchKeyword = fetchParam.searchKeyword)
                kotlin.coroutines.coroutineContext.checkCancellationAndGet { api.browseSnowwhite(newFetchParam).await() }
            }else{
                kotlin.coroutines.coroutineContext.checkCancellationAndGet { api.browseSnowwhite(fetchParam).await() }
            }

        }
    }

    /** Adds the item to the favourites; [callType] names the screen (a null one is sent empty). */
    suspend fun fetchGoodsSrp(goodsCode: String, callType: String?): StarGateApiResult<Any> =
        withContext(AppCoroutines.ioDispatcher) { api.addFavorite(goodsCode, callType ?: "") }

    /** Removes the item from the favourites. */
    suspend fun fetchGoodsSrpAlt(goodsCode: String, callType: String?): StarGateApiResult<Any> =
        withContext(AppCoroutines.ioDispatcher) { api.deleteFavorite(goodsCode, callType ?: "") }

    /** The related items of an item, from the link that its card carries; null when the body is empty. */
    suspend fun fetchEpinRelatedItems(link: String): EpinRelatedItemViewModelData? =
        api.fetchByUrlCall(link).await()

    /** The next items of a result: the request's url is browsed as the raw url. */
    suspend fun getMoreItems(srpData: SrpResult?, request: SrpRequest): SrpResult =
        api.browseSnowwhite(SearchFetchParam(rawUrl_ = request.url)).await()

    /** The catalog container that a summary link names. */
    suspend fun fetchLinkSummary(link: String): ItemCardWithCatalogContainerDataResponse = api.fetchByUrlHtml(link)

    /** Reports a click on a result element to the search's own tracking. */
    suspend fun sendClickTracking(requestId: String?, trackingId: String?) {
        if (requestId != null && trackingId != null) {
            api.sendTracking("click", requestId, trackingId).await()
        }
    }
}

/** Checks that the coroutine is still active, then runs [block] and returns its result. */
internal inline fun <T> CoroutineContext.checkCancellationAndGet(block: () -> T): T {
    ensureActive()
    return block()
}
