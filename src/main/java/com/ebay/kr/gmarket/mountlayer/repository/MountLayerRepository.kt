package com.ebay.kr.gmarket.mountlayer.repository

import com.ebay.kr.mage.arch.data.CacheContract
import com.ebay.kr.mage.arch.data.MageRepository
import javax.inject.Inject
import model.LocationResult
import model.SearchRequest

/** Loads a mount layer search from [MountLayerApi]; a null name is left out of the request. */
class MountLayerDataSource(val api: MountLayerApi) : CacheContract<SearchRequest, LocationResult> {
    override suspend fun load(id: Any?, useChache: Boolean): Any? {
        val request = id as SearchRequest
        return api.getLocations(request.seq, request.keyword, request.name)
    }
}

/**
 * The mount layer's searches. Answers are not kept (each keystroke searches again), so the list
 * always shows what the server has now.
 */
class MountLayerRepository(dataSource: MountLayerDataSource) :
    MageRepository<SearchRequest, LocationResult>(dataSource) {

    @Inject
    constructor() : this(MountLayerDataSource(MountLayerApi.create()))
}
