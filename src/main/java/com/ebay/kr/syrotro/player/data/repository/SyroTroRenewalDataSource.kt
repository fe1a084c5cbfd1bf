package com.ebay.kr.syrotro.player.data.repository

import app.config.SyroTroApi
import broadcast.model.BroadcastInfoResult
import broadcast.model.VideoLayerParam
import coroutine.config.AppCoroutines

import com.ebay.kr.mage.arch.data.CacheContract
import com.ebay.kr.main.domain.home.content.section.data.FavoriteSection

import javax.inject.Inject

import kotlinx.coroutines.withContext

class SyroTroRenewalDataSource @Inject constructor(private val service: SyroTroApi) :
    CacheContract<VideoLayerParam, BroadcastInfoResult> {

    /**
     * The service call runs in the AppCoroutines.config context, and its result, which may be
     * null, is returned to the caller's context.
     */
    override suspend fun load(param: Any?, forceRefresh: Boolean): BroadcastInfoResult? {
        val layerParam = param as VideoLayerParam
        return withContext(AppCoroutines.config) {
            service.fetchBroadcast(layerParam.companyId.orEmpty(), layerParam.broadcastSeq)
        }
    }

    /** Adds the goods to the favourites as a home shopping favourite (callType [FavoriteSection.HOME_SHOPPING]'s title). */
    suspend fun addFavoriteItem(itemNo: String) = service.addFavoriteItem(itemNo, FavoriteSection.HOME_SHOPPING.title)

    /** Removes the goods from the favourites, with the same callType as [addFavoriteItem]. */
    suspend fun deleteFavoriteItem(itemNo: String) = service.deleteFavoriteItem(itemNo, FavoriteSection.HOME_SHOPPING.title)
}
