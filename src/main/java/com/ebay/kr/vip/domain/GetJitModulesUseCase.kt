package com.ebay.kr.vip.domain

import com.ebay.kr.vip.presentation.detail.data.ItemResponse
import com.ebay.kr.vip.presentation.detail.repository.DetailRepository
import com.google.gson.JsonElement

class GetJitModulesUseCase(private val repository: DetailRepository) {
    suspend fun invoke(data: VipRequest): List<ItemResponse.ModuleSubType<JsonElement?>> {
        // A null fetch result becomes an empty list, which is still passed to addStaticModule
        // before it is returned.
        return repository.dataSource.getJitModule(data.moduleId, data.itemNo, data.jitContext).orEmpty().apply {
            data.itemResponse.addStaticModule(data.connectionKey, this as List<ItemResponse.ModuleSubType<JsonElement>>)
        }
    }
}
