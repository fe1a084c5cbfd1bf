package com.ebay.kr.ralmelix.main.repository

import com.ebay.kr.ralmelix.main.data.GnbCenterAreaData
import dispatcher.DispatcherProvider
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.withContext
import model.BottomFloatingAlert
import model.CguidHash
import model.MobileAppInfo

/**
 * One instance per component. Every getter passes the data source's nullable result through
 * unchanged.
 */
@Singleton
class RalmelixMainRepository @Inject constructor(
    private val dataSource: RalmelixMainRemoteDataSource,
) {

    suspend fun getBottomFloatingAlert(): BottomFloatingAlert? {
        // The data source switches to IO for the network call itself, so this default-dispatcher
        // context only wraps the call and does not hold it.
        return withContext(DispatcherProvider.defaultDispatcher()) { dataSource.getBottomFloatingAlert() }
    }

    suspend fun getCguidHash(): CguidHash? {
        return withContext(DispatcherProvider.defaultDispatcher()) { dataSource.getCguidHash() }
    }

    suspend fun getGnbCenterAreaData(): GnbCenterAreaData? {
        return withContext(DispatcherProvider.defaultDispatcher()) { dataSource.getGnbCenterAreaData() }
    }

    suspend fun getMobileAppInfo(): MobileAppInfo? {
        return withContext(DispatcherProvider.defaultDispatcher()) { dataSource.getMobileAppInfo() }
    }
}
