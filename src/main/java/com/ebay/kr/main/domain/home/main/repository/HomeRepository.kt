/*
 * Exposes the home data source as one shared instance and adapts arguments and dispatchers on the
 * way. Favorite calls take an optional FavoriteSection and pass on only its title, so a missing
 * section reaches the service as an empty callType. Read calls are wrapped in the default
 * dispatcher here and then moved to the IO dispatcher inside the data source. Favorite and
 * live-alarm calls are forwarded without a dispatcher switch.
 */
package com.ebay.kr.main.domain.home.main.repository

import com.ebay.kr.main.domain.home.content.section.data.FavoriteSection
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.withContext
import app.campaign.WelcomeData
import com.ebay.kr.mage.concurrent.AppDispatchers

@Singleton
class HomeRepository @Inject constructor(
    private val dataSource: HomeRemoteDataSource,
) {
    /**
     * For example, addFavoriteItem(code) with no section passes a null title, which the data
     * source sends as an empty callType.
     */
    suspend fun addFavoriteItem(
        goodsCode: String,
        callType: FavoriteSection? = null,
    ) = dataSource.fetchGoods(
        goodsCode,
        callType?.title,
    )

    suspend fun deleteFavoriteItem(
        goodsCode: String,
        callType: FavoriteSection? = null,
    ) = dataSource.fetchGoodsByCallType(goodsCode, callType?.title)
    
    suspend fun addFavoriteShop(sellCustNo: String, callType: FavoriteSection? = null): Boolean? =
        dataSource.checkSellerCustomer(sellCustNo, callType?.title)

    suspend fun deleteFavoriteShop(sellCustNo: String, callType: FavoriteSection? = null): Boolean? =
        dataSource.verifySellerCustomer(sellCustNo, callType?.title)

    /**
     * Returns the data source's LiveAlarmResponse? unchanged.
     */
    suspend fun fetchEventLiveSetting(eventLiveSettingSeq: String) =
        dataSource.fetchEventLiveSetting(eventLiveSettingSeq)

    suspend fun cancelEventLiveSetting(eventLiveSettingSeq: String) =
        dataSource.cancelEventLiveSetting(eventLiveSettingSeq)

    suspend fun getBasicInfo() = withContext(AppDispatchers.defaultDispatcher) {
        dataSource.getBasicInfo()
    }

    /** The home's top contents ([HomeRemoteDataSource.getTopContents]). */
    suspend fun getTopContents(forceUpdate: Boolean) = withContext(AppDispatchers.defaultDispatcher) {
        dataSource.getTopContents(forceUpdate)
    }

    suspend fun getApplyEvent(
        url: String,
    ) = withContext(AppDispatchers.defaultDispatcher) {
        dataSource.getApplyEvent(url)
    }

    suspend fun fetchWelcomeArea(): WelcomeData? = withContext(AppDispatchers.defaultDispatcher) {
        return@withContext dataSource.getWelcomeArea()
    }
}
