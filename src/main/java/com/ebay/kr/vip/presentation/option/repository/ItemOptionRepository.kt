/*
 * Wraps ItemOptionDataSource for the option screen. Cart requests and the order-option fetch
 * suspend the caller and return null on any failure. When an ErrorEvent live data is given, they
 * pass LOADING, then SUCCESS or FAILED events with it to b_2.h. The coupon-price request is
 * fire-and-forget: it launches in its own scope and, on success, writes prices on the main
 * dispatcher onto the SelectOption objects the caller passed in. The private block functions reach
 * the data source through repository.dataSource, cast to ItemOptionDataSource.
 */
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.option.ui.OrderOptionResponse
import app.compose.support.ComposeUtils.Companion.ofHours
import com.ebay.kr.gmarketui.activity.cart.entity.ANNACartResponse

class ItemOptionRepository(private val itemOptionDataSource: ItemOptionDataSource) : MageRepository<Any?, Any?>(itemOptionDataSource, ofHours(2), 50) {

    /**
     * Returns at once. Callers see the result only as changed couponAppliedPrice fields on
     * savedOptions, and see nothing when the request fails.
     */
    fun requestItemOptionCouponPrice(
        savedOptions: ArrayList<SelectOption>,
        itemNo: String,
        optionsCouponPriceRequest: OptionsCouponPriceRequest
    ) {
        // A fresh CoroutineScope is built on each call and is not tied to any lifecycle, so
        // nothing here cancels the request.
        CoroutineScope(AppCoroutines.ioDispatcher).launch {
            requestItemOptionCouponPriceBlock(this@ItemOptionRepository, itemNo, optionsCouponPriceRequest, savedOptions)
        }
    }

    /**
     * Switches to the IO dispatcher and suspends until the cart response arrives, or returns null
     * if the request threw.
     */
    suspend fun addToCartOrCheckOut(
        request: ANNACartRequest,
        loadingLiveData: MutableLiveData<ErrorEvent>?
    ): ANNACartResponse? = withContext(AppCoroutines.ioDispatcher) { addToCartOrCheckOutBlock(loadingLiveData, request, this@ItemOptionRepository) }

    suspend fun addToCartSimple(
        request: ANNACartRequest,
        errorLiveData: MutableLiveData<ErrorEvent>?
    ): ANNACartResponse? = withContext(AppCoroutines.ioDispatcher) { addToCartSimpleBlock(errorLiveData, request, this@ItemOptionRepository) }

    /**
     * 옵셥 정보 호출
     */
    suspend fun fetchOrderExtension(itemNumber: String, errorLiveData: MutableLiveData<ErrorEvent>?): OrderOptionResponse? {
        // Any Throwable, including the FetchException thrown for an empty order, produces a FAILED
        // event carrying its message, and the function returns null.
        return try {
            if (errorLiveData != null) b_2.h(errorLiveData, ErrorEvent(FetchStatus.LOADING, null, null))
            itemOptionDataSource.fetchOrder(itemNumber).also {
                // SUCCESS is sent only after fetchOrder has returned; wrapping it in also keeps
                // the response as the return value.
                if (errorLiveData != null) b_2.h(errorLiveData, ErrorEvent(FetchStatus.SUCCESS, null, null))
            }
        } catch (t: Throwable) {
            if (errorLiveData != null) b_2.h(errorLiveData, ErrorEvent(FetchStatus.FAILED, t.message, t))
            null
        }
    }
}

/**
 * Sends the cart request (add to cart, buy now or gift), reporting LOADING, then SUCCESS or FAILED
 * with the error to [loadingLiveData] when one is given. A failure gives null.
 */
private suspend fun addToCartOrCheckOutBlock(
    loadingLiveData: MutableLiveData<ErrorEvent>?,
    request: ANNACartRequest,
    repository: ItemOptionRepository
): ANNACartResponse? = sendCartRequest(loadingLiveData) { (repository.dataSource as ItemOptionDataSource).addCart(request) }

/** The same for the one-unit simple cart request. */
private suspend fun addToCartSimpleBlock(
    errorLiveData: MutableLiveData<ErrorEvent>?,
    request: ANNACartRequest,
    repository: ItemOptionRepository
): ANNACartResponse? = sendCartRequest(errorLiveData) { (repository.dataSource as ItemOptionDataSource).addCartSimple(request) }

/**
 * Shared by both cart calls. LOADING is sent before the call, SUCCESS after it returns, and FAILED
 * with the message and throwable if it throws. With a null liveData no events are sent, but the
 * result is the same.
 */
private suspend fun sendCartRequest(
    liveData: MutableLiveData<ErrorEvent>?,
    call: suspend () -> ANNACartResponse
): ANNACartResponse? = try {
    if (liveData != null) b_2.h(liveData, ErrorEvent(FetchStatus.LOADING, null, null))
    call().also {
        if (liveData != null) b_2.h(liveData, ErrorEvent(FetchStatus.SUCCESS, null, null))
    }
} catch (t: Throwable) {
    if (liveData != null) b_2.h(liveData, ErrorEvent(FetchStatus.FAILED, t.message, t))
    null
}

/**
 * Asks for the coupon-applied prices of the options in [request] and writes each price and its
 * texts onto the saved option with the same option number. A failed request leaves them as they are.
 */
private suspend fun requestItemOptionCouponPriceBlock(
    repository: ItemOptionRepository,
    itemNo: String,
    request: OptionsCouponPriceRequest,
    savedOptions: ArrayList<SelectOption>
) {
    // Any error from the request is swallowed, and savedOptions is left untouched.
    val response = runCatching {
        (repository.dataSource as ItemOptionDataSource).fetchOptionCouponPrice(itemNo, request)
    }.getOrNull() ?: return
    // The writes happen on the main dispatcher rather than on the IO thread the request ran on.
    withContext(Dispatchers.Main) {
        // A null optionList writes nothing. A price whose optionNo matches no saved optionCode is
        // ignored, and every saved option sharing that code gets the same values.
        response.optionList?.forEach { price ->
            savedOptions.filter { it.optionCode == price.optionNo }.forEach { option ->
                option.couponAppliedPrice = price.couponAppliedPrice
                option.couponAppliedPriceTexts = price.couponAppliedPriceTexts
            }
        }
    }
}
