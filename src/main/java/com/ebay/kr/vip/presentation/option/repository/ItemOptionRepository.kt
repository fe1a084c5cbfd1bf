package com.ebay.kr.vip.presentation.option.repository

import androidx.lifecycle.MutableLiveData
import com.ebay.kr.gmarketui.activity.cart.entity.ANNACartRequest
import com.ebay.kr.mage.arch.data.MageRepository
import com.ebay.kr.mage.arch.event.FetchStatus
import com.taobao.analysis.v3.b_2
import vip.OptionsCouponPriceRequest
import coroutine.config.AppCoroutines
import app.arch.event.ErrorEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.option.ui.OrderOptionResponse
import time.ofHours

class ItemOptionRepository(private val itemOptionDataSource: ItemOptionDataSource) : MageRepository(itemOptionDataSource, 2.ofHours(), 50, 2) {

    fun requestItemOptionCouponPrice(
        savedOptions: ArrayList<SelectOption>,
        itemNo: String,
        optionsCouponPriceRequest: OptionsCouponPriceRequest
    ) {
        // A new scope per call with the Job discarded, so the caller can neither await nor cancel
        // this request.
        CoroutineScope(AppCoroutines.ioDispatcher).launch {
            requestItemOptionCouponPriceBlock(this@ItemOptionRepository, itemNo, optionsCouponPriceRequest, savedOptions)
        }
    }

    suspend fun addToCartOrCheckOut(
        request: ANNACartRequest,
        loadingLiveData: MutableLiveData?
    ): String? = withContext(AppCoroutines.ioDispatcher) { addToCartOrCheckOutBlock(loadingLiveData, request, this@ItemOptionRepository) }

    suspend fun addToCartSimple(
        request: ANNACartRequest,
        errorLiveData: MutableLiveData?
    ): String? = withContext(AppCoroutines.ioDispatcher) { addToCartSimpleBlock(errorLiveData, request, this@ItemOptionRepository) }

    /**
     * 옵셥 정보 호출
     */
    suspend fun fetchOrderExtension(itemNumber: String, errorLiveData: MutableLiveData?): OrderOptionResponse? {
        // Any Throwable, including the FetchException for an empty response, becomes a FAILED
        // event and a null result; nothing is rethrown.
        return try {
            // Status events are sent only when errorLiveData is given; the fetch runs either way.
            if (errorLiveData != null) b_2.h(errorLiveData, ErrorEvent(FetchStatus.LOADING, null, null))
            itemOptionDataSource.fetchOrder(itemNumber).also {
                // SUCCESS is sent only after fetchOrder returns a value.
                if (errorLiveData != null) b_2.h(errorLiveData, ErrorEvent(FetchStatus.SUCCESS, null, null))
            }
        } catch (t: Throwable) {
            if (errorLiveData != null) b_2.h(errorLiveData, ErrorEvent(FetchStatus.FAILED, t.message, t))
            null
        }
    }
}
