package com.ebay.kr.syrotro.player.data.repository

import app.config.SyroTroApi
import broadcast.model.BroadcastInfoResult
import broadcast.model.VideoLayerParam
import coroutine.config.AppCoroutines

import com.ebay.kr.mage.arch.data.CacheContract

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
}
