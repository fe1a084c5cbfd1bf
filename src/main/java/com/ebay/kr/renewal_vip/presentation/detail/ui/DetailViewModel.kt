/*
 * Loads a product detail through the BaseListViewModel fetch cycle and spreads the result over
 * many LiveData fields that the screen observes. fetchData first clears the coupon, then starts a
 * parallel benefit load (loadItemDetails) and hands the request to the base fetch. On success,
 * onFetchDataSuccess publishes the response, fills a missing banner or fee from separately loaded
 * values, and may start a register lookup that raises a dialog. refresh, fetchGoods and
 * reloadWithVipInfo take the request's service type from the current deliveryInfo. The VIP
 * register, cancel and check calls report through callbacks and messageLive, while a notice's hide
 * state is kept in VipPolicy.
 */
package com.ebay.kr.renewal_vip.presentation.detail.ui

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ebay.kr.ralmelix.api.StarGateResultCode
import com.ebay.kr.ralmelix.apps.AppFeatures
import com.ebay.kr.ralmelix.auth.api.ApiResultException
import com.ebay.kr.main.domain.home.content.section.data.SectionType
import com.ebay.kr.mage.arch.event.Event
import com.ebay.kr.mage.arch.event.FetchEvent
import com.ebay.kr.mage.arch.list.ListItem
import com.ebay.kr.mage.arch.viewmodel.BaseListViewModel
import com.ebay.kr.mage.common.extension.safeSetValue
import com.ebay.kr.mage.concurrent.AppDispatchers
import com.ebay.kr.mage.time.DateUtils
import com.ebay.kr.mage.time.TimeValues
import com.ebay.kr.renewal_vip.data.HomeShoppingModel
import com.ebay.kr.renewal_vip.presentation.detail.data.DetailItem
import com.ebay.kr.renewal_vip.presentation.detail.data.DetailRequest
import com.ebay.kr.renewal_vip.presentation.detail.data.DetailResponse
import com.ebay.kr.renewal_vip.presentation.detail.data.VipDetail
import com.ebay.kr.renewal_vip.presentation.detail.data.VipState
import com.ebay.kr.vip.presentation.detail.repository.DetailRepository
import com.ebay.kr.renewal_vip.presentation.detail.repository.VipPolicy
import com.ebay.kr.renewal_vip.utils.VipHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import com.ralmelix.elbenix.im.message.detail.DetailEvent
import image.ImageType
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.AppLogger
import tracking.TrackingInfo
import vipmodel.BannerInfo
import vipmodel.Benefit
import com.ebay.kr.welmetec.simpleoption.data.CartInfo
import promotion.Coupon
import vipmodel.Fee
import image.options.Option
import vipmodel.PopupInfo
import app.listing.PriceInfo
import app.listing.Seller
import vipmodel.Selection

