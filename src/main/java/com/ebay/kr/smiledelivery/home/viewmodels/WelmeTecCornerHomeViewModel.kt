/*
 * A view model for a corner home screen that loads its page through the repository and the base
 * view model, caching with TimeUtils.cacheTime(1), and turns the response into list rows with
 * SectionMapper. Screen actions such as category picks, links, bottom sheets, item picks and cart
 * clicks are posted as one-shot Event values on private MutableLiveData and read through public
 * LiveData. A failed load posts an error page into the same data the list reads. The two submit
 * calls run their callbacks in a fixed order, and refreshItemCount changes the model's counter in
 * place before handing the model back.
 */
package com.ebay.kr.smiledelivery.home.viewmodels

import androidx.annotation.CallSuper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.ebay.kr.gmarket.api.ActionResult
import com.ebay.kr.main.domain.home.content.section.data.ItemCardData
import com.ebay.kr.ralmelix.api.ApiErrorInfo
import com.ebay.kr.ralmelix.api.StarGateResultCode
import com.ebay.kr.ralmelix.auth.api.ApiResultException
import com.ebay.kr.ralmelix.auth.api.TokenException
import com.ebay.kr.gmarketui.activity.cart.CartHandler
import com.ebay.kr.gmarketui.activity.cart.CartItem
import com.ebay.kr.main.domain.home.content.section.data.HomeSectionItem
import com.ebay.kr.main.domain.home.content.section.data.ItemCard
import com.ebay.kr.main.domain.home.content.section.data.SectionType
import com.ebay.kr.mage.api.FetchException
import com.ebay.kr.mage.arch.event.Event
import com.ebay.kr.mage.arch.event.FetchEvent
import com.ebay.kr.mage.arch.list.ListItem
import com.ebay.kr.mage.arch.viewmodel.BaseViewModel
import com.ebay.kr.mage.common.extension.isNullOrBlankNumber
import com.ebay.kr.mage.common.extension.postEvent
import com.ebay.kr.mage.time.TimeUtils
import com.ebay.kr.smiledelivery.home.data.SmileDeliveryCornerHomeData
import com.ebay.kr.smiledelivery.home.manager.SectionMapper
import com.ebay.kr.smiledelivery.home.repository.SmileDeliveryCornerHomeRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import retrofit2.HttpException

