package com.ebay.kr.vip.presentation.detail.ui

import alert.ResultActionEvent
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import androidx.camera.camera2.internal.C_2
import androidx.compose.foundation.pager.J_2
import androidx.compose.ui.text.input.g_2
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import plugin.Initializer
import app.ats.AtsProcessorHost
import plugin.ExtendedInitializer as ClickHandlerHolder
import plugin.ComponentAction as ClickHandlerIntent
import com.ebay.kr.ralmelix.api.ApiResultType
import com.ebay.kr.ralmelix.auth.api.ApiResultException
import com.ebay.kr.ralmelix.common.LoginWebViewActivity
import com.ebay.kr.ralmelix.common.PrefsStore
import com.ebay.kr.ralmelix.event.live.TimeElapseEventData
import com.ebay.kr.ralmelix.event.live.TimeTickerLiveData
import com.ebay.kr.ralmelix.feature.vip.composable.CountdownListener
import com.ebay.kr.ralmelix.feature.vip.viewholder.detail.ClickTabIntent
import com.ebay.kr.ralmelix.recentitem.RecentItemManager
import com.ebay.kr.syrotro.common.AlarmLayerManager
import com.ebay.kr.mage.arch.data.PreferenceStore
import com.ebay.kr.mage.arch.viewmodel.MagePagingViewModel
import com.ebay.kr.mage.time.TimeDuration
import com.ebay.kr.vip.data.VipInfo
import com.ebay.kr.vip.domain.GetJitModulesUseCase
import com.ebay.kr.vip.presentation.detail.data.DetailRequestData
import com.ebay.kr.vip.presentation.detail.data.EventBusData
import com.ebay.kr.vip.presentation.detail.data.FetchModules
import vip.FloatingLayerResponse
import vip.HeaderResponse
import com.ebay.kr.vip.presentation.detail.data.ItemResponse
import com.ebay.kr.vip.presentation.detail.data.PriceViewInfoItem.PriceAreaInfoItem
import com.ebay.kr.vip.presentation.detail.data.VipEvent
import com.ebay.kr.vip.presentation.detail.data.sections.FooterResponse
import com.ebay.kr.vip.presentation.detail.data.VipItemCarousel2Response
import com.ebay.kr.vip.presentation.detail.repository.DetailRepository
import com.ebay.kr.vip.presentation.detail.repository.SharedPreferencesHolder
import com.ebay.kr.vip.presentation.detail.ui.customview.ImageBottomSheetDialog
import com.taobao.analysis.v3.b_2
import com.ebay.kr.mage.concurrent.AppDispatchers
import app.item.detail.ItemInfoMapper
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.analytics.events.TrackingListener
import app.arch.event.OneShotEvent
import com.ebay.kr.mage.arch.viewmodel.LoadStateHolder
import app.recent.RecentItemData
import relateditem.RelatedItemIntent
import reward.RewardInfoData
import app.compose.support.AppUtils2
import app.compose.support.ComposeUtils
import tracking.DataStateHandler
import app.vip.ui.ClickArrowDownAction
import java.util.Calendar

