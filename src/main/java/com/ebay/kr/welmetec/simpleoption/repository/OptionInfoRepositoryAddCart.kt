package com.ebay.kr.welmetec.simpleoption.repository

import androidx.lifecycle.MutableLiveData
import app.cart.CartRequest
import com.ebay.kr.gmarketui.activity.cart.entity.CartItemResponse
import com.ebay.kr.mage.arch.event.FetchEvent
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The add-cart block OptionInfoRepository2.addCart runs on the IO dispatcher (a class of its own:
 * the compiled lambda name is OptionInfoRepository.addCart's): the wrapped repository's [OptionInfoRepository.addCart], which posts loading and the
 * final status to [statusLiveData] when one is given and answers the cart item response (null
 * when the request failed without a result action).
 */
class OptionInfoRepositoryAddCart(
    private val statusLiveData: MutableLiveData<FetchEvent>?,
    private val owner: OptionInfoRepository2,
    private val cartRequest: CartRequest,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<CartItemResponse?>) -> Any? {
    private val block: suspend CoroutineScope.() -> CartItemResponse? = {
        owner.dataSource2.addCart(cartRequest, statusLiveData)
    }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<CartItemResponse?>): Any? =
        block.startCoroutineUninterceptedOrReturn(scope, continuation)
}
