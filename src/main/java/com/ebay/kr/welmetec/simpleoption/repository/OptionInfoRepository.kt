/*
 * Adds an item to the cart on the IO dispatcher through the remote data source, and reports
 * loading, completed or failed states to an optional LiveData. Token or empty-data errors that
 * carry a result action become a CartItemResponse holding that action, code and message. Other
 * errors print their stack trace and yield null.
 */
package com.ebay.kr.welmetec.simpleoption.repository

import androidx.lifecycle.MutableLiveData
import app.cart.CartRequest
import com.ebay.kr.ralmelix.auth.api.ApiResultException
import com.ebay.kr.ralmelix.auth.api.DataEmptyException
import com.ebay.kr.ralmelix.auth.api.TokenException
import com.ebay.kr.gmarketui.activity.cart.entity.CartItemResponse
import com.ebay.kr.mage.arch.data.MageRepository
import com.ebay.kr.mage.arch.event.FetchEvent
import com.ebay.kr.mage.common.extension.updateValue
import com.ebay.kr.mage.time.toCacheTime
import dispatcher.DispatcherProvider
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.withContext
import option.OptionInfo

@Singleton
class OptionInfoRepository @Inject constructor(
    override val dataSource: OptionInfoRemoteDataSource
) : MageRepository<String, OptionInfo>(
    dataSource,
    cacheTime = 0.toCacheTime()
) {
    suspend fun addCart(
        cartRequest: CartRequest,
        statusLiveData: MutableLiveData<FetchEvent>? = null
    ) = withContext(DispatcherProvider.io()) {
        // Exceptions thrown while posting are caught here and handled by the fold below instead of
        // reaching the caller.
        runCatching {
            statusLiveData?.updateValue(FetchEvent.loading())
            // Completed is posted only after postAddToCart returns without throwing.
            dataSource.postAddToCart(cartRequest)
                .also { statusLiveData?.updateValue(FetchEvent.completed()) }
        }.fold(
            onSuccess = { it },
            onFailure = {
                if ((it is TokenException || it is DataEmptyException) && (it as ApiResultException).resultAction != null) {
                    // These errors still count as completed rather than failed, so observers treat
                    // the returned response as a handled result.
                    statusLiveData?.updateValue(FetchEvent.completed())
                    CartItemResponse().apply {
                        resultAction = it.resultAction
                        resultCode = it.resultCode
                        message = it.message
                    }
                } else {
                    it.printStackTrace()
                    statusLiveData?.updateValue(FetchEvent.failed())
                    null
                }
            }
        )
    }
}
