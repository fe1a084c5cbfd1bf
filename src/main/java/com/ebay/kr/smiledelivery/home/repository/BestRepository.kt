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
