package com.ebay.kr.smiledelivery.home.repository

import com.ebay.kr.mage.arch.data.CacheContract
import com.ebay.kr.mage.arch.data.MageRepository
import com.ebay.kr.mage.api.ApiServiceOptions
import com.ebay.kr.mage.api.getDefaultConverterFactory
import com.ebay.kr.ralmelix.api.StarGateApi
import com.ebay.kr.ralmelix.auth.api.accessTokenOptions
import com.ebay.kr.ralmelix.main.repository.RalmelixMainEndpoints
import com.ebay.kr.smiledelivery.home.data.GroupItemContent
import dispatcher.DispatcherProvider
import groupitem.GroupItemArgs
import javax.inject.Inject
import kotlinx.coroutines.withContext
import retrofit2.Retrofit

/** Loads a group's items from [GroupItemService]; an empty answer stands for a missing one. */
class GroupItemDataSource(private val service: GroupItemService) : CacheContract<GroupItemArgs, GroupItemContent> {
    override suspend fun load(id: Any?, useChache: Boolean): Any? = withContext(DispatcherProvider.background()) {
        service.getGroupItems((id as GroupItemArgs).groupNo) ?: GroupItemContent()
    }
}

/**
 * The smile delivery group item layer's loads. Answers are not kept: each opening of the layer
 * shows the group as the server has it now.
 */
class GroupItemRepository(dataSource: GroupItemDataSource) :
    MageRepository<GroupItemArgs, GroupItemContent>(dataSource) {

    /** Over the gateway with the StarGate envelope and access-token options, as the smile delivery lists are. */
    @Inject
    constructor() : this(GroupItemDataSource(createService()))

    private companion object {
        fun createService(): GroupItemService {
            val options = accessTokenOptions
            val config = ApiServiceOptions<StarGateApi<*>>()
            config.baseUrl = RalmelixMainEndpoints.baseUrl
            config.httpOptions = options
            return Retrofit.Builder().baseUrl(config.baseUrl).client(config.client)
                .addConverterFactory(config.converterFactory(StarGateApi::class.java))
                .addConverterFactory(getDefaultConverterFactory()).build()
                .create(GroupItemService::class.java)
        }
    }
}
