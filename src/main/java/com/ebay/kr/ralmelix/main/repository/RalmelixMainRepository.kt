package com.ebay.kr.ralmelix.main.repository

import app.gnb.CguidData
import app.gnb.GnbCenterAreaUiModel
import app.gnb.MobileAppInfoData
import dispatcher.DispatcherProvider
import gnb.FloatingAlertData
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.withContext
import plugin.ComponentAction

/**
 * One instance per component. Every getter passes the data source's nullable result through; the
 * bottom GNB's answer is handed on as its center area's UI model.
 */
@Singleton
class RalmelixMainRepository @Inject constructor(
    private val dataSource: RalmelixMainRemoteDataSource,
) {

    /** The intents the main screen's fragments send to the intro reducer of the main view model. */
    val fragmentIntents = MutableSharedFlow<ComponentAction>()

    suspend fun getBottomFloatingAlert(): FloatingAlertData? {
        // The data source switches to IO for the network call itself, so this default-dispatcher
        // context only wraps the call and does not hold it.
        return withContext(DispatcherProvider.defaultDispatcher()) { dataSource.getBottomFloatingAlert() }
    }

    suspend fun getCguidHash(): CguidData? {
        return withContext(DispatcherProvider.defaultDispatcher()) { dataSource.getCguidHash() }
    }

    suspend fun getGnbCenterAreaData(): GnbCenterAreaUiModel? {
        return withContext(DispatcherProvider.defaultDispatcher()) { dataSource.getGnbCenterAreaData()?.toUiModel() }
    }

    suspend fun getMobileAppInfo(): MobileAppInfoData? {
        return withContext(DispatcherProvider.defaultDispatcher()) { dataSource.getMobileAppInfo() }
    }
}
