/*
 * Wraps the MainApi service in suspend calls for the home screen: basic info, top contents, a raw
 * URL fetch, the welcome area, favorite items and shops, and live alarms. The read calls switch to
 * the IO dispatcher with withContext. The favorite and live-alarm calls run on whatever context
 * the caller is in. Each favorite call turns a null callType into an empty string before it
 * reaches the service.
 */
package com.ebay.kr.main.domain.home.main.repository

import app.api.result.StarGateApiResult
import app.campaign.AppBasicInfo
import app.campaign.WelcomeData
import app.home.model2.FavoriteShopRequestBody
import app.home.model2.LiveAlarmRequest
import app.home.model2.LiveAlarmResponse
import com.ebay.kr.ralmelix.main.repository.MainApi
import dagger.Reusable
import javax.inject.Inject
import kotlinx.coroutines.withContext
import com.ebay.kr.mage.concurrent.AppDispatchers

@Reusable
class HomeRemoteDataSource @Inject constructor(
    private val starGateService: MainApi,
) {
    suspend fun getBasicInfo(): AppBasicInfo? = withContext(AppDispatchers.ioDispatcher) {
        starGateService.getBasicInfo()
    }

    /** The home's top contents, on the IO dispatcher. */
    suspend fun getTopContents(forceUpdate: Boolean): com.ebay.kr.main.domain.home.content.top.data.TopContentsData? =
        withContext(AppDispatchers.ioDispatcher) {
            starGateService.getTopContents(forceUpdate)
        }

    /**
     * Fetches whatever the given URL returns through getRawByUrl, untyped, as
     * StarGateApiResult<Any?>.
     */
    suspend fun getApplyEvent(url: String): StarGateApiResult<Any?>? = withContext(AppDispatchers.ioDispatcher) {
        starGateService.getRawByUrl(url)
    }

    /**
     * Adds the item through addFavoriteItem; unlike the reads, it does not switch dispatchers, so
     * the network call runs in the caller's context.
     */
    suspend fun fetchGoods(
        goodsCode: String,
        callType: String?,
    ): StarGateApiResult<Any?>? = starGateService.addFavoriteItem(goodsCode, callType.orEmpty())

    /**
     * Removes the item through deleteFavoriteItem, turning a null callType into an empty string
     * the same way.
     */
    suspend fun fetchGoodsByCallType(
        goodsCode: String,
        callType: String?,
    ) = starGateService.deleteFavoriteItem(goodsCode, callType.orEmpty())

    /**
     * sellCustNo is wrapped in a FavoriteShopRequestBody; callType goes as the query, a null one
     * as empty.
     */
    suspend fun checkSellerCustomer(sellCustNo: String, callType: String?): Boolean? =
        starGateService.addFavoriteShop(FavoriteShopRequestBody(sellCustNo), callType.orEmpty())

    /**
     * Removes the shop through deleteFavoriteShop, with the body and query built the same way as
     * in checkSellerCustomer.
     */
    suspend fun verifySellerCustomer(sellCustNo: String, callType: String?): Boolean? =
        starGateService.deleteFavoriteShop(FavoriteShopRequestBody(sellCustNo), callType.orEmpty())

    suspend fun getWelcomeArea(): WelcomeData? = withContext(AppDispatchers.ioDispatcher) {
        return@withContext starGateService.getWelcomeArea()
    }

    suspend fun fetchEventLiveSetting(eventLiveSettingSeq: String): LiveAlarmResponse? =
        starGateService.addLiveAlarm(LiveAlarmRequest(eventLiveSettingSeq))

    suspend fun cancelEventLiveSetting(eventLiveSettingSeq: String): Any? =
        starGateService.deleteLiveAlarm(LiveAlarmRequest(eventLiveSettingSeq))
}
