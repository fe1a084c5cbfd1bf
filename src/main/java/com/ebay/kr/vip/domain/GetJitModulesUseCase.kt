package com.ebay.kr.vip.domain

import com.ebay.kr.vip.presentation.detail.data.ItemResponse
import com.ebay.kr.vip.presentation.detail.repository.DetailRepository
import com.google.gson.JsonObject

class GetJitModulesUseCase(private val repository: DetailRepository) {
    suspend fun invoke(data: VipRequest): List<ItemResponse.ModuleSubType<JsonObject>> {
        // A null fetch result becomes an empty list, which is still passed to addStaticModule
        // before it is returned.
        return repository.dataSource.fetchJitModules(data.moduleId, data.itemNo, data.jitContext).orEmpty().apply {
            data.itemResponse.addStaticModule(data.connectionKey, this)
        }
    }
}
