package com.ebay.kr.smiledelivery.home.repository

import app.api.result.ApiResult
import com.ebay.kr.mage.api.ApiServiceOptions
import com.ebay.kr.mage.api.getDefaultConverterFactory
import com.ebay.kr.mage.arch.data.CacheContract
import com.ebay.kr.mage.arch.data.MageRepository
import com.ebay.kr.mage.time.TimeUtils
import com.ebay.kr.main.domain.home.content.section.data.SectionType
import com.ebay.kr.ralmelix.api.StarGateApi
import com.ebay.kr.ralmelix.auth.api.accessTokenOptions
import com.ebay.kr.ralmelix.main.repository.RalmelixMainEndpoints
import com.ebay.kr.smiledelivery.home.data.SmileDeliveryCornerHomeData
import dispatcher.DispatcherProvider
import javax.inject.Inject
import kotlinx.coroutines.withContext
import retrofit2.Retrofit

/** Loads the corner home page from [SmileDeliveryCornerHomeService] (the page has no key). */
class SmileDeliveryCornerHomeDataSource(private val service: SmileDeliveryCornerHomeService) :
    CacheContract<Unit, SmileDeliveryCornerHomeData> {
    override suspend fun load(id: Any?, useChache: Boolean): Any? = withContext(DispatcherProvider.background()) {
        service.getCornerHome() ?: SmileDeliveryCornerHomeData()
    }
}

/**
 * The smile delivery corner home's loads (the page, kept for its view model's cache time) and its
 * favourite changes. A change the gateway refuses throws its ApiResultException.
 */
class SmileDeliveryCornerHomeRepository(private val service: SmileDeliveryCornerHomeService) :
    MageRepository<Unit, SmileDeliveryCornerHomeData>(SmileDeliveryCornerHomeDataSource(service), TimeUtils.cacheTime(1)) {

    /** Over the gateway with the StarGate envelope and access-token options, as the smile delivery lists are. */
    @Inject
    constructor() : this(createService())

    /** Adds [itemId] to the favourites, from [section]. */
    suspend fun submitItem(itemId: String, section: SectionType): ApiResult<Any>? =
        withContext(DispatcherProvider.background()) { service.addFavoriteItem(itemId, section.title) }

    /** Removes [itemId] from the favourites, in [section]. */
    suspend fun submitAlternateItem(itemId: String, section: SectionType): ApiResult<Any>? =
        withContext(DispatcherProvider.background()) { service.deleteFavoriteItem(itemId, section.title) }

    /** Uses up one count of the limited item [itemId]; a refusal throws the gateway's ApiResultException. */
    suspend fun refreshItemCount(itemId: String?): ApiResult<Any>? =
        withContext(DispatcherProvider.background()) { service.useItemCount(requireNotNull(itemId) { "A counted item needs its id" }) }

    private companion object {
        fun createService(): SmileDeliveryCornerHomeService {
            val config = ApiServiceOptions<StarGateApi<*>>()
            config.baseUrl = RalmelixMainEndpoints.baseUrl
            config.httpOptions = accessTokenOptions
            return Retrofit.Builder().baseUrl(config.baseUrl).client(config.client)
                .addConverterFactory(config.converterFactory(StarGateApi::class.java))
                .addConverterFactory(getDefaultConverterFactory()).build()
                .create(SmileDeliveryCornerHomeService::class.java)
        }
    }
}