@HiltViewModel
class DetailViewModel @Inject constructor(
    private val repository: DetailRepository
) : BaseListViewModel<DetailRequest, DetailResponse>(
    repository, TimeValues.intervalOf(1), true
) {
    val vipInfoLive = MutableLiveData<HomeShoppingModel>()
    val helper = VipHelper(this)
    val messageLive = MutableLiveData<VipState>()
    val detailLive = MutableLiveData<DetailResponse>()
    val itemLive = MutableLiveData<DetailItem?>()
    val toastLive = MutableLiveData<Event<TrackingInfo>>()
    val dialogLive = MutableLiveData<DetailEvent>()
    val cartLive = MutableLiveData<CartInfo?>()

    val titleLive = MutableLiveData<String?>()
    val optionLive = MutableLiveData<Option?>()
    val countLive = MutableLiveData<Int>()
    val couponLive = MutableLiveData<Benefit.Detail?>()
    val priceLive = MutableLiveData<PriceInfo?>()
    val sellerLive = MutableLiveData<Seller?>()
    val bannerLive = MutableLiveData<BannerInfo?>()
    val shippingLive = MutableLiveData<Fee?>()
    val secondBannerLive = MutableLiveData<BannerInfo?>()
    val benefitLive = MutableLiveData<Coupon?>()
    val optionListLive = MutableLiveData<Selection.OptionList?>()
    val loadingLive = MutableLiveData<Boolean>()
    val errorLive = MutableLiveData<Boolean>()
    val wishLive = MutableLiveData<Boolean>()
    val priceInfoLive = MutableLiveData<Benefit.Notice.Popup?>()
    val eventLive = MutableLiveData<Event<PopupInfo.PopupInfoType>>()

    /**
     * Read only by isReadyToBuy, together with isInitialized; this class never assigns either
     * field, so callers set them.
     */
    var isAvailable = false

    var isInitialized = true

    /**
     * Each event pairs the delivery info passed to fetchDetailWithDelivery with the item fetched
     * for it, or with null when there was no URL or the fetch failed.
     */
    private val _selectionEvent  = MutableLiveData<Event<Pair<Selection.Delivery.Info?, DetailItem?>>>()
    val selectionEvent: LiveData<Event<Pair<Selection.Delivery.Info?, DetailItem?>>> = _selectionEvent

    val messageTextLive: LiveData<String> = MutableLiveData<String>()
    /**
     * Only the in-memory half of the agreement; isAgreed() also returns true when VipPolicy
     * already holds a stored agreement.
     */
    private var isAgreed: Boolean = false

    var couponCode: String? = null
    var sellerId: String? = null
    /**
     * When set, its serviceType replaces the request's service type in refresh, fetchGoods and
     * reloadWithVipInfo, and a null serviceType here clears it.
     */
    var deliveryInfo: Selection.Delivery.Info? = null
    /**
     * Assigned only by reloadWithVipInfo, then passed to repository.fetchDetail by every later
     * fetchData.
     */
    private var buyBoxType: String? = null


    /**
     * The loaded banner is later copied by fillItemDefaults into items that lack a banner image. A
     * failure is only logged, so bannerLive keeps its earlier value.
     */
    private fun loadBannerInfo(siteCode: String) {
        launch {
            try {
                val data = repository.fetchBannerInfo(siteCode)
                bannerLive.safeSetValue(data)
            } catch (e: Throwable) {
                AppLogger.error(e)
            }
        }
    }

    internal fun loadShippingInfo(code: String) {
        launch {
            try {
                val data = repository.fetchShippingInfo(code)
                shippingLive.safeSetValue(data)
            } catch (e: Throwable) {
                AppLogger.error(e)
            }
        }
    }

    /**
     * Collects text only for FullShot and ScreenShot image types; any other type, a null item or a
     * missing shipping message gives an empty list. Null and empty texts are dropped, so a
     * ScreenShot message with empty text also yields an empty list.
     */
    private fun collectDeliveryMessages(detailResponse: DetailItem?): List<String> {
        val messageInfo = detailResponse?.shippingMessage() ?: return emptyList()

        val messages = mutableListOf<String?>()

        when (messageInfo.imageType()) {
            ImageType.FullShot -> {
                messages.add(messageInfo.text())
            }

            ImageType.ScreenShot -> {
                messages.add(messageInfo.text())
            }

            else -> {}
        }

        return messages.filterNotNull().filter { it.isNotEmpty() }
    }

    /**
     * Always emits a selection event, even when the URL is null or the fetch throws, so an
     * observer can go on with the delivery info alone.
     */
    internal fun fetchDetailWithDelivery(
        promotionApiUrl: String?,
        deliveryInfo: Selection.Delivery.Info? = null
    ) {
        launch {
            val detailItem = try {
                if (promotionApiUrl != null) {
                    repository.fetchDetailItem(promotionApiUrl)
                } else null
            } catch (e: Throwable) {
                null
            }
            _selectionEvent.safeSetValue(Event(Pair(deliveryInfo, detailItem)))
        }
    }

    /**
     * Acts only when the register info allows it and has a target URL. It copies the VIP item's
     * shipping items into the same response object that onFetchDataSuccess has already put into
     * detailLive, then publishes the dialog event. Any failure is swallowed, so no dialog appears.
     */
    internal fun handleDetailLoaded(response: DetailResponse) {
        val item = response.item()
        val detail = item?.vipDetail()
        val registerInfo = detail?.register()

        if (registerInfo?.isAllowed() == true && registerInfo.targetUrl() != null) {
            launch {
                try {
                    val vipItem = repository.fetchVipItem(
                        registerInfo.targetUrl(),
                        registerInfo.targetParam() ?: ""
                    )
                    response.item()?.shippingInfo()?.setItems(vipItem.shippingInfo()?.items())

                    dialogLive.safeSetValue(DetailEvent(response))
                } catch (e: Throwable) {
                    // ignore
                }
            }
        }
    }

    /**
     * Needs vipInfoLive to hold a model; without a goods code the coroutine returns before any
     * request is made.
     */
    fun fetchDeliveryInfo(code: String, isResell: Boolean = false) {
        launch {
            try {
                val key = vipInfoLive.value?.goodsCode() ?: return@launch
                val data = repository.fetchOptionList(key, code, isResell)
                optionListLive.safeSetValue(data)
            } catch (e: Throwable) {
                AppLogger.error(e)
            }
        }
    }

    internal fun submitSelection(action: VipDetail.Action? = null) {
        launch {
            try {
                val key = vipInfoLive.value?.goodsCode() ?: return@launch
                repository.submitAction(key, action)
            } catch (e: Throwable) {
                AppLogger.error(e)
            }
        }
    }

    /**
     * Mutates the item in place and returns it. A banner or second banner is filled only when the
     * item has no image URL and a separately loaded value exists. The fee is replaced when the
     * item already has fee items and a shipping value was loaded.
     */
    internal fun fillItemDefaults(item: DetailItem?): DetailItem? {
        item?.apply {
            if (bannerInfo()?.imageUrl() == null && bannerLive.value != null) {
                setBannerInfo(bannerLive.value)
            }
            if (secondBannerInfo()?.imageUrl() == null && secondBannerLive.value != null) {
                setSecondBannerInfo(secondBannerLive.value)
            }
            if (fee()?.items() != null && shippingLive.value != null) {
                setFee(shippingLive.value)
            }
        }
        return item
    }

    private fun loadItemDetails(
        goodsCode: String,
        serviceType: String? = null,
        buyBoxType: String? = null,
        isResell: Boolean
    ) {
        launch {
            try {
                val data =
                    repository.fetchDetail(goodsCode, serviceType, buyBoxType)
                val detail = data.benefit()?.detail()
                val options = data.benefit()?.options()
                val seller = data.benefit()?.seller()
                // Works on the item currently shown. When the main fetch has not yet posted an
                // item, the benefit data reaches the screen only through couponLive, priceLive and
                // sellerLive.
                val detailItem = itemLive.value

                if (detailItem != null) {
                    detail?.applyTo(detailItem)
                    detailItem.benefit()?.setDetail(detail)
                    detailItem.benefit()?.setOptions(options)
                }
                couponLive.safeSetValue(detail)

                priceLive.safeSetValue(PriceInfo(isResell, options))
                sellerLive.safeSetValue(seller)
                // The coupon is posted only when present, so a previous value in benefitLive
                // survives a response without one.
                data.coupon()?.let { benefitLive.safeSetValue(it) }
            } catch (e: Throwable) {
                // On failure only the coupon is cleared; price, seller and benefit keep their
                // earlier values.
                couponLive.safeSetValue(null)
            }
        }
    }

    private fun loadSecondBannerInfo(code: String) {
        launch {
            try {
                val data = repository.fetchSecondBannerInfo(code)
                secondBannerLive.safeSetValue(data)
            } catch (e: Throwable) {
                AppLogger.error(e)
            }
        }
    }

    /**
     * A failure message that contains "http" and parses as a hierarchical URI is turned into a
     * redirect state on messageLive instead of going through the base failure handling. A null or
     * empty message, or any other message, falls through to the base class.
     */
    override suspend fun onFetchDataFailed(
        e: Exception,
        fetchEvent: MutableLiveData<FetchEvent>
    ) {
        val message = e.message
        when {
            message.isNullOrEmpty() -> super.onFetchDataFailed(e, fetchEvent)
            message.contains("http") && !Uri.parse(message).isOpaque -> messageLive.value = VipState.redirect(
                message
            )

            else -> super.onFetchDataFailed(e, fetchEvent)
        }
    }

    /**
     * True only when isAvailable holds and either the feature flag is off or isInitialized is
     * false. With isAvailable true, the flag on and isInitialized still at its default of true,
     * the result is false.
     */
    fun isReadyToBuy(): Boolean =
        isAvailable && (!AppFeatures.Flags.isEnabled || !isInitialized)

    /**
     * Does nothing when the interval equals zero. Otherwise it refetches the last request when
     * forced, or when auto refresh is enabled and lastFetchTime plus the interval is already past.
     * Before refetching it overwrites that request's serviceType from deliveryInfo.
     */
    override fun refresh(forceFetch: Boolean) {
        if (refreshInterval() != TimeValues.durationOf(0)) {
            if (forceFetch || (isAutoRefreshEnabled() && refreshInterval().addTo(lastFetchTime()) < TimeValues.now())) {
                lastRequest()?.let {
                    it.serviceType = deliveryInfo?.serviceType
                    fetchData(it, true)
                }
            }
        }
    }

    /**
     * Returns false when there is no notice popup. If the saved notice id and hide days match the
     * current popup, it returns true only once the days since the saved date reach hideDays, which
     * defaults to 1; with hideDays 3 saved two days ago, the result is false. A popup that does
     * not match the saved one gives true.
     */
    fun isWithinSalePeriod(): Boolean {
        priceInfoLive.value ?: return false

        return priceInfoLive.value?.takeIf {
            VipPolicy.savedNoticeId() == it.noticeId() &&
                    VipPolicy.savedHideDays() == it.hideDays()
        }?.let {
            val hideDays = priceInfoLive.value?.hideDays() ?: 1
            DateUtils.daysBetween(VipPolicy.savedDate(), DateUtils.today()) >= hideDays
        } ?: true
    }

    fun isAgreed(): Boolean = VipPolicy.hasAgreement() || isAgreed

    /**
     * saveAgreement takes no argument and is called for either value, so the stored agreement is
     * written even when value is false.
     */
    fun setAgreed(value: Boolean) {
        isAgreed = value
        VipPolicy.saveAgreement()
    }

    /**
     * A missing notice id or hide day count is stored as -1.
     */
    fun saveSelection() {
        priceInfoLive.value?.let {
            VipPolicy.saveNoticeId(it.noticeId() ?: -1)
            VipPolicy.saveHideDays(it.hideDays() ?: -1)
            VipPolicy.saveDate(DateUtils.today())
        }
    }

    /**
     * Runs on the background dispatcher. The raw response is published first, then the item with
     * its defaults filled, and only then the register lookup, which mutates the already published
     * response.
     */
    override suspend fun onFetchDataSuccess(
        request: DetailRequest, item: DetailResponse, fetchEvent: MutableLiveData<FetchEvent>
    ) {
        withContext(AppDispatchers.background()) {
            detailLive.safeSetValue(item)
            itemLive.safeSetValue(fillItemDefaults(item.item()))
            handleDetailLoaded(item)
        }
    }

    fun fetchGoods(goodsCode: String) {
        fetchData(DetailRequest(goodsCode, deliveryInfo?.serviceType), true)
    }

    /**
     * A thrown ApiResultException whose result code equals the success code still counts as a
     * success. Any other ApiResultException posts the API error message, when there is one, and
     * calls onError. Exceptions of any other type end the coroutine without a callback.
     */
    fun requestVipRegister(
        sellCustNo: String,
        onSuccess: () -> Unit,
        onError: (ApiResultException) -> Unit
    ) {
        viewModelScope.launch {
            try {
                repository.registerVip(sellCustNo, SectionType.VIP)
            } catch (e: Throwable) {
                (e as? ApiResultException)?.let { e ->
                    if (e.resultCode() == StarGateResultCode.Success.code) {
                        messageLive.safeSetValue(VipState.success())
                        onSuccess()
                    } else {
                        e.apiError()?.message()?.let {
                            messageLive.safeSetValue(VipState.failure(it))
                        }
                        onError(e)
                    }
                }
                return@launch
            }
            messageLive.safeSetValue(VipState.success())
            onSuccess()
        }
    }

    /**
     * Follows the same result rules as requestVipRegister but assigns messageLive.value directly
     * rather than through safeSetValue.
     */
    fun requestVipCancel(
        sellCustNo: String,
        onSuccess: () -> Unit,
        onError: (ApiResultException) -> Unit
    ) {
        viewModelScope.launch {
            try {
                repository.cancelVip(sellCustNo, SectionType.VIP)
            } catch (e: Throwable) {
                (e as? ApiResultException)?.let { e ->
                    if (e.resultCode() == StarGateResultCode.Success.code) {
                        messageLive.value = VipState.cancelled()
                        onSuccess()
                    } else {
                        e.apiError()?.message()?.let {
                            messageLive.value = VipState.failure(it)
                        }
                        onError(e)
                    }
                }
                return@launch
            }
            messageLive.value = VipState.cancelled()
            onSuccess()
        }
    }

    /**
     * Returns an empty list, because the screen reads its data from the LiveData fields rather
     * than from a list.
     */
    override suspend fun createList(data: DetailResponse?): List<ListItem<*>> = emptyList()

    /**
     * onBefore and onAfter bracket the call on every path. Any exception counts as not eligible,
     * and the returned Job lets the caller cancel the check.
     */
    fun checkVipEligibility(
        sellCustNo: String,
        onSuccess: () -> Unit,
        onBefore: () -> Unit,
        onAfter: () -> Unit,
    ): Job {
        return viewModelScope.launch {
            onBefore()
            val isEligible = try {
                repository.isVipEligible(sellCustNo, SectionType.VIP)
            } catch (e: Throwable) {
                false
            }
            if (isEligible) {
                onSuccess()
            }
            onAfter()
        }
    }

    /**
     * A thrown ApiResultException with result code -1 also posts a network error state. Every
     * failure counts as not VIP, and onAfter still runs.
     */
    fun checkVipStatus(
        sellCustNo: String,
        onSuccess: () -> Unit,
        onBefore: () -> Unit,
        onAfter: () -> Unit,
    ): Job {
        return viewModelScope.launch {
            onBefore()
            val isVip = try {
                repository.isVip(sellCustNo, SectionType.VIP)
            } catch (e: Throwable) {
                if (e is ApiResultException && e.resultCode() == -1) {
                    messageLive.safeSetValue(VipState.networkError())
                }
                false
            }
            if (isVip) {
                onSuccess()
            }
            onAfter()
        }
    }

    /**
     * The coupon is cleared and the benefit load started before the base fetch, so a coupon from
     * the previous goods never sits beside the new detail.
     */
    override fun fetchData(
        request: DetailRequest,
        forceFetch: Boolean
    ): Job {
        couponLive.safeSetValue(null)
        loadItemDetails(request.goodsCode, request.serviceType, buyBoxType, forceFetch)
        return super.fetchData(request, forceFetch)
    }

    /**
     * The forced refresh copies this info's serviceType into the last request.
     */
    fun updateDeliveryInfo(info: Selection.Delivery.Info) {
        deliveryInfo = info
        refresh(true)
    }

    /**
     * A stored deliveryInfo's service type wins over the argument. vipInfo supplies only the goods
     * code here, and vipInfoLive is not updated, so fetchDeliveryInfo and submitSelection still
     * depend on a caller setting it.
     */
    fun reloadWithVipInfo(vipInfo: HomeShoppingModel, _serviceType: String?, _buyBoxType: String?) {
        var serviceType = _serviceType
        deliveryInfo?.let { serviceType = it.serviceType }
        this.buyBoxType = _buyBoxType
        fetchData(DetailRequest(vipInfo.goodsCode(), serviceType))
    }

}
