package com.ebay.kr.main.domain.home.content.section.viewmodels

import app.event2.ClickAction
import app.tracking2.ATrackingEvent
import app.analytics.events.ExposureWithoutExposureKeyEvent
import app.analytics.events.TrackingListener
import app.analytics.events.TrackingState
import app.analytics.events.TrackingEvent
import com.ebay.kr.mage.core.tracker.atrack.ATrackAction
import android.content.Context
import androidx.core.app.NotificationManagerCompat
import com.ebay.kr.ralmelix.apps.BaseApplication
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import callback.CouponApplyListener
import com.ebay.kr.ralmelix.feature.tracking.atrack.ATrackingData
import com.ebay.kr.main.domain.home.content.section.ContentDialogs
import com.ebay.kr.main.domain.home.content.section.composable.deallive.DealLiveContract
import com.ebay.kr.main.domain.home.content.section.data.ActionButtonComponentModel
import com.ebay.kr.main.domain.home.content.section.data.GoodsWithCouponData
import com.ebay.kr.main.domain.home.content.section.data.CouponItem
import com.ebay.kr.mage.arch.event.Event
import com.ebay.kr.main.domain.home.content.section.intent.receiver.ContentIntentProcessor
import com.ebay.kr.main.domain.home.content.section.repository.SectionRequestCache
import com.ebay.kr.main.domain.home.content.section.viewholder.recommendation.RecommendationEventMarker
import com.ebay.kr.main.domain.home.main.repository.HomeRepository
import com.ebay.kr.mage.arch.viewmodel.MagePagingViewModel
import com.ebay.kr.mage.arch.viewmodel.MageViewModelMarker
import com.ebay.kr.mage.time.TimeDuration
import com.ebay.kr.mage.time.TimeUnit
import com.ebay.kr.main.common.widget.WidgetMarker
import com.ebay.kr.montelena.data.UTSTrackingDataV2
import plugin.ExtendedInitializerSupport
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonPrimitive
import com.taobao.analysis.v3.b_2
import coroutine.config.AppCoroutines
import display.SectionItemBuilder
import app.arch.event.OneShotEvent
import app.json.adapter2.AnnotatedConstructorAdapterFactory
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.home.model2.CouponRequestBodyData
import app.home.model2.PageApiData
import app.home.model2.SectionContentData
import app.home.model2.SectionRequestData
import plugin.ComponentAction
import plugin.ExtendedInitializer
import app.ats.AtsProcessorHost
import app.recommendation.action.RecommendationActionHandler
import app.tracking3.UtExposureTracker
import util.AppUtils

/**
 * ## 개요
 * Main > Section > Content API 호출과 페이지가 공용으로 사용하는 기능을 모아두는 곳(ViewModel) <br>
 */
