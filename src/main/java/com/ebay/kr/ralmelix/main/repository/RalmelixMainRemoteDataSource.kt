/*
 * Fetches the bottom floating alert, the CGUID hash, the bottom GNB data and the app info from two
 * APIs. Each call runs on the IO dispatcher, so callers can suspend on it from any dispatcher.
 */
package com.ebay.kr.ralmelix.main.repository

import app.gnb.CguidData
import app.gnb.GnbBottomAreaData
import app.gnb.MobileAppInfoData
import dagger.Reusable
import dispatcher.DispatcherProvider
import javax.inject.Inject
import gnb.FloatingAlertData
import kotlinx.coroutines.withContext

@Reusable
class RalmelixMainRemoteDataSource @Inject constructor(
    private val mainApi: MainApi,
    private val memberApi: MemberApi,
) {

    suspend fun getBottomFloatingAlert(): FloatingAlertData? {
        return withContext(DispatcherProvider.ioDispatcher()) { mainApi.getFloatingAlert() }
    }

    suspend fun getCguidHash(): CguidData? {
        return withContext(DispatcherProvider.ioDispatcher()) { memberApi.getCguidHash() }
    }

    suspend fun getGnbCenterAreaData(): GnbBottomAreaData? {
        return withContext(DispatcherProvider.ioDispatcher()) { mainApi.getBottomGnb() }
    }

    suspend fun getMobileAppInfo(): MobileAppInfoData? {
        return withContext(DispatcherProvider.ioDispatcher()) { mainApi.getAppInfo() }
    }
}
