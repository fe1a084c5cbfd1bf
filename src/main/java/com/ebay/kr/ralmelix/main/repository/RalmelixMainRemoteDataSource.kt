package com.ebay.kr.ralmelix.main.repository

import com.ebay.kr.ralmelix.main.data.GnbCenterAreaData
import dagger.Reusable
import dispatcher.DispatcherProvider
import javax.inject.Inject
import kotlinx.coroutines.withContext
import model.BottomFloatingAlert
import model.CguidHash
import model.MobileAppInfo

/**
 * Dagger may reuse an instance but promises no single shared one, so this class must hold no
 * per-instance state.
 */
@Reusable
class RalmelixMainRemoteDataSource @Inject constructor(
    private val starGateService: StarGateService,
    private val starGateFluxService: StarGateFluxService,
) {

    suspend fun getBottomFloatingAlert(): BottomFloatingAlert? {
        // Each call runs on the IO dispatcher. A null from the service is passed through
        // unchanged.
        return withContext(DispatcherProvider.ioDispatcher()) { starGateService.getBottomFloatingAlert() }
    }

    suspend fun getCguidHash(): CguidHash? {
        return withContext(DispatcherProvider.ioDispatcher()) { starGateFluxService.getCguidHash() }
    }

    suspend fun getGnbCenterAreaData(): GnbCenterAreaData? {
        return withContext(DispatcherProvider.ioDispatcher()) { starGateService.getGnbCenterAreaData() }
    }

    suspend fun getMobileAppInfo(): MobileAppInfo? {
        return withContext(DispatcherProvider.ioDispatcher()) { starGateService.getMobileAppInfo() }
    }
}