class ContentViewModel(
    private val mainRepository: HomeRepository,
    private val sectionRepository: SectionRequestCache,
) : MagePagingViewModel(
    repository = sectionRepository,
    refreshInterval = TimeDuration(30, TimeUnit.MINUTE),
), WidgetMarker, ExtendedInitializer {
    /** 단순한 데이터 캐시 Dictionary */
    companion object {
        /**
         * This lives in the companion, so one map is shared by every ContentViewModel; HashMap
         * itself does no locking.
         */
        @JvmField
        val cache = HashMap<Any, Any>()

        /**
         * 쿠폰 응답을 요청하고 결과를 반영하는 처리함수. <br>
         */
        suspend fun ContentViewModel.requestCouponResponse(
            endPoint: String?,
            requestBodyStr: String?,
            fromCart: Boolean,
        ) {
            // The return below is non-local: a null or empty endpoint or body leaves the whole
            // function, so nothing is posted. Exceptions from the call are caught and also post
            // nothing.
            runCatching {
                if (endPoint.isNullOrEmpty() || requestBodyStr.isNullOrEmpty()) {
                    return
                } else {
                    sectionRepository.remoteDataSource.api.fetchCouponResponse(
                        endPoint,
                        CouponRequestBodyData(requestBodyStr)
                    )
                }
            }.getOrNull()?.let {
                // A cart-triggered response replaces the map; otherwise it is merged, with newer
                // values winning per key. Example: {a=1} merged with {a=2, b=3} gives {a=2, b=3},
                // and a keeps its first position.
                if (fromCart) {
                    couponResponseMap = null
                    couponResponseMap = LinkedHashMap(it)
                } else {
                    if (couponResponseMap == null) {
                        couponResponseMap = LinkedHashMap(it)
                    } else {
                        it.forEach { key, value -> couponResponseMap?.put(key, value) }
                    }
                }
                // Posts only this response, not the merged map.
                b_2.h(mutableCouponState, OneShotEvent(it, null))
            }
        }
    }

    var pageKey: String? = null

    /**
     * Whether the group carousels measure their promotion card again after each bind (they clear
     * their layout cache and wait for the next layout pass); the page clears it where the cards'
     * sizes are known not to change.
     */
    var needsLayoutMeasure: Boolean = true
    @JvmField
    var couponResponseMap: LinkedHashMap<String, List<GoodsWithCouponData>>? = null
    private val listMapper = SectionItemBuilder()
    private val gson: Gson = GsonBuilder()
        .registerTypeAdapterFactory(AnnotatedConstructorAdapterFactory()).create()
    var hasPendingRequest = false
    private var loaded = false
    var sectionKey = ""

    private val mutableCouponState = MutableLiveData<OneShotEvent<Map<String, Any>>>()
    @JvmField
    val couponState: LiveData<OneShotEvent<Map<String, Any>>> = mutableCouponState

    /**
     * The coupon-applied prices of the home item cards (ContentRepository.fetchCoupons' reply),
     * keyed by the card list's key; null until a reply came. The cards read it when they bind.
     */
    var couponPriceMap: Map<String, List<CouponItem>>? = null

    /** Each new coupon price reply, for the item cards shown while it arrives. */
    val couponEvent: MutableLiveData<Event<Map<String, List<CouponItem>>>> = MutableLiveData()

    /** The coupon prices under the getter name the grid card holders call ([couponPriceMap]). */
    @JvmName("sectionItemsByKey")
    fun getSectionItems(): Map<String, List<CouponItem>>? = couponPriceMap

    /** The coupon prices by card list key ([couponPriceMap]), under the property name the deal cards read. */
    val sectionItems: Map<String, List<CouponItem>>? get() = couponPriceMap

    /**
     * A card whose click asks for its related items below it (the card's list item and its
     * expanded data: the address and parameters to load them from); the page adds them.
     */
    val expandRequest: MutableLiveData<Event<Pair<Any, app.home.model2.ExpandedData>>> = MutableLiveData()

    /** Asks the page for the related items of the clicked card ([expandRequest]). */
    fun expandItem(item: Any, expandedData: app.home.model2.ExpandedData) {
        expanding = true
        expandRequest.value = Event(item to expandedData)
    }

    /**
     * Whether a card's related items are being loaded ([expandItem] sets it); the section's coroutine
     * exception handler clears it when the load fails, so no card stays marked as expanding.
     */
    private var expanding: Boolean = false

    fun isExpanding(): Boolean = expanding

    /**
     * Loads the section again, as its refresh row asks ([reset] true: past the cache), the paging
     * view model's refresh under the name that row passes.
     */
    override fun refresh(reset: Boolean) {
        super.refresh(reset)
    }

    fun setExpanding(value: Boolean) {
        expanding = value
    }

    /** The coupon price replies under the getter name the grid card holders call ([couponEvent]). */
    @JvmName("couponEventLiveData")
    fun getCouponEvent(): LiveData<Event<Map<String, List<CouponItem>>>> = couponEvent

    private val cacheStore = RecommendationActionHandler(this, couponResponseMap)
    var atrackingData: ATrackingData? = null
    var utsTrackingData: UTSTrackingDataV2? = null
    var exposureTrackingData: ATrackingData? = null

    private val mutableSectionMap = MutableStateFlow<Map<String, Any>>(emptyMap())
    val sectionMap: StateFlow<Map<String, Any>> = mutableSectionMap.asStateFlow()

    private val mutableIntents = MutableSharedFlow<Any>()
    val intents: SharedFlow<Any> = mutableIntents.asSharedFlow()

    private val mutableUiEffect = MutableSharedFlow<Any>()
    val uiEffect: SharedFlow<Any> = mutableUiEffect.asSharedFlow()

    val couponActionHandler = EmitUiEffectAction(this)

    /** Emits a section's tracking event as a content UI effect to the page's collector. */
    fun emitContentUiEffect(event: ATrackingEvent) = viewModelScope.launch { mutableUiEffect.emit(event) }

    /** The live-deal row's one-shot events for the page: login needed, the delete-alarm dialog, the settings hint. */
    val uiEvents = MutableSharedFlow<Any>()

    /** Whether the app may post notifications, which a live alarm needs. */
    fun notificationsEnabled() =
        NotificationManagerCompat.from(BaseApplication.getInstance()).areNotificationsEnabled()

    /** Sets the live alarm [eventLiveSettingSeq] through the home repository. */
    suspend fun addLiveAlarm(eventLiveSettingSeq: String) {
        mainRepository.fetchEventLiveSetting(eventLiveSettingSeq)
        mutableLiveSettingState.value = mutableLiveSettingState.value + (eventLiveSettingSeq to true)
    }

    private val mutableLiveSettingState = MutableStateFlow<Map<String?, Boolean>>(emptyMap())

    /** The live alarms switched on (true) or off (false) on this page, by deal id; the deal rows show them as selected. */
    val liveSettingStateFlow: StateFlow<Map<String?, Boolean>> = mutableLiveSettingState.asStateFlow()

    /*
     * The same live-alarm flags (keyed by eventLiveSettingSeq) under the names the Java holders read:
     * the live-deal row's checked states and the broadcast tab holder's flag map.
     */
    @JvmField
    val checkedStates: StateFlow<Map<String?, Boolean>> = liveSettingStateFlow

    @JvmField
    val sectionStateFlow: StateFlow<Map<String?, Boolean>> = liveSettingStateFlow

    private val mutableShowDialog = MutableLiveData<OneShotEvent<ContentDialogs>>()
    /** The dialogs the page shows for this view model (e.g. the live alarm switched off). */
    val showDialog: LiveData<OneShotEvent<ContentDialogs>> = mutableShowDialog

    /** Asks the page to show [dialog]. */
    fun postDialog(dialog: ContentDialogs) = b_2.h(mutableShowDialog, OneShotEvent(dialog, null))

    /** The landing page of a horizontal list's "more" cell (app.click.ActionClickListener 28), shown in a dialog. */
    val mutableShowHorizontalMoreDialog = MutableLiveData<OneShotEvent<String>>()
    val showHorizontalMoreDialog: LiveData<OneShotEvent<String>> = mutableShowHorizontalMoreDialog

    /** The address of the movie the page opens on its ShowMovieDialog intent; null when there is none. */
    val liveData = MutableLiveData<String?>()

    private val mutableAlarmDelete = MutableLiveData<OneShotEvent<String>>()
    val alarmDelete: LiveData<OneShotEvent<String>> = mutableAlarmDelete

    private val mutableLoadingState = MutableLiveData<OneShotEvent<Boolean>>()
    val loadingState: LiveData<OneShotEvent<Boolean>> = mutableLoadingState

    private val mutableUtsTracking = MutableLiveData<OneShotEvent<Pair<UTSTrackingDataV2, String?>>>()
    val utsTracking: LiveData<OneShotEvent<Pair<UTSTrackingDataV2, String?>>> = mutableUtsTracking

    private val mutableLandingUrl = MutableLiveData<OneShotEvent<String>>()
    /** The landing URLs the page's holders hand over, for the page to open. */
    val landingUrlEvent: LiveData<OneShotEvent<String>> = mutableLandingUrl

    /** Posts a holder's landing URL for the page to open; a null or empty URL opens nothing. */
    fun landingUrl(url: String?) {
        if (!url.isNullOrEmpty()) {
            b_2.h(mutableLandingUrl, OneShotEvent(url, null))
        }
    }

    fun postUrl(url: String?) = landingUrl(url)

    /** A holder's landing request from [context]'s view: the URL is posted for the page to open. */
    fun requestLanding(context: Context, url: String?) = landingUrl(url)

    override fun mapItems(
        paginationResult: PagingData<Any>,
        pageInvoker: MageViewModelMarker,
    ): PagingData<Any> = paginationResult

    /**
     * Only the first page feeds tracking and the coupon request; requestMurguri is passed on as
     * fromCart.
     */
    override fun loadPage(page: Int, rawData: Any?, requestMurguri: Boolean): Any? {
        val data = rawData as SectionContentData?
        data?.let { handleFetch(it) }
        data?.let {
            data.pages?.getOrNull(0)?.let {
                utsTrackingData = it.trackingData
                atrackingData = it.aTracking
            }
        }
        val ps = data?.pages?.getOrNull(0)?.pageApiUrl
        val data2 = data?.pages?.getOrNull(0)?.pageApiData
        // This runs concurrently with the list build below, so couponState may arrive after the
        // list is returned.
        launch(AppCoroutines.ioDispatcher) { requestCouponResponse(ps, data2, requestMurguri) }
        val sKey = sectionKey
        val isNetworkFail = data?.isNetworkFail
        val result = listMapper.build(
            data,
            gson,
            sKey,
            requestMurguri,
            isNetworkFail
        )
        // A requestMurguri build starts with an empty sectionMap.
        if (requestMurguri) {
            mutableSectionMap.value = emptyMap()
        }
        // Only the first built entry is returned; an empty result becomes an empty list.
        return result.firstOrNull() ?: emptyList<Any>()
    }

    /**
     * Returns the same UtExposureTracker registered under TrackingListener in extras.
     */
    override val exposureTrackingDummy: UtExposureTracker
        get() = lazyTrackingHandler.value

    override fun transformItem(data: Any?): Any? {
        val pages = (data as SectionContentData).pages
        if (pages != null) {
            // Paging continues only when the last page carries both a non-empty nextApiUrl and
            // nextApiData; null ends it.
            val modulePageData = pages.lastOrNull()
            if (modulePageData != null &&
                AppUtils.isNotNullOrEmpty(modulePageData.nextApiUrl) &&
                AppUtils.isNotNullOrEmpty(modulePageData.nextApiData))
            {
                return SectionRequestData(
                    modulePageData.nextApiUrl,
                    modulePageData.nextApiData
                )
            }
        }
        return null
    }

    override suspend fun onFetchException(e1: Exception) {
        val cachedRequest = currentRequest as SectionRequestData?
        if (cachedRequest != null) {
            // Rebuilds a placeholder from the failed request's body so the section is handled
            // before the parent reports the error. sectionSeq falls back to -1.
            val pageData = gson.fromJson(
                cachedRequest.data,
                PageApiData::class.java
            )
            val contentData = SectionContentData(pageData?.sectionSeq?.toInt() ?: -1)
            handleFetch(contentData)
        }
        super.onFetchException(e1)
    }

    /**
     * Whether the delivery notice section (DeliveryBannerViewHolder) still has its first layout to
     * report: while true, a bind attaches a one-shot layout listener, which clears it.
     */
    var observeLayout: Boolean = true

    /**
     * The delivery notice's address could not be read (AddressExposeCommonType.NotAvailable, the
     * same as AddressFail): the section is loaded again, forcefully when [reload] is true.
     */
    fun postAlarm(reload: Boolean) = refresh(reload)

    /**
     * 구독 알림 제거
     */
    fun postAlarm(data: String?) {
        if (data != null) {
            b_2.h(mutableAlarmDelete, OneShotEvent(data, null))
        }
    }

    /**
     * Switches the live alarm [id] off on the server; once it is off the page is told (the alarm
     * dialog, then a refresh through alarmDelete). A failed request changes nothing.
     */
    private suspend fun deleteLiveAlarmRequest(id: String) {
        runCatching { mainRepository.cancelEventLiveSetting(id) }.onSuccess {
            mutableLiveSettingState.value = mutableLiveSettingState.value + (id to false)
            postDialog(ContentDialogs.ConfirmAlarmDeleteDialog)
            postAlarm(id)
        }
    }

    /** The content data of the page's last fetch (or the placeholder a failed fetch leaves). */
    val contentLiveData = MutableLiveData<Any?>()

    /** Keeps [data] as the page's content data. */
    private fun handleFetch(data: SectionContentData) {
        contentLiveData.postValue(data)
    }

    /**
     * 구독 알림 제거 api call
     */
    fun deleteLiveAlarm(id: String) {
        viewModelScope.launch { deleteLiveAlarmRequest(id) }
    }

    /** [deleteLiveAlarm] as the delete-alarm dialog's confirm button calls it. */
    fun deleteAlarm(id: String) = deleteLiveAlarm(id)

    /** The home repository the coupon apply request goes through ([mainRepository]). */
    val homeRepository: HomeRepository
        get() = mainRepository

    fun applyCouponCount(dealLiveItemData: ActionButtonComponentModel) {
        // Looks only in the first page for a module whose moduleSeq equals position; any missing
        // piece returns silently.
        val sectionData = contentLiveData.value as SectionContentData?
        val module = sectionData?.pages?.getOrNull(0)?.modules?.find {
            it.moduleSeq == dealLiveItemData.position
        } ?: return
        val jsonObject = module.templateModel?.asJsonObject ?: return

        val couponEventData = jsonObject.getAsJsonObject("actionButton")?.getAsJsonObject("couponEventData")
        val dealLiveCouponData = dealLiveItemData.couponEventData
        // Writes into the module's JsonObject in place; nothing is posted from here.
        if (couponEventData != null && dealLiveCouponData != null) {
            couponEventData.add("availableCouponCount", JsonPrimitive(dealLiveCouponData.availableCouponCount))
            couponEventData.add("isCouponDownload", JsonPrimitive(dealLiveCouponData.isCouponDownload))
            couponEventData.add("isCouponCountExpose", JsonPrimitive(dealLiveCouponData.isCouponCountExpose))
        }
    }

    fun requestCouponApplyEvent(
        context: Context,
        actionButtonData: ActionButtonComponentModel,
        pair: CouponApplyListener,
        ): Job {
        return launch {
            requestCouponApplyEventRequest(
                context = context,
                actionButtonData = actionButtonData,
                contentViewModel = this@ContentViewModel,
                pair = pair,
            )
        }
    }

    /**
     * 컴포넌트 타입별 처리 객체 맵
     */
    override fun getExtras(): Map<Class<*>, Any> {
        return extras
    }

    val lazyTrackingHandler = lazy {
        UtExposureTracker()
    }

    /**
     * 섹션 콘텐츠의 전시 노출 로깅
     */
    fun sendSectionAExposureTracking(context: Context, atrackingData: ATrackingData?) {
        // A present exposure is sent directly and the request below is skipped, so atrackingData
        // is then not used.
        val exposure = exposureTrackingData?.exposure
        if (exposure != null) {
            val impression = ExposureWithoutExposureKeyEvent(TrackingState(exposure, null))
            initialize(impression, context)
            return
        }
        viewModelScope.launch {
            sendSectionAExposureTrackingRequest(atrackingData, this@ContentViewModel,context)
        }
    }

    private val lazyIntentReceiver = lazy { IntentReceiverProvider(this, 0).invoke() as ContentIntentProcessor }
    private val dealLiveReceiver = lazy { DealLiveBIntentReceiver(this) }
    @Suppress("UNCHECKED_CAST")
    private val viewModelEntry = lazy { IntentReceiverProvider(this, 2).invoke() as Pair<Class<*>, Any> }

    override fun configure(intent: ComponentAction, context: Context?) {
        // UpdateComponentItem is accepted but has no effect; action types not listed fall through
        // untouched.
        when (intent) {
            is ClickAction -> lazyIntentReceiver.value.initialize(intent, context)

            is UpdateComponentItem -> {}

            is SubscribeCouponResponse -> {
                // mutableIntents has no replay or buffer, so an intent emitted while nothing
                // collects is dropped.
                viewModelScope.launch {
                    mutableIntents.emit(intent)
                }
            }

            is SendImpressionV2 -> {
                intent.state.impressionV2?.let { untsTrackingData ->
                    postUtsTracking(untsTrackingData)
                }
            }
        }
    }

    /**
     * UTS SEND함수 관련 처리.
     */
    fun postUtsTracking(data: UTSTrackingDataV2?) {
        if (data != null) {
            // pageKey may be null and is sent as is.
            b_2.h(mutableUtsTracking, OneShotEvent(data to pageKey, null))
        }
    }

    /** The holders' impression UTS goes out the same way as any other UTS of this page. */
    fun sendImpressionUts(data: UTSTrackingDataV2?) = postUtsTracking(data)

    fun sendImpression(data: UTSTrackingDataV2?) = postUtsTracking(data)

    /** The deal carousels' title and tab impressions, sent as any other UTS of this page. */
    fun trackImpression(data: UTSTrackingDataV2?) = postUtsTracking(data)

    fun sendTracking(data: UTSTrackingDataV2?) = postUtsTracking(data)

    /**
     * Sends a section's A-tracking exposure (a Track action, whose event carries the exposure) the
     * way [sendSectionAExposureTracking] sends one: as an exposure without exposure key, in the
     * action's context. An event without tracking data sends nothing.
     */
    fun postAction(action: ATrackAction.Track) {
        val trackingData = action.state.trackingData as? TrackingEvent ?: return
        initialize(ExposureWithoutExposureKeyEvent(TrackingState(trackingData, null)), action.state.context)
    }

    override fun initialize(
        intent: ComponentAction,
        context: Context?,
    ) { ExtendedInitializerSupport.initialize(this, intent, context) }

    /** Hands a section's action (a refresh click, a tab change) to its handler, without a context. */
    fun dispatch(action: ComponentAction) = initialize(action, null)

    /**
     * This must stay declared after the lazy properties it reads. Reading .value here creates
     * those objects during construction.
     */
    private val extras: Map<Class<*>, Any> = mapOf(
        RecommendationEventMarker::class.java to cacheStore,
        TrackingListener::class.java to lazyTrackingHandler.value,
        AtsProcessorHost::class.java to AnalyticsIntentReceiver(0),
        viewModelEntry.value,
        DealLiveContract::class.java to dealLiveReceiver.value,
    )
}