@HiltViewModel
class WelmeTecCornerHomeViewModel @Inject constructor(
    private val repository: SmileDeliveryCornerHomeRepository
) : BaseViewModel<Unit, SmileDeliveryCornerHomeData>(repository, TimeUtils.cacheTime(1), false) {

    /**
     * Category codes posted by showHeader; scrollToCategoryEvent exposes this stream.
     */
    private val _headerIds = MutableLiveData<Event<String>>()
    val headerIds: LiveData<Event<String>> = _headerIds

    private val _landingUrl = MutableLiveData<Event<String>>()
    val landingUrl: LiveData<Event<String>> = _landingUrl

    private val _url = MutableLiveData<Event<String>>()
    val url: LiveData<Event<String>> = _url

    private val _itemCard = MutableLiveData<Event<ItemCard>>()
    val itemCard: LiveData<Event<ItemCard>> = _itemCard

    private val _cartEvent = MutableLiveData<Event<CartItem>>()
    val cartEvent: LiveData<Event<CartItem>> = _cartEvent

    /**
     * The handler gets the private cart stream, so the cart results it posts reach the screen
     * through cartEvent and cartResultEvent.
     */
    val cartHandler = CartHandler(_cartEvent)

    private val _failure = MutableLiveData<Event<ApiErrorInfo>>()
    val failure: LiveData<Event<ApiErrorInfo>> = _failure

    private val sectionMapper = SectionMapper()

    /**
     * The exception's class picks the error page: FetchException, HttpException,
     * KotlinNullPointerException and TokenException give FAIL_API, and any other exception gives
     * FAIL_NETWORK.
     */
    override suspend fun onFetchError(e: Exception, fetchEvent: MutableLiveData<FetchEvent>) {
        val data = when (e) {
            is FetchException, is HttpException, is KotlinNullPointerException, is TokenException ->
                SmileDeliveryCornerHomeData(errorType = SmileDeliveryCornerHomeData.ErrorType.FAIL_API)

            else ->
                SmileDeliveryCornerHomeData(errorType = SmileDeliveryCornerHomeData.ErrorType.FAIL_NETWORK)
        }

        // runCatching drops anything thrown while posting the error page or in the base handling,
        // so a failing error path never rethrows. The page is posted before the base class handles
        // the fetch event.
        runCatching {
            mutableData().postValue(data)

            super.onFetchError(e, fetchEvent)
        }
    }

    /**
     * Returns whatever the mapper builds from the response, which may be null when the data is
     * null.
     */
    override suspend fun createList(data: SmileDeliveryCornerHomeData?): List<ListItem<*>>? {
        return sectionMapper.toListItems(data)
    }

    /**
     * Calls onBefore, then onSuccess or the failure handling, then onAfter, which runs after a
     * success and after a failure. Of the failures, only an ApiResultException is handled. Its
     * code can still equal the Success code, which counts as success. Any other code opens the
     * error info's landing URL if it has one. Every other exception ends with no callback but
     * onAfter.
     */
    fun submitItem(itemId: String, onSuccess: () -> Unit, onBefore: () -> Unit, onAfter: () -> Unit) =
        viewModelScope.launch {
            onBefore()

            runCatching {
                repository.submitItem(itemId, SectionType.SMILE_DELIVERY)
            }.onSuccess {
                onSuccess()
            }.onFailure {
                val exception = (it as? ApiResultException?)
                if (exception != null) {
                    if (exception.code == StarGateResultCode.Success.code) {
                        onSuccess()
                    } else {
                        val info = exception.info
                        if (info != null) {
                            val landingUrl = info.landingUrl
                            if (landingUrl != null) {
                                showLandingUrl(landingUrl)
                            }
                        }
                    }
                }
            }

            onAfter()
        }

    /**
     * Follows the same steps as submitItem, but calls the repository's alternate submit.
     */
    fun submitAlternateItem(itemId: String, onSuccess: () -> Unit, onBefore: () -> Unit, onAfter: () -> Unit) =
        viewModelScope.launch {
            onBefore()

            runCatching {
                repository.submitAlternateItem(itemId, SectionType.SMILE_DELIVERY)
            }.onSuccess {
                onSuccess()
            }.onFailure {
                val exception = (it as? ApiResultException?)
                if (exception != null) {
                    if (exception.code == StarGateResultCode.Success.code) {
                        onSuccess()
                    } else {
                        val info = exception.info
                        if (info != null) {
                            val landingUrl = info.landingUrl
                            if (landingUrl != null) {
                                showLandingUrl(landingUrl)
                            }
                        }
                    }
                }
            }

            onAfter()
        }

    /**
     * Hands the picked card to the screen as a one-shot event.
     */
    fun selectItem(itemCard: ItemCard) {
        _itemCard.postEvent(Event(itemCard))
    }

    /**
     * A model with no counter or no counter info gets a null callback, and no request is sent.
     * Otherwise the callback always receives the same model object, changed in place by the
     * result.
     */
    fun refreshItemCount(model: HomeSectionItem, callback: (HomeSectionItem?) -> Unit) =
        launch {
            val counter = model.counter
            if (counter == null || counter.info == null) {
                callback(null)
            } else {
                runCatching {
                    repository.refreshItemCount(model.itemId)
                }
                    .onSuccess {
                        // Uses up one count. For example, a count of 1 becomes 0, which marks the
                        // item unavailable and sold out.
                        counter.count -= 1

                        if (counter.count <= 0) {
                            counter.isAvailable = false
                            counter.isSoldOut = true
                        }
                    }
                    .onFailure {
                        // Only token errors are handled; a code of 0 without error info still uses up one count
                        if (it is TokenException) {
                            // Set once error info has been posted as a failure message, so that
                            // case is not also counted as a use.
                            var isThrowToast = false

                            it.info?.let { apiErrorInfo ->
                                _failure.postEvent(Event(apiErrorInfo))

                                // A null or blank-number minimum or maximum order count in the
                                // error disables the whole item.
                                if (apiErrorInfo.minOrderCount.isNullOrBlankNumber() ||
                                    apiErrorInfo.maxOrderCount.isNullOrBlankNumber()) {
                                    model.isDisabled = true
                                }

                                isThrowToast = true
                            }

                            // Only a token error with no info and code 0 uses up a count, with the
                            // same sold-out rule as a success.
                            if (isThrowToast.not() && it.code == 0) {
                                counter.count -= 1

                                if (counter.count <= 0) {
                                    counter.isAvailable = false
                                    counter.isSoldOut = true
                                }
                            }
                        }
                    }
                    .also {
                        callback(model)
                    }
            }
        }

    /**
     * Null and empty URLs are ignored, so no empty page is opened.
     */
    fun showLandingUrl(landingUrl: String?) {
        if (!landingUrl.isNullOrEmpty()) {
            _landingUrl.postEvent(Event(landingUrl))
        }
    }

    @CallSuper
    override fun onCleared() {
        super.onCleared()
    }

    fun showWebUrl(url: String) {
        _url.postEvent(Event(url))
    }

    fun showHeader(headerId: String) {
        _headerIds.postEvent(Event(headerId))
    }

    /** The page the list shows: the last answer, or the error page of a failed load. */
    val homeData: LiveData<SmileDeliveryCornerHomeData?>
        get() = responseLive

    /** A category tab's pick ([showHeader]): the code of the category block the list scrolls to. */
    val scrollToCategoryEvent: LiveData<Event<String>>
        get() = headerIds

    /** A page to open ([showLandingUrl]). */
    val openUrlEvent: LiveData<Event<String>>
        get() = landingUrl

    /** A web page to show in a bottom sheet ([showWebUrl]). */
    val openBottomSheetEvent: LiveData<Event<String>>
        get() = url

    /**
     * Cart clicks are kept apart from the cart results, which come from the cart handler.
     */
    private val _cartClick = MutableLiveData<Event<ItemCardData>>()

    /** An item card's cart button ([clickCart]): the card whose item goes into the cart. */
    val cartClickEvent: LiveData<Event<ItemCardData>> = _cartClick

    fun clickCart(itemCard: ItemCardData) {
        _cartClick.postEvent(Event(itemCard))
    }

    /** A refused count refresh's message, as the server's action to show (a toast, or the page to open). */
    val resultMessageEvent: LiveData<Event<ActionResult>> = failure.map { event ->
        val info = event.peekContent()
        // Each failure event becomes a new Event built from its info, with the message as the
        // toast and the landing URL as the redirect.
        Event(ActionResult(toastMessage = info.message, redirectUrl = info.landingUrl))
    }

    /** The cart's results, for the screen to show ([cartHandler] posts them). */
    val cartResultEvent: LiveData<Event<CartItem>>
        get() = cartEvent
}
