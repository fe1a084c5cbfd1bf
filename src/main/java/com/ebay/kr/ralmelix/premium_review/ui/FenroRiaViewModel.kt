/*
 * Holds the premium review write screen's observable state as LiveData, plus a mutable list of
 * selected images, and acts as its own CoroutineScope. The two point values start at None, and the
 * other LiveData start empty.
 */
package com.ebay.kr.ralmelix.premium_review.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import coroutine.config.AppCoroutines
import com.ebay.kr.ralmelix.premium_review.data.DeliveryPoint
import com.ebay.kr.ralmelix.premium_review.data.TotalPoint
import com.ebay.kr.ralmelix.premium_review.repository.PremiumWriteRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext

class FenroRiaViewModel(
    private val repository: PremiumWriteRepository
) : ViewModel(), CoroutineScope {
    /**
     * Parent job of the coroutines launched in this scope.
     */
    private val job = Job()
    /**
     * Rebuilt on each read by combining the app's main dispatcher with the single job above.
     */
    override val coroutineContext: CoroutineContext
        get() = AppCoroutines.mainDispatcher + job
    val isLoading: MutableLiveData<Boolean> = MutableLiveData();
    val totalPoint: MutableLiveData<TotalPoint> = MutableLiveData(TotalPoint.None)
    val deliveryPoint: MutableLiveData<DeliveryPoint> = MutableLiveData(DeliveryPoint.None)
    val toastMessage: MutableLiveData<String> = MutableLiveData()
    val uploadResult: MutableLiveData<Any> = MutableLiveData<Any>()
    val navigationEvent: MutableLiveData<Any> = MutableLiveData<Any>()
    val selectedImages = mutableListOf<Any>()

}