class DetailViewModel(private val repository: DetailRepository, private val vipDetailUseCase: GetJitModulesUseCase) :
    MagePagingViewModel(repository), LoadStateHolder, CountdownListener,
    ClickHandlerHolder, processing.ListItemProcessor, timer.TimerObservable {
    val loadingState = MutableLiveData<Boolean>()
    /**
     * Without replay, a share event emitted while nothing is collecting is dropped.
     */
    private val shareEventFlow = MutableSharedFlow<String>()
    val shareEvents: SharedFlow<String> = shareEventFlow
    val selectedIndex = MutableLiveData(-1)
    val itemState = MutableStateFlow<FloatingLayerResponse?>(null)
    val itemStateFlow: StateFlow<FloatingLayerResponse?> = itemState
    val footerIndexMap = mutableMapOf<String, Int>()
    val moduleMap = mutableMapOf<String, ItemResponse.Module>()

    private val eventChannel = Channel<EventBusData>(Channel.BUFFERED)
    /**
     * receiveAsFlow hands each event to only one collector.
     */
    val listEvent = eventChannel.receiveAsFlow()

    /** The item page's event bus: an event sent here reaches the collector of [listEvent]. */
    inner class VipEventBus {
        fun sendEvent(event: EventBusData) {
            eventChannel.trySend(event)
        }

        /** Sends [event] ([sendEvent]); the web pages' callers use this name. */
        fun updateValue(event: EventBusData) {
            sendEvent(event)
        }

        /** Sends [event] ([sendEvent]); the option sheet's favourite button posts its on/off state by this name. */
        fun setValue(event: EventBusData) {
            sendEvent(event)
        }
    }

    val vipEventBus = VipEventBus()

    /** The item page's event bus ([vipEventBus]) under the name the web pages' callers use. */
    val eventBus: VipEventBus
        get() = vipEventBus
    @JvmField
    var vipInfo : VipInfo? = null

    val rewardSheetEvent = MutableLiveData<EventBusData?>()
    val itemDataEvent = MutableLiveData<ItemInfoMapper>()
    /** The last item page response loaded on a refresh; the fragment and the module sheets read it. */
    @JvmField
    val itemResponse = MutableLiveData<ItemResponse>()

    /**
     * How many static modules the loaded item has under each connection key (the sizes of its
     * static module lists), read when a module link opens the module sheet; a key without modules
     * is missing. It reads the current response on each lookup.
     */
    @JvmField
    val moduleCounts: Map<String, Int> = object : AbstractMap<String, Int>() {
        override val entries: Set<Map.Entry<String, Int>>
            get() = itemResponse.value?.staticModules.orEmpty().mapValues { it.value.size }.entries
    }
    val rewardInfoEvent = MutableLiveData<RewardInfoData>()
    val tooltipEvent = MutableLiveData<TooltipEvent>()
    val alertEvent = MutableLiveData<OneShotEvent<PopAlert>>()
    val isLoading = MutableLiveData(true)
    private val jitModuleState = MutableStateFlow<PriceAreaInfoItem.RewardItem?>(null)
    val jitModuleFlow: StateFlow<PriceAreaInfoItem.RewardItem?> = jitModuleState
    val navigationEvent = MutableLiveData<ResultActionEvent>()
    private val isRefreshing = MutableStateFlow(false)

    /** True once the item page has appeared (DetailFragment.onPageAppear); the fragment then lays out its sticky tab. */
    val isPageAppeared = MutableStateFlow(false)
    val isRefreshingFlow: StateFlow<Boolean> = isRefreshing

    /** The loaded item page responses ([itemResponse]), as the group screens observe them. */
    val pageLiveData: MutableLiveData<ItemResponse>
        get() = itemResponse

    /** The page's one-time messages (a server's result action), which the fragment handles once. */
    val messageEvent = MutableLiveData<OneShotEvent<Any?>>()

    /** The header section of the shown response, which the fragment's header bar shows. */
    val optionEvent = MutableLiveData<HeaderResponse?>()

    /** Whether the page's header shows; the fragment lays out its header bar by it. */
    val tabEvent = MutableLiveData<Boolean>()

    /** The sticky tab's offset below its anchor row, in px; -1 while the page has no sticky tab. */
    val stickyTabOffset = MutableLiveData(-1)

    /** Whether the page's sticky tab may show (a tooltip over it hides it). */
    val isStickyTabVisible = MutableLiveData(false)

    /** Whether the page's list is at its top (it cannot scroll up); the list's scroll listener keeps it. */
    val isListAtTop = MutableLiveData(true)

    /** Whether the page's tab header row is in view; the list's scroll listener keeps it. */
    val isTabHeaderVisible = MutableLiveData(false)

    /** The page's events for its fragment (share clicks, the reward sheet). */
    @JvmField
    val vipEvent = MutableLiveData<EventBusData>()

    /** Whether the shown response has a floating share button (the page then shows its floating layer). */
    fun isFloatingLayerEnabled(): Boolean = itemResponse.value?.getFloatingLayer()?.sectionData?.shareButton != null

    /** The page's events ([vipEvent]) under the name the page's handlers post them by. */
    val eventData: MutableLiveData<EventBusData>
        get() = vipEvent

    /** The page's just-in-time modules by id ([moduleMap]). */
    val detailModules: MutableMap<String, ItemResponse.Module>
        get() = moduleMap

    /** The loaded item page responses ([itemResponse]). */
    val itemResponseData: MutableLiveData<ItemResponse>
        get() = itemResponse

    /** Whether the group item layer is shown over the page. */
    val groupLayerVisible = MutableLiveData(false)

    /** Loads the item page of [goodsCode] again ([requestVipItem]). */
    fun refresh(goodsCode: String) = requestVipItem(goodsCode)

    /**
     * The search keyword the item page was opened with: the `keyword` parameter of its web URL
     * ([vipInfo]); null when there is none.
     */
    fun getKeyword(): String? = vipInfo?.webUrl?.let { url ->
        runCatching { android.net.Uri.parse(url).getQueryParameter("keyword") }.getOrNull()
    }

    /** The sticky tab can show once the page has appeared ([isPageAppeared]). */
    fun isStickyTabAvailable(): Boolean = isPageAppeared.value

    lateinit var alarmLayerManager: AlarmLayerManager

    /** Where the broadcast rows read an item's alarm status ([alarmLayerManager]). */
    fun broadcastRepository(): AlarmLayerManager = alarmLayerManager

    /**
     * Set only after a successful refresh and never reset here.
     */
    var hasLoadedItem = false

    private val dataStateHandler = DataStateHandler()

    var lastRefreshTime: TimeDuration = ComposeUtils.ofMillis(0)

    private val extras: Map<Class<*>, Any> = mapOf(
        TrackingListener::class.java to dataStateHandler,
        AtsProcessorHost::class.java to object : Initializer {
            override fun initialize(
                atsController: ClickHandlerIntent,
                state: Context
            ) {
            }
        })

    override fun getExtras(): Map<Class<*>, Any?> {
        return extras
    }

    fun getResultActionState(): MutableLiveData<ResultActionEvent> {
        return navigationEvent
    }

    fun getResultActionLiveData(): MutableLiveData<ResultActionEvent> {
        return navigationEvent
    }

    /**
     * Opens the item description's page outside the page's web view: the screen gets a redirect
     * to its web URL, as it gets the server's redirects.
     */
    fun openExternal(info: com.ebay.kr.vip.presentation.detail.data.ItemDescriptionInfoData) {
        navigationEvent.value = ResultActionEvent(
            app.api.result.ResultAction(actionType = ApiResultType.REDIRECT, redirectUrl = info.webViewUrl),
            null,
        )
    }

    /**
     * With shouldMore false, a request goes out only when refreshInterval is positive, a fetch has
     * already happened, and that fetch is older than the interval. For example, with a 60 s
     * interval and a fetch at 100 s, a call at 170 s refetches, but one at 150 s returns.
     */
    override fun setLoading(shouldMore: Boolean) {
        if (!shouldMore) {
            // 갱신 주기가 지났을 때만 다시 요청한다.
            val isValid = refreshInterval.compareTo(ComposeUtils.ofMillis(0)) > 0
                    && lastFetchTime != ComposeUtils.ofMillis(0)
                    && lastFetchTime.plus(refreshInterval).compareTo(ComposeUtils.currentTime()) < 0

            if (!isValid) return
        }

        (currentRequest as DetailRequestData?)?.let {
            it.serviceType = vipInfo?.serviceType
            // Carries the pending PreferenceStore into the tracking handler. Otherwise the state
            // is cleared, so an earlier request's state is not reused.
            val state = pendingLiveData.value as? PreferenceStore
            if (state != null) {
                dataStateHandler.setState(state)
            } else {
                dataStateHandler.clearState()
            }
            this.fetchData(it, true, null)
        }
    }

    override fun loadPage(page: Int, data: Any?, isRefresh: Boolean): List<Any> {
        val res = data as ItemResponse? ?: return emptyList()

        val itemList = res.itemList
        // Reward info is posted on every refresh, even when the response is an error. Everything
        // below it needs a refresh without errors.
        if (isRefresh) {
            lastRefreshTime = ComposeUtils.currentTime()
            b_2.h(itemResponse, res)
            res.rewardInfo?.data?.let { rewardInfo ->
                b_2.h(rewardInfoEvent, rewardInfo)
            }
        }
        // An error reply (its resultCode or errorCode) fails the load: the page shows its error state.
        if (isRefresh && res.isError) throw com.ebay.kr.mage.api.FetchException(res.message, res.errorCode)

        if (isRefresh && !res.isError) {
            hasLoadedItem = true
            b_2.h(itemDataEvent, ItemInfoMapper(res))

            // 플로팅 레이어
            itemState.value = res.getFloatingLayer()?.sectionData
            res.initialize()
            footerIndexMap.clear()
            val footer = res.bottomLayer.sectionData as FooterResponse?
            footer?.buttons?.forEachIndexed { index, button ->
                if (button.key.isNotEmpty()) {
                    // Empty keys are skipped. A repeated key keeps the last button's index.
                    footerIndexMap[button.key] = index
                }
            }
            // 최근 본 상품 정보
            val goodsCode = res.commonContext?.item?.itemNo
            val itemImg = res.tracking?.itemImage
            if (goodsCode != null && itemImg != null) {
                b_2.h(RecentItemManager.recentItemEvent, RecentItemData(goodsCode = goodsCode, imageUrl = itemImg))
            }

            val categoryCode = res.commonContext?.item?.categoryCode
            // addPdsVip runs in a coroutine, so loadPage returns without waiting for it.
            launch {
                vipDetailUseCase.addPdsVip(categoryCode)
            }
            // Cleared before refilling so modules from an earlier response do not linger. If two
            // modules share a moduleType, the later one wins.
            moduleMap.clear()
            res.page?.modules?.filter {
                it.isJitModule && it.moduleType != null
            }?.forEach { module ->
                module.moduleType?.let { moduleMap[it] = module }
            }
        }
        return itemList
    }

    override fun getDataStateHandler(): DataStateHandler {
        return dataStateHandler
    }

    /**
     * Builds the next request. With nextModule, it moves to that division and page and replaces
     * the params. Without it, a request that has a division code and gets non-empty params merges
     * them over listingParams, so response keys win. It returns null on error or when neither case
     * applies.
     */
    override fun transformItemWith(requestItem: Any, resultItem: Any): Any? {
        val item = requestItem as DetailRequestData
        val res = resultItem as ItemResponse
        if(res.isError.not()) {
            res.nextModule?.let {
                return item.copy(
                    divisionCode = it.divisionCode,
                    pageId = it.pageId,
                    rawParams = (res.params),
                    listingParams = res.params)
            } ?: run {
                if(item.divisionCode != null && res.params?.isNotEmpty() == true) {
                    return item.copy(
                        rawParams = (item.listingParams ?: mapOf()) + (res.params ?: mapOf())
                    )
                }
            }
        }
        return null
    }

    override suspend fun onFetchDataSuccess() {
        // The base success handling runs on the IO dispatcher.
        withContext(AppDispatchers.ioDispatcher) {
            super.onFetchDataSuccess()
        }
    }

    override fun registerLiveEventObserver(observer: Observer<in TimeElapseEventData>) {
        // observeForever is not tied to a lifecycle, so the observer stays registered until it is
        // removed.
        TimeTickerLiveData.observeForever(observer)
    }

    /**
     * The server's result action is posted first. A REDIRECT skips the base error handling.
     * Anything the base handler throws is swallowed by runCatching.
     */
    override suspend fun onFetchException(e: Exception) {
        if (e is ApiResultException) {
            e.resultAction?.let {
                b_2.h(navigationEvent, ResultActionEvent(it, null))
            }
            if (e.resultAction?.actionType == ApiResultType.REDIRECT) {
                return
            }
        }
        runCatching {
            super.onFetchException(e)
        }
    }

    fun setRewardSheetData(data: EventBusData) {
        // Stored only when C_2.N accepts the data; otherwise the sheet event is reset to null.
        rewardSheetEvent.value = if (C_2.N(data)) data else null
    }

    override fun configure(event: ClickHandlerIntent, context: Context?) {
        when (event) {
            is ClickTabIntent -> {
                (event.tab as VipItemCarousel2Response).selectedTabIndex.intValue = event.index
            }
            is RelatedItemIntent -> {
                viewModelScope.launch {
                    vipDetailUseCase.relatedItemIntent(event, this@DetailViewModel, context)
                }
            }
            is ClickArrowDownAction -> {
                // The reward item is set before the open event, so the sheet reads the item that
                // was just chosen.
                jitModuleState.value = event.data
                b_2.h(rewardSheetEvent, EventBusData(VipEvent.OPEN_REWARD_SHEET))
            }
            is FetchModules -> {
                viewModelScope.launch {
                    vipDetailUseCase.fetchJitModules(this@DetailViewModel, event.state)
                }
            }
        }
    }

    /**
     * An action goes to the handler the extras register for its type (tracking, ATS), and any
     * other action to [configure].
     */
    override fun initialize(componentAction: ClickHandlerIntent, context: Context?) {
        plugin.ExtendedInitializerSupport.initialize(this, componentAction, context)
    }

    /** Loads the item page for [goodsCode] again ([requestVipItem]); the error screen's retry button calls it. */
    fun loadItem(goodsCode: String?) = requestVipItem(goodsCode)

    fun requestVipItem(code: String?) {
        val state = pendingLiveData.value as? PreferenceStore
        if (state != null) {
            dataStateHandler.setState(state)
        } else {
            dataStateHandler.clearState()
        }
        fetchData(DetailRequestData(code.orEmpty(), vipInfo?.serviceType), true, null)
    }

    fun openLoginWebView(context: Context) {
        val savedUrl = PrefsStore.getPrefs()
            .getString("only_member_login_url", "") ?: ""
        // A missing or empty saved URL falls back to the default login page.
        val url = if (TextUtils.isEmpty(savedUrl)) {
            "https://mobile.shop.example/Login/Login?type=old"
        } else {
            savedUrl
        }
        LoginWebViewActivity.buildSpmIntent(context, androidx.core.os.bundleOf("web_url" to url), -1)
    }

    /**
     * 이미지 리스트 팝업
     */
    fun showImageBottomSheet(list: ArrayList<String>, currentItem: Int, fragmentManager: FragmentManager) {
        // Showing after the state is saved would commit a fragment transaction too late, so the
        // popup is silently dropped.
        if (fragmentManager.isStateSaved()) return
        val bottomSheet = ImageBottomSheetDialog().apply {
            arguments = Bundle().apply {
                // Copied so the bundle does not hold the caller's list.
                val newStringArrayList = ArrayList<String>()
                newStringArrayList.addAll(list)
                putStringArrayList("KEY_IMG_LIST", newStringArrayList)
                putInt("KEY_CURRENT_ITEM", currentItem)
                putInt("PARENT_LAYOUT_POSITION", titleLazy.value)
            }
        }
        bottomSheet.show(fragmentManager, "dialog_frg")
    }

    /** Whether the reward share tooltip may show ([shouldShowRewardShareTooltip]), as the list's scroll listener asks. */
    fun isShareTooltipEnabled(): Boolean = shouldShowRewardShareTooltip()

    fun shouldShowRewardShareTooltip(): Boolean {
        val shareButton = (pendingLiveData.value as ItemResponse?)?.rewardShare?.data
        val button = shareButton?.tooltip
        // The tooltip is only a candidate when it has contents. A changed policy sequence or hide
        // duration shows it again, whatever the last close date.
        if (button == null || button.contents.isNullOrEmpty()) return false // 팝업이 없다면 false

        // 팝업을 보는 주기가 바뀌면 팝업을 다시 보여준다.
        val hasSeqChanged = SharedPreferencesHolder.INSTANCE.preferences
            .getInt("reward_share_policy_sequence", -1) != button.policySequence
        if (hasSeqChanged) return true

        val hasHideDurationChanged = SharedPreferencesHolder.INSTANCE.preferences
            .getInt("reward_share_hide_time_duration", -1) != button.hideTimeDuration
        if (hasHideDurationChanged) return true

        val calendar = Calendar.getInstance().apply {
            timeInMillis = SharedPreferencesHolder.INSTANCE.preferences.getLong(
                "reward_share_tooltip_last_closed_day",
                0L
            )
            AppUtils2.clearTimeOfDay(this)
        }
        val today = Calendar.getInstance().apply {
            AppUtils2.clearTimeOfDay(this)
        }
        // 1000 * 60 * 60 * 24 = 86,400,000 ms per day.
        val diffInDays = ((today.timeInMillis - calendar.timeInMillis) / (1000 * 60 * 60 * 24)).toInt()
        // Both dates were cut to midnight, so this counts calendar days. A null hideTimeDuration
        // means one day. For example, if the tooltip was closed two days ago and hideTimeDuration
        // is 3, it stays hidden. A missing close date reads as 0L, giving a large gap, so it
        // shows.
        return diffInDays >= button.hideTimeDuration ?: 1
    }

    fun requestAddMiniShopFavorite(callback: g_2) {
        val goodsCode = getGoodsCode()
        viewModelScope.launch {
            vipDetailUseCase.addMiniShopFavoriteRequest(goodsCode, callback)
        }
    }

    fun requestDeleteMiniShopFavorite(callback: J_2) {
        val goodsCode = getGoodsCode()
        viewModelScope.launch {
            vipDetailUseCase.deleteMiniShopFavoriteRequest(goodsCode, callback)
        }
    }

    fun getGoodsCode(): String {
        // Empty until vipInfo is set, and favorite requests are then sent with "".
        return vipInfo?.goodsCode ?: ""
    }

}
