package com.ebay.kr.smiledelivery.home.repository

import com.ebay.kr.mage.arch.data.CacheContract
import com.ebay.kr.mage.arch.data.MageRepository
import com.ebay.kr.mage.time.toCacheTime
import com.ebay.kr.smiledelivery.home.data.BestResponse
import coroutine.config.AppCoroutines
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.withContext
import retrofit2.http.GET

/** The smile delivery best list's server call. */
interface BestApi {
    @GET("/hermes/flux/v1/smile-delivery/best")
    suspend fun fetchBest(): BestResponse
}

/** Reads the best list from the server ([BestApi]); the list takes no key of its own. */
class BestRemoteDataSource @Inject constructor(private val api: BestApi) : CacheContract<Unit, BestResponse> {
    override suspend fun fetchData(key: Any, refresh: Boolean): BestResponse =
        withContext(AppCoroutines.ioDispatcher) { api.fetchBest() }
}

/** The smile delivery best list, read from the server each time (nothing is kept). */
@Singleton
class BestRepository @Inject constructor(
    override val dataSource: BestRemoteDataSource,
) : MageRepository<Unit, BestResponse>(dataSource, cacheTime = 0.toCacheTime())

/**
 * The app's one best list repository ([BestRepository] is a singleton), built on first use: [BestApi] on the
 * gateway with the StarGate envelope and access-token options, as the other smile delivery lists are built.
 */
object BestRepositories {
    private val repository: BestRepository by lazy {
        val config = com.ebay.kr.mage.api.ApiServiceOptions<com.ebay.kr.ralmelix.api.StarGateApi<*>>()
        config.baseUrl = com.ebay.kr.ralmelix.main.repository.RalmelixMainEndpoints.baseUrl
        config.httpOptions = com.ebay.kr.ralmelix.auth.api.accessTokenOptions
        val api = retrofit2.Retrofit.Builder().baseUrl(config.baseUrl).client(config.client)
            .addConverterFactory(config.converterFactory(com.ebay.kr.ralmelix.api.StarGateApi::class.java))
            .addConverterFactory(com.ebay.kr.mage.api.getDefaultConverterFactory()).build()
            .create(BestApi::class.java)
        BestRepository(BestRemoteDataSource(api))
    }

    @JvmStatic
    fun get(): BestRepository = repository
}
