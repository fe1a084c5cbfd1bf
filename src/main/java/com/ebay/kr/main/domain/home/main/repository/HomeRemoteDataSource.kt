package com.ebay.kr.main.domain.home.main.repository

import network.ResponseEnvelope
import com.ebay.kr.ralmelix.main.repository.StarGateService
import com.ebay.kr.main.domain.home.content.section.data.EventLiveSettingRequest
import com.ebay.kr.main.domain.home.content.section.data.EventLiveSettingResponse
import com.ebay.kr.main.domain.home.content.section.data.SellCustRequest
import dagger.Reusable
import javax.inject.Inject
import kotlinx.coroutines.withContext
import app.home.model2.BasicInfo
import model.WelcomeArea
import com.ebay.kr.mage.concurrent.AppDispatchers

/**
 * Stateless, so Dagger's Reusable scope may share or recreate the instance freely.
 */
@Reusable
class HomeRemoteDataSource @Inject constructor(
    private val starGateService: StarGateService,
) {
    /**
     * Moves the service call onto the IO dispatcher; the caller's dispatcher is restored once the
     * result returns.
     */
    suspend fun getBasicInfo(): BasicInfo? = withContext(AppDispatchers.IO) {
        starGateService.getBasicInfo()
    }

    suspend fun getApplyEvent(url: String): ResponseEnvelope<Any>? = withContext(AppDispatchers.IO) {
        starGateService.getApplyEvent(url)
    }

    /**
     * No dispatcher switch here: this and the other calls without withContext run on whichever
     * dispatcher the caller uses.
     */
    suspend fun fetchGoods(
        goodsCode: String,
        callType: String?,
    ): ResponseEnvelope<Any>? = starGateService.fetchGoods(goodsCode, callType)

    suspend fun fetchGoodsByCallType(
        goodsCode: String,
        callType: String?,
    ) = starGateService.fetchGoodsByCallType(goodsCode, callType)

    /**
     * sellCustNo is wrapped in a SellCustRequest body; callType is passed through unchanged, null
     * included.
     */
    suspend fun checkSellerCustomer(sellCustNo: String, callType: String?): Boolean? =
        starGateService.checkSellerCustomer(SellCustRequest(sellCustNo), callType)

    suspend fun verifySellerCustomer(sellCustNo: String, callType: String?): Boolean? =
        starGateService.verifySellerCustomer(SellCustRequest(sellCustNo), callType)

    suspend fun getWelcomeArea(): WelcomeArea? = withContext(AppDispatchers.IO) {
        return@withContext starGateService.getWelcomeArea()
    }

    suspend fun fetchEventLiveSetting(eventLiveSettingSeq: String): EventLiveSettingResponse? =
        starGateService.fetchEventLiveSetting(EventLiveSettingRequest(eventLiveSettingSeq))

    suspend fun cancelEventLiveSetting(eventLiveSettingSeq: String): Any? =
        starGateService.cancelEventLiveSetting(EventLiveSettingRequest(eventLiveSettingSeq))
}
