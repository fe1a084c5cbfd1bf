/*
 * Fetches item detail and module sections from ItemApi on the IO dispatcher and serves as the
 * loading source behind a CacheContract keyed by DetailRequestData. load turns its untyped
 * parameter into a request and asks for the item by goods code and service type, while
 * getJitModule wraps the caller's context map in a JitRequest for the module call.
 */
package com.ebay.kr.vip.presentation.detail.repository

import app.model.FavoriteApi
import app.model.ItemApi
import com.ebay.kr.main.domain.search.search.repository.SearchKeywordService
import com.ebay.kr.mage.arch.data.CacheContract
import com.ebay.kr.vip.presentation.detail.data.DetailRequestData
import com.ebay.kr.vip.presentation.detail.data.ItemResponse
import com.google.gson.JsonElement
import coroutine.config.AppCoroutines
import jit.JitRequest
import kotlinx.coroutines.withContext

class DetailDataSource(val api: ItemApi, val cache: FavoriteApi, val searchRepository: SearchKeywordService) : CacheContract<DetailRequestData, ItemResponse> {

    /**
     * The cacheExpired flag does not change what is fetched; every call goes to the API.
     */
    override suspend fun load(param: Any?, cacheExpired: Boolean): Any? {
        // The parameter must be a DetailRequestData; any other type, or null, makes this cast
        // throw.
        val requestData = param as DetailRequestData
        return withContext(AppCoroutines.ioDispatcher) {
            api.getItem(requestData.goodsCode, requestData.serviceType)
        }
    }

    /**
     * The module's sections as the API answers them; callers treat null as having no sections.
     */
    suspend fun getJitModule(templateCode: String, categoryCode: String, jitContext: Map<*, *>): List<ItemResponse.ModuleSubType<JsonElement?>>? {
        return withContext(AppCoroutines.ioDispatcher) {
            // This cast is unchecked, so the map's key and value types are not verified at this
            // point.
            api.getModuleItems(templateCode, categoryCode, JitRequest(jitContext as Map<String, Any>))
        }
    }
}
