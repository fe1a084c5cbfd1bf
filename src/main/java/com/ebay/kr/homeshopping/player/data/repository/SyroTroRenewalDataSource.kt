/*
 * Supplies corner data for the player from CornerService. fetchData serves the base data flow by
 * requesting the SyroTro corner for a request's goods code and call type on the IO dispatcher. The
 * primary and secondary corner fetches are passed straight through for direct callers.
 */
package com.ebay.kr.homeshopping.player.data.repository

import com.ebay.kr.homeshopping.corner.repository.CornerService
import com.ebay.kr.mage.arch.data.DataSource3
import dagger.Reusable
import dispatcher.DispatcherProvider
import kotlinx.coroutines.withContext
import model.HomeShoppingRequest
import model.HomeShoppingResponse
import javax.inject.Inject

@Reusable
class SyroTroRenewalDataSource @Inject constructor(private val cornerService: CornerService) :
    DataSource3<HomeShoppingRequest, HomeShoppingResponse> {
    override suspend fun fetchData(
        request: HomeShoppingRequest,
        forceRefresh: Boolean,
    ): HomeShoppingResponse? = withContext(DispatcherProvider.io()) {
        return@withContext cornerService.fetchSyroTro(
            request.goodsCode,
            request.callType
        )
    }

    /**
     * Unlike fetchData, these fetches do not switch dispatcher, so they run on the caller's
     * coroutine context.
     */
    suspend fun fetchCornerPrimary(goodsCode: String, callType: String?) =
        cornerService.fetchCornerPrimary(goodsCode, callType)

    suspend fun fetchCornerSecondary(goodsCode: String, callType: String?) =
        cornerService.fetchCornerSecondary(goodsCode, callType)

}
