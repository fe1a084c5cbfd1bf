/*
 * Repository for search results that routes every call through one remote data source, which also
 * serves as its cache contract. fetchData loads a page and hands it to the base class's success
 * handling. The favourite and link calls delegate straight to the source. The related-item,
 * more-item and tracking calls first move to the background dispatcher.
 */
package com.ebay.kr.main.domain.search.result.repository

import com.ebay.kr.main.domain.home.content.section.data.FavoriteSection
import app.listing.EpinRelatedItemViewModelData
import app.listing.ItemCardWithCatalogContainerDataResponse
import app.listing.SrpResult
import com.ebay.kr.main.domain.search.result.data.SrpRequest
import com.ebay.kr.mage.arch.data.MageRepository
import app.compose.support.ComposeUtils
import com.ebay.kr.mage.arch.data.CacheContract
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.withContext
import dispatcher.DispatcherProvider

/**
 * The base repository gets the same source as its cache contract, with an age limit of zero
 * milliseconds and room for one entry.
 */
@Singleton
class SRPRepository @Inject constructor(private val dataSourcePaging: SRPRemoteDataSource) : MageRepository<SrpRequest, SrpResult>(
    dataSourcePaging as CacheContract<SrpRequest, SrpResult>,
    maxAge = ComposeUtils.ofMillis(0),
    maxSize = 1
) {
    /**
     * Sends the section's title, or null when no section is given.
     */
    suspend fun fetchGoodsFavoriteStatus(goodsCode: String, callType: FavoriteSection?) = dataSourcePaging.fetchGoodsSrp(goodsCode, callType?.title)
    suspend fun fetchGoodsFavoriteCount(goodsCode: String, callType: FavoriteSection?) = dataSourcePaging.fetchGoodsSrpAlt(goodsCode, callType?.title)

    /** Adds the item to the favourites from the search result; a missing code sends nothing. */
    suspend fun addFavoriteItem(goodsCode: String?) {
        // The section is fixed to SRP, so its title goes with every add.
        goodsCode?.let { fetchGoodsFavoriteStatus(it, FavoriteSection.SRP) }
    }

    /** Removes the item from the favourites from the search result; a missing code sends nothing. */
    suspend fun deleteFavoriteItem(goodsCode: String?) {
        goodsCode?.let { fetchGoodsFavoriteCount(it, FavoriteSection.SRP) }
    }

    /**
     * load is always called with true; forceRefresh and forceRequestDataSource only reach
     * handleFetchSuccess. A null load result means onSuccess is never called.
     */
    override suspend fun fetchData(
        request: SrpRequest,
        forceRefresh: Boolean,
        forceRequestDataSource: Boolean,
        onSuccess: suspend (SrpResult) -> Unit
    ) {
        dataSourcePaging.load(request, true)?.let { result ->
            handleFetchSuccess(result as SrpResult, forceRefresh, forceRequestDataSource, onSuccess)
        }
    }

    /**
     * Returns null whenever the data source does.
     */
    suspend fun getEpinRelatedItems(link: String): EpinRelatedItemViewModelData? = withContext(DispatcherProvider.background()) {
        dataSourcePaging.fetchEpinRelatedItems(link)
    }

    /**
     * A null srpData is passed on unchanged.
     */
    suspend fun getMoreItem(srpData: SrpResult?, request: SrpRequest): SrpResult = withContext(DispatcherProvider.background()) { dataSourcePaging.getMoreItems(srpData, request) }

    /**
     * Unlike the calls around it, this runs on the caller's dispatcher.
     */
    suspend fun fetchByLink(link: String): ItemCardWithCatalogContainerDataResponse = dataSourcePaging.fetchLinkSummary(link)

    /**
     * Both ids may be null and are forwarded as they are.
     */
    suspend fun sendSnowWhiteTracking(requestId: String?, trackingId: String?): Unit = withContext(DispatcherProvider.background()) {
        dataSourcePaging.sendClickTracking(requestId, trackingId)
    }
}
