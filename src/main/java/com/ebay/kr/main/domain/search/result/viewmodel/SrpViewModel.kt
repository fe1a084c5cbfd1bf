package com.ebay.kr.main.domain.search.result.viewmodel

import action.ActionDispatcher
import intent.ActionTracker
import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import android.os.Parcelable
import android.view.View
import androidx.annotation.CallSuper
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.paging.PagingData
import app.arch.event.OneShotEvent
import com.ebay.kr.gmarket.benchmarkable.ad.info.UtsInfo
import androidx.lifecycle.viewModelScope
import app.cart.CartItemRequest
import com.ebay.kr.ralmelix.apps.RalmelixApplication
import com.ebay.kr.ralmelix.auth.api.ApiResultException
import com.ebay.kr.ralmelix.auth.api.TokenException
import com.ebay.kr.gmarketui.activity.cart.CartResult
import com.ebay.kr.gmarketui.activity.cart.GlobalCartManager
import com.ebay.kr.gmarketui.activity.cart.entity.BaseCartResponse
import com.ebay.kr.mage.api.FetchException
import com.ebay.kr.mage.arch.data.DataTracker
import com.ebay.kr.mage.arch.data.DataTrackingHelper
import com.ebay.kr.mage.arch.data.PageResponse
import com.ebay.kr.mage.arch.event.Event
import com.ebay.kr.mage.arch.event.FetchEvent
import com.ebay.kr.mage.arch.event.PagingEvent
import com.ebay.kr.mage.arch.list.ListItem
import com.ebay.kr.mage.arch.viewmodel.MageViewModel
import com.ebay.kr.mage.common.extension.safeSetValue
import com.ebay.kr.mage.common.extension.toTrackingKey
import com.ebay.kr.mage.core.tracker.PDSTracker
import com.ebay.kr.mage.core.tracker.TrackingUrlApi
import com.ebay.kr.mage.core.tracker.api.sendUTSClick
import com.ebay.kr.mage.core.tracker.atrack.ATrackAction
import com.ebay.kr.main.domain.search.common.SrpSearchActions
import com.ebay.kr.main.domain.search.filter.data.FilterItem
import app.listing.MiniFilterItem
import com.ebay.kr.main.domain.search.managers.SrpDataManager
import app.listing.CatalogError
import com.ebay.kr.main.domain.search.result.data.EpinResult
import com.ebay.kr.main.domain.search.result.data.FilterListItem
import com.ebay.kr.main.domain.search.result.data.FilterUiState
import com.ebay.kr.main.domain.search.result.data.GroupingItemData
import app.listing.ImpLogData
import com.ebay.kr.main.domain.search.result.data.ItemCardViewItem
import app.listing.MiniFilterData
import app.tracking3.UtExposureTracker
import app.listing.SrpResultData
import app.shared.ClickTracker
import com.ebay.kr.main.domain.search.result.data.SrpCatalogItem
import app.listing.SrpResult
import com.ebay.kr.main.domain.search.result.data.SrpDividerItem
import com.ebay.kr.main.domain.search.result.data.SrpDynamicItem
import com.ebay.kr.main.domain.search.result.data.SrpRequest
import com.ebay.kr.main.domain.search.result.data.UxElement
import com.ebay.kr.main.domain.search.result.event.PelvaTorEvent
import com.ebay.kr.main.domain.search.result.event.SrpEvent
import com.ebay.kr.main.domain.search.result.repository.SRPRepository
import com.ebay.kr.main.domain.search.result.viewholders.EpinRelatedItemInfo
import com.ebay.kr.main.domain.search.result.viewholders.SrpCardItem
import com.ebay.kr.main.domain.search.result.viewmodel.CartRecommenderActionHandler
import com.ebay.kr.main.domain.search.result.viewholders.dynamicFilter.DynamicFilterCache
import com.ebay.kr.main.domain.search.result.viewholders.dynamicFilter.DynamicFilterChipItem
import com.ebay.kr.main.domain.search.result.viewholders.dynamicFilter.DynamicFilterItem
import com.ebay.kr.main.domain.search.result.viewholders.dynamicFilter.DynamicFilterListItem
import com.ebay.kr.main.domain.search.result.viewmodel.GroupingItemActionHandler
import com.ebay.kr.montelena.MontelenaBuilder
import com.ebay.kr.montelena.MontelenaConstants
import app.listing.TrackedLinkData
import com.ebay.kr.montelena.MontelenaTracker
import com.ebay.kr.welmetec.simpleoption.data.CartInfo
import com.ebay.kr.tracking.SrpTracker
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace
import dagger.hilt.android.lifecycle.HiltViewModel
import com.ebay.kr.mage.concurrent.AppDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.AppLogger
import retrofit2.HttpException
import uts.UtsTrackingData
import uxtracking.UxTrackingAction
import java.io.IOException
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext

@HiltViewModel
class SrpViewModel @Inject constructor(
    val repository: SRPRepository
) : MageViewModel<SrpRequest, SrpResult>(repository, usePaging = true), SrpSearchActions, ActionDispatcher,
    plugin.ExtendedInitializer, com.ebay.kr.main.domain.search.result.viewholders.minifilter.MiniFilterInteractionHandler {
    val addDialogFragmentTag = "add_dialog_fragment"

    /** The index of the keyword tab the user picked in a classified keyword row. */
    val keywordIndexEvent: MutableLiveData<Int> = MutableLiveData()

    /** keywordIndexEvent, under the name the two-list keyword holder (NestedListHolder) observes the picked index by. */
    @JvmField
    val selectionEvent: LiveData<Int> = keywordIndexEvent

    /** The click on a super deal card, as the event its screen opens the deal from. */
    val dealClickEvent: MutableLiveData<Any?> = MutableLiveData()

    /** The click on an item card (the holders' ItemClickData), as dealClickEvent holds the deal clicks. */
    @JvmField
    val itemClickEvent: MutableLiveData<Any?> = MutableLiveData()

    /** [itemClickEvent] as a field, which the item card click listener posts a card's click to (its info and item number). */
    @JvmField val clickEvent: MutableLiveData<Any?> = itemClickEvent

    /** [itemClickEvent] as a field, which the item card binding posts a card's landing click to (its info). */
    @JvmField val navigationEvent: MutableLiveData<Any?> = itemClickEvent

    /** The position of the promotion tab the user picked (a tab's payload, posted by its click). */
    @JvmField
    val tabLiveData: MutableLiveData<Int> = MutableLiveData()

    companion object {
        /**
         * The theme parameter of the last theme deal tag clicked; the next search request carries
         * it. Empty values never replace it.
         */
        @JvmStatic
        var themeParam: String? = null
            private set

        @JvmStatic
        fun updateThemeParam(param: String) {
            themeParam = param
        }

        /**
         * The keyword query parameter of [rawUrl] (a fetch param's raw url), as [getKeywordFromUrl]
         * reads it, for callers that hold no view model instance: "" when blank or unparsable.
         */
        @JvmStatic
        fun extractKeyword(rawUrl: String?): String {
            if (rawUrl == null || rawUrl.isBlank()) return ""
            val keyword = try {
                Uri.parse(rawUrl).getQueryParameter("keyword")
            } catch (e: Throwable) {
                return ""
            }
            return keyword ?: ""
        }

        /**
         * [sendClickTracking] for Java callers (the tab filter binding), with the default-argument
         * mask last: bits 4, 8 and 16 leave the origin, the parameters and the extra to their
         * defaults.
         */
        @JvmStatic
        fun sendClickTracking(
            viewModel: SrpViewModel,
            view: View?,
            link: TrackedLinkData?,
            origin: Any?,
            mutationOrigin: Map<String, Any?>?,
            extra: Map<String, Any?>?,
            mask: Int
        ) = viewModel.sendClickTracking(
            view,
            link,
            if (mask and 4 != 0) null else origin,
            if (mask and 8 != 0) null else mutationOrigin,
            if (mask and 16 != 0) null else extra
        )

        /**
         * The result screen's detail search (LOAD_AND_APPLY_SRP_DETAIL): [viewModel] searches again
         * with [url], in the screen's listing mode, under [categoryName] when one is given.
         */
        @JvmStatic
        fun udpateSearchUrl(viewModel: SrpViewModel, url: String, categoryName: String?) =
            viewModel.setSearchBody(link = url, isLp = viewModel.isLp, categoryName = categoryName)

        /**
         * An element click the result screen's observer hands on (CLEAR_FILTER, CONTENT_LOAD):
         * [viewModel] follows [element] as a clicked element; [requestBy] tells whether the filters
         * made the request, so the picked filters stay (SrpRequest.isFilterClick).
         */
        @JvmStatic
        fun handleItemClick(viewModel: SrpViewModel, element: UxElement, requestBy: Boolean?) =
            viewModel.onClickUxElement(element, viewModel.isLp, requestBy)

        /**
         * The ATS log value of the last keyword clicked in a keyword card (the header's keyword
         * image and recent keyword rows set it before the click's search); null when it had none.
         */
        @JvmStatic
        var atsLog: String? = null

        /**
         * The click of [view] on [link] for Java callers (the header's and the item cards' click
         * listeners), with the default-argument mask last as [sendClickTracking]'s: bits 4, 8 and
         * 16 leave the origin, the parameters and the extra to their defaults. The link may be any
         * tracked data [trackView] reads (a link, an image link, an item); no view, nothing is sent.
         */
        @JvmStatic
        fun trackClick(
            viewModel: SrpViewModel,
            view: View?,
            link: Any?,
            origin: Any?,
            mutationOrigin: Map<String, Any?>?,
            extra: Map<String, Any?>?,
            mask: Int
        ) {
            if (view == null) return
            viewModel.trackView(
                view,
                link,
                if (mask and 4 != 0) null else origin,
                if (mask and 8 != 0) null else mutationOrigin,
                if (mask and 16 != 0) null else extra
            )
        }

        /** [trackClick] under the name the item card's click listener sends its clicks by. */
        @JvmStatic
        fun sendClick(
            viewModel: SrpViewModel,
            view: View?,
            link: Any?,
            origin: Any?,
            mutationOrigin: Map<String, Any?>?,
            extra: Map<String, Any?>?,
            mask: Int
        ) = trackClick(viewModel, view, link, origin, mutationOrigin, extra, mask)

        /**
         * [trackView]'s default-argument form, under the JVM name the compiled Java rows call it
         * by (the filter rows, the price editor action, the item cards' cart and action clicks):
         * the same as [trackClick], the mask's bits 4, 8 and 16 leaving the origin, the parameters
         * and the extra to null.
         */
        @JvmStatic
        @JvmName("trackView\$default")
        fun trackViewWithMask(
            viewModel: SrpViewModel,
            view: View?,
            link: Any?,
            origin: Any?,
            mutationOrigin: Map<String, Any?>?,
            extra: Map<String, Any?>?,
            mask: Int
        ) = trackClick(viewModel, view, link, origin, mutationOrigin, extra, mask)

        /**
         * Opens [link] as a clicked element ([onClickUxElement]) for Java callers, with the
         * default-argument mask last: bit 2 leaves isLp false, bit 4 leaves filterClick false.
         */
        @JvmStatic
        fun openLink(viewModel: SrpViewModel, link: TrackedLinkData?, isLp: Boolean, filterClick: Boolean?, mask: Int) =
            viewModel.onClickUxElement(
                link?.let { UxElement.from(it) },
                if (mask and 2 != 0) false else isLp,
                if (mask and 4 != 0) false else filterClick
            )

        /** Sends an ad (ATS) log [url] of a clicked item card to the tracker, as [trackClickUrl] sends one. */
        @JvmStatic
        @TrackingUrlApi
        fun sendAtsLog(url: String?) {
            PDSTracker.instance.trackUrl(url)
        }

        // The same ad (ATS) log request and click under the names the Java item cards, banners and
        // filter rows of the result screen call them by (part app-ui; main-search file, additions).

        /** Requests an ad click or message log [url] ([sendAtsLog]). */
        @JvmStatic
        @TrackingUrlApi
        fun logMessage(url: String?) = sendAtsLog(url)

        /** Requests an ad impression log [url] ([sendAtsLog]) when there is one. */
        @JvmStatic
        @TrackingUrlApi
        fun logMessageIfNotNull(url: String?) {
            if (url != null) sendAtsLog(url)
        }

        /** Requests an ad click log [url] ([sendAtsLog]). */
        @JvmStatic
        @TrackingUrlApi
        fun trackAtsClick(url: String?) = sendAtsLog(url)

        /** [trackClick] under the name the item card binding sends its clicks by. */
        @JvmStatic
        fun sendClickLog(
            viewModel: SrpViewModel,
            view: View?,
            link: Any?,
            origin: Any?,
            mutationOrigin: Map<String, Any?>?,
            extra: Map<String, Any?>?,
            mask: Int
        ) = trackClick(viewModel, view, link, origin, mutationOrigin, extra, mask)

        /** [trackClick] under the name the filter condition rows send their clicks by. */
        @JvmStatic
        fun trackViewDefault(
            viewModel: SrpViewModel,
            view: View?,
            link: Any?,
            origin: Any?,
            mutationOrigin: Map<String, Any?>?,
            extra: Map<String, Any?>?,
            mask: Int
        ) = trackClick(viewModel, view, link, origin, mutationOrigin, extra, mask)

        /**
         * [trackClick] under the name the mini filter's condition row (SrpItemBinding) tracks its
         * click by, after it has sent the clicked element's event (mask 28, as the other rows).
         */
        @JvmStatic
        fun navigate(
            viewModel: SrpViewModel,
            view: View?,
            link: Any?,
            origin: Any?,
            mutationOrigin: Map<String, Any?>?,
            extra: Map<String, Any?>?,
            mask: Int
        ) = trackClick(viewModel, view, link, origin, mutationOrigin, extra, mask)
    }
    val preferenceName = "gmkt_srp"
    override val pagingEvent = MutableLiveData<PagingEvent>()
    val moreItemFetchEvent = MutableLiveData<FetchEvent>()

    /**
     * The status of the result's latest extra load (the catalog's "more" items, [moreItemFetchEvent]),
     * as the result screen follows it with its loading animation.
     */
    val loadResult: LiveData<FetchEvent>
        get() = moreItemFetchEvent
    val cartResultEvent = MutableLiveData<Event<CartResult>>()
    val globalCartManager = GlobalCartManager(cartResultEvent)
    override val event = MutableLiveData<SrpEvent>()

    /** The screen's action events (the same LiveData as [event]), as the result fragment observes them. */
    val actionEvent: LiveData<SrpEvent>
        get() = event

    /**
     * The same events ([event]), under the name the result rows observe while they are shown; a
     * field, which the ad banner and item clicks (GeneralActionHandler kind 1) post their events to.
     */
    @JvmField
    val eventLiveData: MutableLiveData<SrpEvent> = event

    /**
     * The same events ([event]) as a field, which the cards' Java click dispatchers (ClickDispatcher)
     * post their click and tire finder events to.
     */
    @JvmField
    val eventData: MutableLiveData<SrpEvent> = event

    /**
     * The same events ([event]) as a field, which the mini filter card follows while it shows a
     * nudge (a POPUP_FILTER event refreshes its status).
     */
    @JvmField
    val uiLiveData: LiveData<SrpEvent> = event

    /** True while the full screen filter is open; back then closes the filter first. */
    @JvmField
    var filterFullScreen = false
    val resultCount = MutableLiveData<Int>()
    val searchResultInfo = MutableLiveData<FilterUiState?>()
    val keywordLiveData = MutableLiveData<String>()
    private var requestLiveData = MutableLiveData<SrpRequest>()
    private val _catalogMoreFailedLink = MutableLiveData<String>()
    val catalogMoreFailedLink: LiveData<String> = _catalogMoreFailedLink
    private val _isShowed = MutableLiveData(false)
    private val _isStarted = MutableLiveData(false)
    override val isShowed: LiveData<Boolean> = _isShowed
    override val isStarted: LiveData<Boolean> = _isStarted
    private var _isRounding = MutableLiveData<Boolean>()

    /**
     * The search screen's header background (its image, loading animation and overlay) shows while
     * the layer is not shown and rounding is on, as [isRoundingApplied] combines them; the screen's
     * data bindings read the two states themselves: the layer's shown state ([isShowed]) as
     * webViewState (MainScreenBinding) or visibleFlag (NavigationBarBinding2), the rounding flag as
     * headerFlag or expandedFlag.
     */
    @JvmField
    val webViewState: LiveData<Boolean> = isShowed
    @JvmField
    val headerFlag: LiveData<Boolean> = _isRounding
    @JvmField
    val visibleFlag: LiveData<Boolean> = isShowed
    @JvmField
    val expandedFlag: LiveData<Boolean> = _isRounding

    // Rounding is applied only while the layer is not shown
    val isRoundingApplied: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        // Each source reads the other's latest value, so a change to either input re-evaluates the
        // same rule.
        addSource(isShowed) { isShowed ->
            value = !isShowed && _isRounding.value == true
        }
        addSource(_isRounding) { isRounding ->
            value = isRounding && _isShowed.value != true
        }
    }

    /**
     * Lazy because isTopState and _isNeedFlatDivider are declared further down. An eager
     * initializer would run before those fields exist.
     */
    val isDividerVisible: LiveData<Boolean> by lazy {
        MediatorLiveData<Boolean>().apply {
            val update = {
                val isTop = isTopState.value
                val isShowed = _isShowed.value ?: false
                val isNeedFlatDivider = _isNeedFlatDivider.value ?: false
                value = !isTop && !isShowed || isNeedFlatDivider
            }

            addSource(isTopState.asLiveData()) { update() }
            addSource(_isShowed) { update() }
            addSource(_isNeedFlatDivider) { update() }
        }
    }
    private var _isNeedFlatDivider = MutableLiveData<Boolean>()
    val isNeedFlatDivider: LiveData<Boolean> = _isNeedFlatDivider
    private var _uxClickEvent = MutableLiveData<Event<Unit>>()
    override val uxClickEvent: LiveData<Event<Unit>> = _uxClickEvent
    private val isTopState = MutableStateFlow(true)
    val isTop: LiveData<Boolean> = isTopState.asLiveData()

    /**
     * The list's at-top state as the flow itself (its value is never null): the first input of
     * [isDividerVisible], which ActionInvoker kind 11 reads when it recomputes the divider.
     */
    val topState: StateFlow<Boolean>
        get() = isTopState
    private val _isFetchFirst = MutableLiveData(true)
    val isFetchFirst: LiveData<Boolean> = _isFetchFirst
    private val _isShowLoading = MutableLiveData(false)
    val isShowLoading: LiveData<Boolean> = _isShowLoading
    private val _isClickable = MutableLiveData(true)
    val isClickable: LiveData<Boolean> = _isClickable
    var itemPositionMap: Map<Int, Int> = LinkedHashMap()
    var favoriteGoodsCodes: MutableList<String> = ArrayList()
    var pageName: String = ""
    override var isTraceEnabled: Boolean = true
    /**
     * The last row position whose super-deal layout animation has run: RecommendSuperDealViewHolder
     * replays it only for rows after this one, and AnimationEndDispatcher kind 2 records it.
     */
    @JvmField
    var lastActionIndex = -1

    /** The filter screens' tracking events (clicks and exposures), sent through the UT tracker. */
    val intentProcessor = SrpIntentProcessor()

    /** The exposures of the filter screen's rows, each sent once. */
    @JvmField val filterExposureTracker = UtExposureTracker()

    /** The exposures of the mini filter sheet's rows, each sent once. */
    @JvmField val miniFilterExposureTracker = UtExposureTracker()

    /** Whether a search result has loaded while a filter screen is open. */
    @JvmField var isApiLoaded = false

    /** Whether a search was asked for while an earlier one had loaded, so the result reloads. */
    @JvmField var isReloadPending = false

    /** [isReloadPending] under the name the result screen's event observer sets after a failed landing. */
    var pendingReload: Boolean
        get() = isReloadPending
        set(value) {
            isReloadPending = value
        }

    /** Whether the filter list goes back to its top with its next rows (once). */
    @JvmField var scrollFilterToTop = false

    /** Whether the result's tracking waits until the mini filter sheet closes. */
    @JvmField var apiTrackingPending = false

    /** The last search result, for the filter screens (with the page it was read at). */
    val searchResultLiveData = MutableLiveData<SrpResultData?>()

    /** The screen's height in px, read when the result screen makes its view. */
    var screenHeight = 0

    /** Whether the result is fetched again when its screen comes back (set each time it stops). */
    var needsRefresh = false

    /**
     * A scene event (the user logged in, or a closed page asked for a refresh) not yet acted on;
     * the result screen clears it as it handles one ([updateSceneEvent]).
     */
    @JvmField
    var pendingSceneEvent: com.ebay.kr.gmarketui.eventBus.GMMainEvent.SceneEvent? = null

    /**
     * The scene changed under the result screen (GM_LOGIN_SUCCESS or GM_CLOSE_AND_REFRESH reached
     * its observer): the results load again, a [force]d load dropping the pinned item and the page
     * as [refresh] does.
     */
    fun updateSceneEvent(force: Boolean) {
        refresh(force)
    }

    /** The last search result, as the mini filter sheet follows it (the same LiveData as searchResultLiveData). */
    val searchLiveData: LiveData<SrpResultData?>
        get() = searchResultLiveData

    /** Whether the Big Smile panel is showing over the list (set when its data arrives). */
    var isBigSmileVisible = false

    /** The exposures of the result screen's panels (the Big Smile panel and its switch), sent once each. */
    val exposureTracker = app.tracking3.UtExposureTracker()

    /**
     * The handlers of the screen's component actions by the action's type: exposure and click
     * events ([app.analytics.events.TrackingListener]) go to [exposureTracker], as the search
     * screen's view model routes them.
     */
    override fun getExtras(): Map<Class<*>, Any?> = mapOf(
        app.analytics.events.TrackingListener::class.java to exposureTracker,
        // The rows' clicks, each to the handler of its row: the premium banner row's banner, item
        // and ATS impression (GeneralActionHandler kind 1), the related keyword row's keyword
        // (kind 2), the content list banner's landing (kind 0) and the selecti container's header,
        // item, cart and more (SelectiContainerActionHandler).
        app.tracking.event.ClickBanner::class.java to GeneralActionHandler(this, 1),
        app.tracking.event.ClickItem::class.java to GeneralActionHandler(this, 1),
        app.tracking.event.SendAtsImpression::class.java to GeneralActionHandler(this, 1),
        app.keyword.ClickItem::class.java to GeneralActionHandler(this, 2),
        com.ebay.kr.main.domain.search.result.viewholders.simpleContentListBanner.ClickLanding::class.java to
            GeneralActionHandler(this, 0),
        com.ebay.kr.main.domain.search.result.viewholders.selectiContainer.SelectiItemListener::class.java to
            SelectiContainerActionHandler(this),
    )

    /** An action no handler of [getExtras] takes: nothing to set up. */
    override fun configure(action: plugin.ComponentAction, context: Context) {}

    override fun initialize(action: plugin.ComponentAction, context: Context) {
        plugin.ExtendedInitializerSupport.initialize(this, action, context)
    }

    /** Whether the filter screen ignores its close button (while a filter is being applied). */
    // The filter-condition rows read the same lock as [clickLocked] and [isClickBlocked].
    var isFilterLocked = false
        set(value) {
            field = value
            clickLocked = value
            isClickBlocked = value
            isBusy = value
        }

    /** [isFilterLocked] as a field, for the Java brand filter rows, which ignore clicks while it is set. */
    @JvmField var isBusy = false

    /** [isFilterLocked] as a field, for the Java filter-condition rows (check box, colour chip). */
    @JvmField var clickLocked = false

    /** [isFilterLocked] as a field, for the Java tree/linear filter-condition click handlers. */
    @JvmField var isClickBlocked = false

    /** Whether a filter was picked since the filter screen opened. */
    var isFilterChanged = false

    /**
     * The result rows as paging data for the result fragment's paging adapter: each rows list is
     * handed over as one loaded page.
     */
    val itemList: LiveData<PagingData<Any>> = items.map { rows -> PagingData.from(rows.filterNotNull<Any>()) }

    /** A change here makes the result fragment retry its paging adapter's failed load. */
    val filterResult = MutableLiveData<Int>()

    /** A message the result fragment shows in a confirm dialog (confirming opens the text). */
    val messageEvent = MutableLiveData<OneShotEvent<String>>()

    /** A link the result fragment opens, finishing its screen. */
    val linkEvent = MutableLiveData<OneShotEvent<String>>()

    /** Whether the filter bar is showing; while it shows, a load disables it. */
    val filterVisibleLiveData = MutableLiveData<Boolean>()

    /** Whether the filter bar takes clicks (off while a result loads). */
    val filterEnabledLiveData = MutableLiveData<Boolean>()

    /** Whether the result's footer has its coloured background (the result binding reads it). */
    @JvmField
    val showFooterBackground = MutableLiveData<Boolean>()

    /** Whether the pull-to-refresh spinner shows (the fragment clears it once a load ends). */
    val refreshingLiveData = MutableLiveData<Boolean>()

    /** Whether the last result has a mini filter row (whose status the fragment reports around a load). */
    val hasMiniFilter: Boolean
        get() = srpDataManager.hasMiniFilter(searchResultLiveData.value?.searchResult)

    /** Sends the UTS click of a filter screen's link ([filter]'s tracking) for [view]. */
    fun trackFilterClick(view: View, filter: TrackedLinkData?) {
        ClickTracker.sendClick(view, filter?.utsTrackingData)
    }

    /**
     * Applies the filters picked on the filter screen as it closes: when one was picked, the result
     * is searched again with [filter]'s link (the filtered search); nothing otherwise.
     */
    fun applyFilter(filter: TrackedLinkData?) {
        if (!isFilterChanged) return
        isFilterChanged = false
        val link = filter?.link ?: return
        setSearchBody(link = link, isLp = isLp, filterClick = true)
    }

    /**
     * Applies a simple mini filter in place (the mini filter row's click, ActionClickListener's
     * default kind): the result is searched again with [filter]'s link, as [applyFilter] does for a
     * filter picked on the filter screen.
     */
    fun applySimpleFilter(filter: TrackedLinkData?) {
        val link = filter?.link ?: return
        setSearchBody(link = link, isLp = isLp, filterClick = true)
    }
    private val dynamicFilterCache = DynamicFilterCache()

    /**
     * The dynamic filter values' click elements (by filter value) and the value picked last, as a
     * dynamic filter group's rows read them on a click.
     */
    val filterLinks: DynamicFilterCache
        get() = dynamicFilterCache

    /** A dynamic filter group row's click: the search follows the row's element, as a chip's does. */
    fun handleItemClick(link: UxElement) = onClickUxElement(link)

    /** A card's seller name click (ItemCardViewHolder4): the seller's link is followed as a clicked element. */
    fun onSellerClick(link: TrackedLinkData) = onClickUxElement(UxElement.from(link))

    /**
     * A card's click (ItemCardViewHolder4's root), as ClickDispatcher kind 4 raises it: [card]'s ad
     * click url is sent when it has one, and the item click event carries the item's common info.
     */
    fun onItemClick(
        commonItemInfo: app.listing.CommonItemInfo?,
        card: com.ebay.kr.main.domain.search.result.data.ItemCardGeneralViewModelData,
    ) {
        val code = card.atsClickUrl
        if (!code.isNullOrEmpty()) {
            trackClickUrl(code)
        }
        itemClickEvent.value = com.ebay.kr.main.domain.search.result.data.ItemClickData(commonItemInfo, null)
    }

    /**
     * One-shot UI event a dynamic filter group posts when its "more" button opens or closes it;
     * every dynamic filter holder on the page observes it ([uxElementClickEvent]).
     */
    val uiEvent = MutableLiveData<OneShotEvent<Unit>>()

    /** [uiEvent] as the dynamic filter holders observe it. */
    @JvmField val uxElementClickEvent: LiveData<OneShotEvent<Unit>> = uiEvent
    val srpDataManager = SrpDataManager(dynamicFilterCache)
    val sharedPreferences: SharedPreferences by lazy {
        RalmelixApplication.getInstance().getSharedPreferences(preferenceName, Context.MODE_PRIVATE)
    }
    val groupingItemActionHandler: GroupingItemActionHandler by lazy { GroupingItemActionHandler(this) }
    val cartRecommenderSubReceiver: CartRecommenderActionHandler by lazy { CartRecommenderActionHandler(this) }

    /**
     * The item cards' click handler (card and cart clicks), as a Lazy field: the result list's
     * Java holder factory reads it once per card row it builds.
     */
    @JvmField
    val itemCardActionHandler: Lazy<app.itemcard5.ItemCardActionHandler> = lazy { app.itemcard5.ItemCardActionHandler(this) }

    /** [cartRecommenderSubReceiver] as a Lazy field, which the cart recommender's compose row is built with. */
    @JvmField
    val cartRecommenderActionHandler: Lazy<CartRecommenderActionHandler> = lazy { cartRecommenderSubReceiver }

    /**
     * The receiver of the related-keyword row's clicks, as a Lazy field the result list's holder
     * factory reads when it builds that row: this view model, which hands each action to the
     * handler its type has ([getExtras]).
     */
    @JvmField
    val keywordInitializer: Lazy<plugin.Initializer> = lazy { this }

    /**
     * The receiver of the premium banner row's banner and item clicks and ATS impressions, as a
     * Lazy field the holder factory reads: this view model, as for [keywordInitializer].
     */
    @JvmField
    val filterInitializer: Lazy<plugin.Initializer> = lazy { this }
    val primaryActionTracker: ActionTracker by lazy { object : ActionTracker {} }
    val secondaryActionTracker: ActionTracker by lazy { object : ActionTracker {} }

    var epinRelatedItemInfo: EpinRelatedItemInfo? = null

    /**
     * The related items to pin once the result screen starts again: those of the item page a
     * result link opened (the link event's epin data, kept when the link is launched).
     * SearchResultFragment.onStart applies it once and clears it.
     */
    var pendingItem: EpinRelatedItemInfo? = null

    /** The link event's name for [pendingItem]. */
    var epinData: EpinRelatedItemInfo?
        get() = pendingItem
        set(value) {
            pendingItem = value
        }

    /**
     * Whether a related-item pin is held ([epinRelatedItemInfo]): a content load then comes from
     * the pinned result, so it keeps the filters picked for it (handleItemClick's requestBy).
     */
    val relatedItem: Boolean
        get() = epinRelatedItemInfo != null

    /**
     * Pins [payload]'s related items under the card they follow ([getEpinRelatedItems]) and keeps
     * it as the pin a forced refresh fetches again.
     */
    fun applyPendingItem(payload: EpinRelatedItemInfo) {
        epinRelatedItemInfo = payload
        getEpinRelatedItems(payload)
    }

    /**
     * Whether the filter panel's choices must be reset once the shown load ends: the result came
     * from a search that was not a filter click (a new keyword or landing), so the filters picked
     * before no longer apply.
     */
    val needsFilterReset: Boolean
        get() = getCurrentRequest()?.isFilterClick == false
    private var epinResult: EpinResult? = null
    var currentPage = 0
    var isMoreItemLoading = false
    var isPendingFetch = false
    var isCatalogUpdated = false
    /**
     * Set by a UX element click ([onClickUxElementView]); the dynamic filter group holder collapses
     * its list once on the next bind and clears it. Java reads it as this field.
     */
    @JvmField
    var uxElementClicked = false
    override var isUxElementClicked: Boolean
        get() = uxElementClicked
        set(value) {
            uxElementClicked = value
        }
    var searchKeyword: String? = null
    var isCatalogMode = false
    var errorCode = 0
    var errorTitleRes = 0
    var errorMessageRes = 0
    var errorButtonRes = 0
    override var isRestored = false
    var isRestoredRequestChanged = false
    var isEpinForced = false
    var isNoResultShown = false
    override var isLp = false
        set(value) {
            field = value
            catalogTabState = value
            isLpMode = value
        }

    /** [isLp] as a field (the tire finder's tracking sends page type "300" for it, else "200"). */
    @JvmField var isLpMode = false

    /**
     * [isLp] as a field, which [isLp]'s setter keeps in step: the catalog header's Java rows build
     * each tab's data with it (`ItemCardCatalogHeaderTabData(tab, catalogTabState)`).
     */
    @JvmField var catalogTabState = false

    /** Whether the error row's content is hidden; the error row (a Java holder) shows it unless set. */
    @JvmField var contentHidden = false

    /**
     * Whether the view type switch row resets its content once on its next bind; the row clears it
     * after the reset.
     */
    @JvmField var resetPending = false

    /**
     * The click values of the Java result rows (a cart row's cart value, the view type
     * switch's code), as one field they post to.
     */
    @JvmField val liveData = MutableLiveData<Any?>()

    /** The same events ([event]) as a field, which the item description row posts its VIP open event to. */
    @JvmField val vipLiveData: MutableLiveData<SrpEvent> = event

    /**
     * Searches again with [keyword] (the keyword the result screen's confirm dialog offers): it
     * becomes [searchKeyword] and a new search is set, on the landing page or the search page as now.
     */
    fun setKeyword(keyword: String?) {
        searchKeyword = keyword
        setSearchBody(isLp = isLp)
    }

    /** The page state a catalog entry row is built with (`EpinData(info, uiState)`): whether this is the landing page ([isLp]). */
    val uiState: Boolean
        get() = isLp
    var isLoadingShown = false
    var categoryId: String? = null
    override var scrollState: Parcelable? = null
    override var hasFilterParams = false
    var isEpinRefreshed = false
    var isCartEnabled = false
    private var moreCatalogJob: Job? = null
    private var changeCatalogJob: Job? = null
    private var failedMoreLink: String? = null
    var hasLoadedOnce = false

    init {
        isTraceEnabled = true
        // LiveData notifies on every set, even with the same object. Each setSearchBody therefore
        // runs this full reset and refetch.
        requestLiveData.observeForever { request ->
            if (isRestored) {
                // Marks that the request changed after the screen was restored.
                isRestoredRequestChanged = true
            }
            // A new request drops the pin and the remembered failed link, so a failure on a new
            // result starts counting again.
            epinResult = null
            failedMoreLink = null
            // Catalog jobs are cancelled before the new fetch so a late catalog response cannot
            // write into the new result list.
            cancelCatalogJobs()
            fetchData(request)
        }
    }

    private val itemNoKey: String = "itemNo"
    val srpTracker = SrpTracker()
    override val trackers: Map<Class<out ActionDispatcher.Action<*>>, ActionTracker> = mapOf(
        ATrackAction::class.java to srpTracker,
        UxTrackingAction::class.java to object : ActionTracker {}
    )

    private fun updateSearchResultInfo(data: SrpResult?) {
        searchResultInfo.safeSetValue(data?.let { srpDataManager.getFilterUiState(it) })
    }

    private fun sendUxClickEvent() {
        _uxClickEvent.safeSetValue(Event(Unit))
    }

    private fun extractItemNoFromQuery(queryString: String): String {
        val itemNoParam = queryString.split("?", "&").firstOrNull { it.startsWith("$itemNoKey=") }
        return itemNoParam?.substringAfter("$itemNoKey=") ?: ""
    }

    private fun removeQueryParameter(uri: Uri, key: String): Uri {
        val params = uri.queryParameterNames
        val builder = uri.buildUpon().clearQuery()
        for (param in params) {
            if (param != key) {
                // Only the first value of a repeated parameter is kept, because getQueryParameter
                // returns the first match.
                builder.appendQueryParameter(param, uri.getQueryParameter(param))
            }
        }
        return builder.build()
    }

    private fun parseItemNo(url: String?): String {
        if (url == null) return ""
        val itemNo = try {
            // Relative links need a base to be parsed as a hierarchical URI
            val finalUrl = if (url.startsWith("/")) {
                "https://www.shop.example$url"
            } else {
                url
            }
            Uri.parse(finalUrl).getQueryParameter(itemNoKey)
        } catch (e: Exception) {
            // Fallback when parsing fails. It splits the raw string on ? and &, so
            // "/x?a=1&itemNo=42" gives "42". Unlike getQueryParameter, this path does not decode
            // the value.
            return extractItemNoFromQuery(url)
        }
        return itemNo ?: ""
    }

    private fun sendTrackingUrl(trackingUrl: String?) {
        if (trackingUrl == null) return
        PDSTracker.instance.trackUrl(trackingUrl)
    }

    private fun insertEpinItemIntoList(itemList: ArrayList<ListItem<*>>) {
        val pinItem = epinResult ?: return
        val insertionIndex = itemList.indexOfFirst { item ->
            val link = when (item) {
                is ItemCardViewItem -> item.itemData.itemCardInfo?.uxElement?.link
                is SrpCatalogItem -> item.itemData.itemCardInfo?.uxElement?.link
                is GroupingItemData -> item.itemData.itemCardInfo?.uxElement?.link
                else -> null
            }
            pinItem.epinRelatedItemInfo?.itemNo == parseItemNo(link)
        }
        // A match at index 0 is ignored, not only a miss (-1), so a pin is never placed after the
        // first row.
        if (insertionIndex > 0) {
            // The offset counts from the matched card and defaults to 1. Example: a match at index
            // 3 with no offset gives position 4, so the pin lands at 4 and the divider at 5. Both
            // go in at the same index, which puts the divider right after the pin.
            val targetPosition = insertionIndex + (pinItem.epinRelatedItemInfo?.insertOffset ?: 1)
            try {
                itemList.add(targetPosition, SrpDividerItem())
                itemList.add(targetPosition, pinItem)
            } catch (e: IndexOutOfBoundsException) {
                epinResult = null
            }
        }
    }

    private fun setErrorResources(errorCode: Int) {
        // Only -2 and -1 set resources. Any other code leaves the previous three values in place.
        when (errorCode) {
            -2 -> {
                errorTitleRes = 2131887365
                errorMessageRes = 2131887364
                errorButtonRes = 2131887363
            }

            -1 -> {
                errorTitleRes = 2131887358
                errorMessageRes = 2131887357
                errorButtonRes = 2131887356
            }
        }
    }

    private fun buildPagePath(): String {
        val endpoint = getCurrentRequest()?.url
            ?.replace("api://", "")
            ?: ""
        return "/$pageName/$endpoint"
    }

    // A new search's reset, as HomeWidgetLambda kind 2 runs it before searching again: the
    // result's cached feed, header and paging state, and the catalogue jobs.
    /** The feed state of the last result (cleared before a new search). */
    var currentFeedState: Any? = null

    /** The job loading the next catalogue page ([moreCatalogJob]). */
    var epinJob: Job?
        get() = moreCatalogJob
        set(value) {
            moreCatalogJob = value
        }

    /** The job replacing the catalogue ([changeCatalogJob]). */
    var catalogJob: Job?
        get() = changeCatalogJob
        set(value) {
            changeCatalogJob = value
        }

    /** A header item waiting for the result to show it (cleared before a new search). */
    var pendingHeaderItem: Any? = null

    /** The url of the last search (cleared before a new search). */
    var currentUrl: String? = null

    /** The paging info of the last result (cleared before a new search). */
    var cachedPagingInfo: Any? = null

    /** Starts paging over from the first page. */
    fun resetPaging() = resetPagingState()

    /** The page's last own search ([requestSearch]'s params), which the tire finder reads its keyword from. */
    @JvmField var fetchParam: app.listing.SearchFetchParam? = null

    /**
     * Whether the mini filter's nudge popup has been shown: the nudge row sets it when it shows the
     * popup and then posts no more nudge text.
     */
    @JvmField var hasExtraFilterParams = false

    /** Whether the filter row hides its close view once on its next bind; the row clears it then. */
    @JvmField var pendingCloseViewHide = false

    /** Searches with [params]' url (the page's own search, as a new request). */
    @Suppress("UNUSED_PARAMETER")
    fun requestSearch(params: app.listing.SearchFetchParam, isNewSearch: Boolean, extra: Any?) {
        fetchParam = params
        setSearchBody(link = params.rawUrl, isLp = isLp)
    }

    private fun resetPagingState() {
        currentPage = 0
        isMoreItemLoading = false
    }

    private fun cancelCatalogJobs() {
        val job = changeCatalogJob
        if (job != null && job.isActive) {
            job.cancel()
        }
        changeCatalogJob = null
        cancelMoreCatalogJob()
    }

    private fun cancelMoreCatalogJob() {
        val job = moreCatalogJob
        if (job != null && job.isActive) {
            job.cancel()
        }
        moreCatalogJob = null
    }

    override fun onClickFilterToggle(view: View, data: UxElement?, isOpenEvent: Boolean) {
        sendUxClickEvent()
        sendUTSClickPelvaTor(
            view,
            data,
            hashMapOf<String, Any>("open_close" to (if (isOpenEvent) "open" else "close"))
        )
    }

    fun getCategoryFromUrl(rawUrl: String?): String {
        // Blank, unparsable or missing values all give "".
        if (rawUrl == null || rawUrl.isBlank()) return ""
        val category = try {
            Uri.parse(rawUrl).getQueryParameter("category")
        } catch (e: Throwable) {
            return ""
        }
        return category ?: ""
    }

    fun getKeywordFromUrl(rawUrl: String?): String {
        if (rawUrl == null || rawUrl.isBlank()) return ""
        val keyword = try {
            Uri.parse(rawUrl).getQueryParameter("keyword")
        } catch (e: Throwable) {
            return ""
        }
        return keyword ?: ""
    }

    fun setNeedFlatDivider(isNeedFlatDivider: Boolean) {
        _isNeedFlatDivider.safeSetValue(isNeedFlatDivider && isRoundingApplied.value != true)
    }

    fun setRounding(isRounding: Boolean) {
        _isRounding.safeSetValue(isRounding && this.isNeedFlatDivider.value != true)
    }

    fun getEpinRelatedItems(epinRelatedItemInfo: EpinRelatedItemInfo) {
        CoroutineScope(AppDispatchers.ioDispatcher).launch {
            epinResult = fetchEpinData(epinRelatedItemInfo)
            withContext(this@SrpViewModel.coroutineContext) {
                // Re-emits the current items value. LiveData notifies even when the value is
                // unchanged, so observers see the newly fetched pin.
                getItems().safeSetValue(getItems().value)
            }
        }
    }

    fun setStarted(isStarted: Boolean) {
        _isStarted.safeSetValue(isStarted)
    }

    fun setShowed(isShowed: Boolean) {
        _isShowed.safeSetValue(isShowed)
    }

    override fun onSelectUxElement(uxElement: UxElement?) {
        postEvent(SrpEvent.selectUxElement(uxElement))
    }

    override suspend fun onFetchException(e: Exception, fetchEvent: MutableLiveData<FetchEvent>) {
        // Cancellation, fetch, HTTP, KotlinNullPointerException and token failures map to -1.
        // Anything else maps to -2 and is logged, except IOException.
        val code = if (e !is CancellationException
            && e !is FetchException
            && e !is HttpException
            && e !is KotlinNullPointerException
            && e !is TokenException
        ) {
            if (e !is IOException) {
                AppLogger.logException(e)
            }
            -2
        } else {
            -1
        }
        errorCode = code
        setErrorResources(code)
        // A TokenException reaches the base handler as a FetchException carrying the same message.
        if (e is TokenException) {
            super.onFetchException(FetchException(e.message), fetchEvent)
        } else {
            super.onFetchException(e, fetchEvent)
        }
    }

    fun onClickUxElement(data: UxElement?, isLp: Boolean = false, filterClick: Boolean? = false) {
        // Sent before the link check, so an element without a link is still reported.
        postUxElement(data)
        val link = data?.link ?: return
        if (link.startsWith("api://")) {
            if (data.target?.contains("blank") == true) {
                postEvent(SrpEvent.openBlankLink(link, if (isLp) data.title else null, isLp))
                return
            }
            setSearchBody(link, filterClick = filterClick)
            return
        }
        postEvent(SrpEvent.openLink(link))
    }

    override suspend fun onFetchDataSuccess(
        request: SrpRequest,
        response: SrpResult,
        fetchEvent: MutableLiveData<FetchEvent>
    ) {
        hasFilterParams = if (isLp) {
            Uri.parse(request.url).queryParameterNames.any {
                !it.equals("category", true) && !it.equals("categoryName", true) && it != "v"
            }
        } else {
            Uri.parse(request.url).queryParameterNames.any {
                !it.equals("keyword", true) && it != "v"
            }
        }
        searchResultLiveData.postValue(SrpResultData(response, currentPage))
        // hasFilterParams is set before the base success handling runs.
        super.onFetchDataSuccess(request, response, fetchEvent)
    }

    override suspend fun onPageException(e: Exception, pagingEvent: MutableLiveData<PagingEvent>) {
        super.onPageException(e, pagingEvent)
        event.safeSetValue(SrpEvent.pageLoaded())
    }

    override suspend fun onPageSuccess(
        request: SrpRequest,
        pageResponse: PageResponse<SrpResult>,
        page: Int,
        pagingEvent: MutableLiveData<PagingEvent>
    ) {
        event.safeSetValue(SrpEvent.pageLoaded())
        // currentPage holds the next page to request. After page 0 loads it is 1.
        currentPage = page + 1
        super.onPageSuccess(request, pageResponse, page, pagingEvent)
    }

    fun postUxElement(data: UxElement? = null) {
        val trackingId = data?.trackingUrl?.split("?")
        if (data != null && data.trackingUrl != null) {
            CoroutineScope(AppDispatchers.ioDispatcher).launch {
                // The post runs in this ViewModel's context (main plus getJob()), so cancelling
                // that job in onCleared also ends it.
                withContext(this@SrpViewModel.coroutineContext) {
                    postUxElementTracking(trackingId)
                }
            }
        }
    }

    /** [postUxElement] for a server link (the mini filter's close button, SectionClickListener kind 9): its element. */
    fun postUxElement(link: TrackedLinkData?) = postUxElement(link?.let { UxElement.from(it) })

    @TrackingUrlApi
    fun trackClickUrl(clickUrl: String?) {
        PDSTracker.instance.trackUrl(clickUrl)
    }

    @TrackingUrlApi
    fun trackUrl(url: String?) {
        if (url != null) {
            PDSTracker.instance.trackUrl(url)
        }
    }

    /** An ad beacon's request ([trackUrl]) under the name the ad banners and cart recommender cards send it by; none without an address. */
    fun trackUrlClick(url: String?) {
        trackUrl(url)
    }

    /** An ad's click beacon ([trackUrl]): the address its click reports to; none without one. */
    fun trackClick(clickUrl: String?) {
        trackUrl(clickUrl)
    }

    override fun refresh(force: Boolean) {
        if (force) {
            // A forced refresh drops the pin. forceRefreshWithEpin avoids this path so it can keep
            // one.
            epinResult = null
            getCurrentRequest()?.let { request ->
                request.url = getCurrentRequest()?.url?.let { url ->
                    resetPagingState()
                    removeQueryParameter(Uri.parse(url), "p").toString()
                }
            }
        }
        super.refresh(force)
    }

    fun sendImpressionLogs(impLogData: ImpLogData) {
        impLogData.atsImpressionLogs?.let { urls ->
            for (url in urls) {
                sendTrackingUrl(url)
            }
            // The urls are cleared after sending so passing the same data again does not resend
            // them.
            urls.clear()
        }
        impLogData.utsImpressionLogs?.let { logs ->
            for (log in logs) {
                var url = buildPagePath()
                var act: String? = null
                var acode: String? = null
                var atype: String? = null
                var avalue: String? = null
                // When a key repeats across params, the later value wins. url starts as the page
                // path when no "url" key is given.
                for (params in log) {
                    for ((key, value) in params) {
                        when (key) {
                            "avalue" -> avalue = value
                            "act" -> act = value
                            "url" -> url = value
                            "acode" -> acode = value
                            "atype" -> atype = value
                        }
                    }
                }
                if (url.contains("app://")) {
                    url = url.substring(url.lastIndexOf("/com.ebay.kr"), url.length)
                }
                PDSTracker.instance.trackEvent(url, act, acode, atype, avalue)
            }
            // Cleared after sending so each aTrack log goes out once.
            logs.clear()
        }
    }

    override fun onClickFilterItem(item: FilterItem<*>, trackingView: View) {
        onClickUxElement(item.uxElement)
        sendUTSClickPelvaTor(trackingView, item.uxElement)
    }

    /** The result's page tracking (sendSrpFirebaseTracking), as the mini filter sheet sends it once it closes. */
    fun sendApiTracking() = sendSrpFirebaseTracking()

    fun sendSrpFirebaseTracking() {
        // Restored state sends nothing here. The crash key set below is also skipped in that case.
        if (isRestored) return
        val apiUrl = requestLiveData.value?.url ?: ""
        if (apiUrl.isBlank()) return
        // The crash key is set even if there turns out to be no result.
        FirebaseCrashlytics.getInstance().setCustomKey("apiUrl", apiUrl)
        val trackingParams = HashMap<String, String>()
        val dataInfo = getItems().value ?: return
        dataInfo.pageViewLog?.pageValue?.let { params ->
            for ((key, value) in params) {
                // Keys go through toTrackingKey. Two keys that convert to the same key keep only
                // the last value.
                trackingParams[key.toTrackingKey()] = value
            }
        }
        val tracker = MontelenaTracker(null)
        tracker.pageName(object : MontelenaBuilder<String> {
            override fun build(): String = this@SrpViewModel.pageName
        })
        tracker.params(object : MontelenaBuilder<HashMap<String, String>> {
            override fun build(): HashMap<String, String> = trackingParams
        })
        tracker.send()
        dataInfo.impLog?.let { sendImpressionLogs(it) }
    }

    fun sendUTSClickPelvaTor(
        view: View,
        data: UtsTrackingData?,
        params: HashMap<String, Any>? = null,
        extra: Any? = null,
        origin: Any? = null
    ) {
        view.setTag(MontelenaConstants.TagKey.pageName, pageName)
        val areaCode = data?.areaCode
        // The element's own origin takes precedence over the origin argument.
        val originData: Any? = data?.origin ?: origin
        view.sendUTSClick(
            areaCode = areaCode,
            areaValue = extra.toString(),
            origin = originData,
            params = params
        )
    }

    /**
     * The click of [view] for an ad's UTS info (the result fragment's ad rows): its key is the area
     * code and its value the origin, the argument origin standing in when it has none.
     */
    fun sendUTSClickPelvaTor(
        view: View,
        data: UtsInfo?,
        params: HashMap<String, Any>? = null,
        extra: Any? = null,
        origin: Any? = null
    ) {
        view.setTag(MontelenaConstants.TagKey.pageName, pageName)
        view.sendUTSClick(
            areaCode = data?.utsKey,
            areaValue = extra.toString(),
            origin = data?.utsValue ?: origin,
            params = params
        )
    }

    /**
     * Sends the click of [view] for [link] (a link's own UTS data, or an item's) with the caller's
     * [extraParams]: [trackView] without an origin or parameters of its own.
     */
    fun trackClick(view: View, link: Any?, extraParams: Map<String, Any?>? = null) {
        trackView(view, link, null, null, extraParams)
    }

    /** [trackClick] of [view] for [tracking] without extra parameters, as the same-image card's option toggles send it. */
    fun sendTracking(view: View, tracking: Any?) {
        trackClick(view, tracking)
    }

    /**
     * [trackView] of [view] for [data] with the caller's parameters, under the names the filter
     * rows pass them ([extra], [additionalData]); no origin.
     */
    fun trackView(view: View, data: Any?, extra: Map<String, Any?>? = null, additionalData: Map<String, Any?>? = null) {
        trackView(view, data, null, additionalData, extra)
    }

    /**
     * Sends the click of [view] for [data] (a link, or an item carrying its UTS tracking) on this
     * page, with the caller's parameters; a link's own UTS data is sent in its place.
     */
    fun trackView(view: View, data: Any?, origin: Any?, params: Map<String, Any?>?, extraParams: Map<String, Any?>?) {
        view.setTag(MontelenaConstants.TagKey.pageName, pageName)
        val utsData = (data as? TrackedLinkData)?.utsTrackingData ?: data
        val merged = HashMap<String, Any?>()
        params?.let { merged.putAll(it) }
        extraParams?.let { merged.putAll(it) }
        sendUTSClick(view, utsData, null, origin, merged.takeIf { it.isNotEmpty() })
    }

    /**
     * Sends the click of [dataTrackingView] for [link], with [datas] as its extra parameters (the
     * form the dynamic filter's clicks write).
     */
    fun trackView(dataTrackingView: View, link: Any?, datas: Map<String?, Any?>? = null) {
        @Suppress("UNCHECKED_CAST")
        trackView(view = dataTrackingView, data = link, extra = datas as Map<String, Any?>?)
    }

    fun getMoreCatalogContainer(moreLink: String) {
        // Only the latest load-more job may write into the catalog items.
        cancelMoreCatalogJob()
        moreCatalogJob = launch(AppDispatchers.ioDispatcher) {
            runCatching {
                repository.fetchByLink(moreLink)
            }.onSuccess { result ->
                srpDataManager.appendCatalogItems(getItems().value, result.items)
                isCatalogUpdated = true
                // Same re-emit of the current items, after the catalog items were appended in
                // place.
                getItems().safeSetValue(getItems().value)
            }.onFailure {
                // The failure is reported only when the same link fails twice in a row
                if (failedMoreLink == moreLink) {
                    _catalogMoreFailedLink.safeSetValue(moreLink)
                }
                // failedMoreLink is cleared only when a new request arrives, not when a load
                // succeeds.
                failedMoreLink = moreLink
                isCatalogUpdated = true
                getItems().safeSetValue(getItems().value)
            }
        }
    }

    override fun onClickMiniFilter(miniFilterData: MiniFilterData?) {
        postEvent(SrpEvent.openMiniFilter(miniFilterData))
    }

    fun getMoreItem(srpData: SrpResult?, link: String? = null) {
        val body = requestLiveData.value
        if (body != null) {
            // This changes the url on the object already held in requestLiveData without setting
            // it again, so the request observer does not fire. With no link the url becomes "".
            body.url = if (link.isNullOrEmpty()) "" else link
            launch {
                runCatching {
                    moreItemFetchEvent.safeSetValue(FetchEvent.loading())
                    isMoreItemLoading = true
                    val data = repository.getMoreItem(srpData, body)
                    getItems().safeSetValue(data)
                    sendSrpFirebaseTracking()
                }.onSuccess {
                    moreItemFetchEvent.safeSetValue(FetchEvent.complete())
                }
            }
        }
    }

    fun findMiniFilter(openMiniFilterTitle: String?): MiniFilterData? =
        srpDataManager.findMiniFilter(openMiniFilterTitle)

    /**
     * The title of the mini filter whose sheet is open: MiniFilterCallback sets it when the sheet
     * shows a mini filter (the sheet's footer shows the same title). Null while no sheet has shown
     * one.
     */
    var headerText: String? = null

    /**
     * The open mini filter sheet's rows, which MiniFilterFragment submits whenever a search result
     * arrives: the rows of the current result's mini filter titled [headerText] (findMiniFilter),
     * built as MiniFilterCallback builds them when the sheet first shows that filter. Empty when no
     * sheet is open or the result has no mini filter of that title.
     */
    val miniFilterItems: List<app.diff2.DiffableItem>
        get() {
            val title = headerText ?: return emptyList()
            val data = findMiniFilter(title) ?: return emptyList()
            return miniFilterRows(data)
        }

    /**
     * The rows of mini filter [data]'s sheet: the header row when it has a select-all or
     * select-option control, then by type the depth row and the condition rows (linear and
     * category), the condition rows and the exposure row (price) or the colour chips (colour), and
     * last the footer.
     */
    private fun miniFilterRows(data: MiniFilterData): List<app.diff2.DiffableItem> {
        val items = com.ebay.kr.mage.core.tracker.atrack.ArrayListForExposureListItem<app.diff2.DiffableItem>(
            com.ebay.kr.mage.arch.data.ExposureKeyData(1036926745, "MiniFilterData")
        )
        if (data.selectAll != null || data.selectOption != null) {
            items.add(filter.MiniFilterConditionHeaderItem(data.selectAll, data.selectOption))
        }
        when (data.filterType) {
            com.ebay.kr.main.domain.search.result.data.MiniFilterType.Linear.code,
            com.ebay.kr.main.domain.search.result.data.MiniFilterType.Category.code -> {
                data.depth?.let { depth -> items.add(filter.MiniFilterDepthListItem(listOf(filter.MiniFilterDepth(depth)))) }
                data.conditionList?.forEach { items.add(filter.MiniFilterConditionItem(data.filterType, it)) }
            }
            com.ebay.kr.main.domain.search.result.data.MiniFilterType.Price.code -> {
                data.conditionList?.forEach { items.add(filter.MiniFilterConditionItem(data.filterType, it)) }
                items.add(filter.MiniFilterExposureItem(data))
            }
            com.ebay.kr.main.domain.search.result.data.MiniFilterType.Color.code -> {
                data.conditionList?.forEach { items.add(app.search.view.MiniFilterColorItemViewHolderData(it)) }
            }
        }
        items.add(filter.FooterItem())
        return items
    }

    /**
     * Every launch without an explicit scope uses this context, so getJob().cancel() in onCleared
     * stops all of them.
     */
    override val coroutineContext: CoroutineContext
        get() = AppDispatchers.mainDispatcher + getJob()

    override fun onUxElementClicked(uxElement: UxElement?) {
        postEvent(SrpEvent.clickUxElement(uxElement))
    }

    fun setClickable(isClickable: Boolean) {
        _isClickable.safeSetValue(isClickable)
    }

    fun setFetchFirst(isFetchFirst: Boolean) {
        _isFetchFirst.safeSetValue(isFetchFirst)
    }

    override fun loadPage(page: Int) {
        // Without paging data or a more element there is no next page, and nothing is requested.
        val pagingData = srpDataManager.getPagingData(getItems().value) ?: return
        val moreUxElement = pagingData.moreUxElement ?: return
        val link = moreUxElement.link.toString()
        // The next page's url is the server-supplied more link, set on a copy of the current
        // request.
        setPagingRequest(getCurrentRequest()?.copy(url = link))
        event.safeSetValue(SrpEvent.pageLoading())
        super.loadPage(page)
    }

    fun addCartResult(
        goodsCode: String?,
        qty: Int,
        v: View?,
        branchServiceType: String? = "Unknown"
    ) {
        launch {
            globalCartManager.requestCart(
                listOf(CartItemRequest(goodsCode, qty)),
                branchServiceType,
                BaseCartResponse.RequestInfo(isShowPopup = true, anchorView = v, isBuyNow = false),
                false
            )
        }
    }

    /** The list cards' cart button: one of [goodsCode] into the cart of [cartCode], anchored at [v]. */
    fun addToCart(v: View?, goodsCode: String?, cartCode: String?) {
        addCartResult(goodsCode, 1, v, cartCode)
    }

    /**
     * The Java item cards' cart button for an item without options (the option branch goes to
     * [addCartResultByCartInfo]): one of [goodsCode] into the cart of [branchServiceType], anchored at [v].
     */
    fun addCartResult(v: View?, goodsCode: String?, branchServiceType: String?) =
        addCartResult(goodsCode, 1, v, branchServiceType)

    /** The item card's cart icon for an item without options: one of [itemNo] into the cart of [cartCode]. */
    fun addCartByItemNo(v: View?, itemNo: String?, cartCode: String?) = addToCart(v, itemNo, cartCode)

    /** The same-item layer's impression log, sent as [sendImpressionLogs] sends the list's. */
    fun sendImpLog(impLogData: ImpLogData) = sendImpressionLogs(impLogData)

    /** The list cards' cart button: [qty] of [goodsCode] into the cart of [cartCode], anchored at [v]. */
    fun addToCart(goodsCode: String?, qty: Int, v: View?, cartCode: String?) {
        addCartResult(goodsCode, qty, v, cartCode)
    }

    /**
     * The list cards' cart button for an item with options: the option sheet ([hasOptions]) or the
     * item of [cartInfo] straight into the cart of [cartCode], anchored at [v].
     */
    fun addToCartWithOption(cartInfo: CartInfo, v: View?, cartCode: String?, hasOptions: Boolean, fragmentManager: FragmentManager?) {
        addCartResultByCartInfo(cartInfo, v, cartCode, hasOptions, fragmentManager)
    }

    override fun onClickUxElementView(view: View, data: UxElement?) {
        sendUTSClickPelvaTor(view, data)
        if (data != null) {
            postEvent(SrpEvent.clickUxElement(data))
        }
        isUxElementClicked = true
    }

    fun addCartResultByCartInfo(
        cartInfo: CartInfo,
        v: View?,
        branchServiceType: String? = "Unknown",
        hasOptions: Boolean = false,
        fragmentManager: FragmentManager? = null
    ) {
        launch {
            globalCartManager.requestCartByCartInfo(
                hasOptions,
                cartInfo,
                listOf(CartItemRequest(cartInfo.itemNo, cartInfo.getQtyInt())),
                fragmentManager,
                branchServiceType = branchServiceType,
                requestInfo = BaseCartResponse.RequestInfo(isShowPopup = false, anchorView = v, isBuyNow = false),
                isHandleResultActionWhenSuccess = false
            )
        }
    }

    override fun onClickDynamicFilterChip(item: DynamicFilterChipItem, trackingView: View) {
        // A chip with no cached element is ignored. Selection happens before the click so
        // selectedDynamicFilterId already reflects it when the new request is built.
        val uxElement = dynamicFilterCache.uxElementMap[item.uniqueId] ?: return
        dynamicFilterCache.select(item.filterId)
        onClickUxElement(uxElement)
        sendUTSClickPelvaTor(trackingView, uxElement)
        AppLogger.debug("clicked link = " + uxElement.link)
    }

    fun addFavoriteItem(
        goodsCode: String?,
        onSuccess: () -> Unit,
        onFailure: (ApiResultException) -> Unit
    ): Job = viewModelScope.launch {
        try {
            repository.addFavoriteItem(goodsCode)
            onSuccess()
        } catch (e: ApiResultException) {
            onFailure(e)
        }
    }

    fun isFavoriteItem(goodsCode: String?): Boolean =
        goodsCode != null && favoriteGoodsCodes.contains(goodsCode)

    @CallSuper
    override fun onCleared() {
        super.onCleared()
        cancelCatalogJobs()
        getJob().cancel()
    }

    override val dataTracker: DataTracker
        get() = srpTracker

    /** Selects a mini filter chip: searches again with its link (a filter click); nothing without one. */
    fun selectLink(link: TrackedLinkData?) {
        val url = link?.link ?: return
        setSearchBody(link = url, isLp = isLp, filterClick = true)
    }

    /**
     * A sort word of the search word row was chosen (app.search.holder2.TextViewHolder): the click
     * is tracked on the row with the sort's name link, and the search runs again with that link.
     */
    fun searchId(holder: androidx.recyclerview.widget.RecyclerView.ViewHolder, item: filter.SimpleFilterItem) {
        trackFilterClick(holder.itemView, item.data?.name)
        selectLink(item.data?.name)
    }

    /** A click on the sub-sort sheet's "all" row ([item]): tracked and searched by its sort link, as [searchId]. */
    fun handleClick(holder: androidx.recyclerview.widget.RecyclerView.ViewHolder, item: filter.SearchItem) {
        trackFilterClick(holder.itemView, item.data?.name)
        selectLink(item.data?.name)
    }

    /**
     * The mini filter row's chip list state (its scroll position), saved as the list scrolls and
     * handed back when the row is attached again.
     */
    @JvmField
    var savedListState: Parcelable? = null

    /** A list state for the mini filter row to restore (the row observes it). */
    val listStateEvent = MutableLiveData<Parcelable>()

    /** A switch of the mini filter row ([switchId], its view id) was turned on or off. */
    fun onFilterSwitchChanged(switchId: Int, isChecked: Boolean) {
        postEvent(SrpEvent(PelvaTorEvent.UPDATE_FILTER, position = switchId, isSelected = isChecked))
    }

    /** The title of the mini filter row's sticky header was clicked. */
    fun onHeaderTitleClick() {
        postEvent(SrpEvent(PelvaTorEvent.CLICK_TITLE))
    }

    /** The icon of the mini filter row's sticky header was clicked (it explains the filter). */
    fun onHeaderIconClick() {
        postEvent(SrpEvent(PelvaTorEvent.CLICK_SUBTITLE))
    }

    /** The switch of the mini filter row's sticky header was clicked: the filter is updated. */
    fun onHeaderSwitchClick() {
        postEvent(SrpEvent(PelvaTorEvent.UPDATE_FILTER))
    }

    /** The filter button of the mini filter row [item] was clicked: the mini filter opens. */
    fun onMiniFilterHeaderClick(item: MiniFilterItem) {
        postEvent(SrpEvent(PelvaTorEvent.OPEN_MINI_FILTER, data = item))
    }

    /** An event of a chip of the mini filter row: an [SrpEvent] is posted as it is. */
    fun onMiniFilterEvent(event: Any?) {
        if (event is SrpEvent) postEvent(event)
    }

    /** The same-day fee button of the mini filter row was clicked: its filter pops up. */
    fun onSameDayFeeClick() {
        postEvent(SrpEvent(PelvaTorEvent.POPUP_FILTER))
    }

    /** Moves the result to another tab, sort or key: searches again with [link]. */
    fun moveTo(link: String) = setSearchBody(link = link, isLp = isLp)

    /** Loads the rest of a section from its more [link] into the catalog. */
    fun loadLink(link: String) = getMoreCatalogContainer(link)

    fun changeCatalogContainer(changeLink: String) {
        setShowLoading(true)
        // Also cancels a pending load-more. Replacing the catalog would leave that append working
        // on items that are gone.
        cancelCatalogJobs()
        changeCatalogJob = launch(AppDispatchers.ioDispatcher) {
            runCatching {
                repository.fetchByLink(changeLink)
            }.onSuccess { result ->
                srpDataManager.replaceCatalogItems(getItems().value, result.items)
                isCatalogUpdated = true
                getItems().safeSetValue(getItems().value)
                setShowLoading(false)
            }.onFailure {
                // Fetch, HTTP, token and KotlinNullPointerException failures are treated as
                // expected. Any other failure is flagged as unexpected in the catalog error.
                val isUnexpectedError = it !is FetchException
                        && it !is HttpException
                        && it !is TokenException
                        && it !is KotlinNullPointerException
                srpDataManager.setCatalogError(getItems().value, CatalogError(isUnexpectedError, changeLink))
                isCatalogUpdated = true
                getItems().safeSetValue(getItems().value)
                setShowLoading(false)
            }
        }
    }

    fun postEvent(eventData: SrpEvent) {
        when (eventData.event) {
            PelvaTorEvent.OPEN_FILTER -> filterFullScreen = true
            PelvaTorEvent.CLOSE_FILTER -> filterFullScreen = false
            else -> {}
        }
        event.safeSetValue(eventData)
    }

    fun sendEvent(eventData: SrpEvent) {
        postEvent(eventData)
    }

    /** A mini filter button's tap: the element's click event (CLICK_UX_ELEMENT), which opens it. */
    override fun onButtonClick(item: com.ebay.kr.main.domain.search.result.data.SearchResultItem?) {
        postEvent(SrpEvent.clickUxElement(item))
    }

    /** [postEvent] under the name the result's footer cell sends its element clicks by. */
    fun trackEvent(eventData: SrpEvent) {
        postEvent(eventData)
    }

    /**
     * Opens the filter sheet at [link] (a mini filter's tracked link): the OPEN_FILTER event with
     * the link as its data, as the filter tag rows send it.
     */
    fun openFilter(link: TrackedLinkData?) {
        sendEvent(SrpEvent(PelvaTorEvent.OPEN_FILTER, data = link))
    }

    /**
     * A tap on a card's play button: sends the click of [view] (the card) for [data]'s broadcast
     * link and opens that link (a LINK event, which the result screen launches). A card without a
     * broadcast link does nothing.
     */
    fun onPlayButtonClick(view: View, data: com.ebay.kr.main.domain.search.result.data.ItemCardGeneralViewModelData) {
        val broadcast = data.broadcast ?: return
        trackClick(view, broadcast)
        postEvent(SrpEvent(event = PelvaTorEvent.LINK, linkUrl = broadcast.link))
    }

    override fun onClickMiniFilterItem(item: MiniFilterItem, trackingView: View) {
        onClickUxElement(item.uxElement)
        sendUTSClickPelvaTor(trackingView, item.uxElement)
    }

    override suspend fun createList(data: SrpResult?): List<ListItem<*>> {
        val trace: Trace? = if (isTraceEnabled) {
            FirebasePerformance.getInstance().newTrace("srp_viewModel_createList").apply { start() }
        } else {
            null
        }
        val (list, positionMap) = srpDataManager.createItemList(data, isCatalogMode)
        val hasListItem = list.any { it is FilterListItem || it is SrpCardItem }
        // Shows the list exactly when hasListItem and isRestored differ: a fresh load that has
        // filter or card items, or a restored load that has none. The other two cases hide it.
        if (hasListItem == !isRestored) {
            postEvent(SrpEvent.showList())
        } else {
            postEvent(SrpEvent.hideList())
        }
        val hasDynamicFilter = list.any { it is DynamicFilterListItem }
        // Rounding is set before the flat divider. Each setter reads the other's current state, so
        // the order of these two calls decides which one stays off when both are requested.
        setRounding(!hasDynamicFilter)
        setNeedFlatDivider(list.any { it is SrpDynamicItem && !it.isRounded })
        itemPositionMap = positionMap
        updateSearchResultInfo(data)
        // The pin goes in after itemPositionMap is taken, so the map's positions do not count the
        // pin or its divider.
        insertEpinItemIntoList(list)
        trace?.stop()
        return list
    }

    fun deleteFavoriteItem(
        goodsCode: String?,
        onSuccess: () -> Unit,
        onFailure: (ApiResultException) -> Unit
    ): Job = viewModelScope.launch {
        try {
            repository.deleteFavoriteItem(goodsCode)
            onSuccess()
        } catch (e: ApiResultException) {
            onFailure(e)
        }
    }

    fun updatePageName(pageName: String?) {
        this.pageName = pageName ?: ""
    }

    suspend fun fetchEpinData(epinInfo: EpinRelatedItemInfo): EpinResult? {
        // Returns null both when nothing can be loaded and when this itemNo is the one already
        // held.
        if (epinInfo.itemNo == epinResult?.itemNo) return null
        val requestUrl = epinInfo.requestUrl ?: return null
        return runCatching {
            // This return leaves fetchEpinData itself, because runCatching is inline.
            val relatedItems = repository.getEpinRelatedItems(requestUrl) ?: return null
            val tabs = relatedItems.tabs ?: return null
            // A single tab counts as "single" only when it has no tab name.
            val isSingleTab = tabs.size == 1 && tabs.getOrNull(0)?.tabName == null
            relatedItems.trackingId = requestUrl.hashCode()
            dataTracker.addTrackingData(relatedItems)
            EpinResult(relatedItems, epinInfo, isSingleTab, true).apply {
                setTrackingInfo(DataTrackingHelper.createTrackingInfo(relatedItems))
            }
        }.getOrNull()
    }

    fun forceRefreshWithEpin() {
        getCurrentRequest()?.let { request ->
            request.url = getCurrentRequest()?.url?.let { url ->
                resetPagingState()
                removeQueryParameter(Uri.parse(url), "p").toString()
            }
        }
        CoroutineScope(AppDispatchers.ioDispatcher).launch {
            // The pin is fetched before refreshing so the rebuilt list can include it. If it is
            // the itemNo already held, fetchEpinData returns null and the pin is dropped.
            epinResult = epinRelatedItemInfo?.let { fetchEpinData(it) }
            if (epinResult != null) {
                isEpinRefreshed = true
            }
            // Calls the base refresh directly. This class's refresh(true) would clear the
            // epinResult fetched just above.
            super.refresh(true)
        }
    }

    fun setSearchBody(
        link: String? = null,
        isLp: Boolean = false,
        categoryName: String? = null,
        filterClick: Boolean? = false
    ) {
        val request = getCurrentRequest() ?: SrpRequest()
        request.isFilterClick = filterClick == true
        val keyword = searchKeyword
        // A non-empty searchKeyword always wins, and the link is ignored. In listing mode the
        // keyword fills the category parameter.
        val effectiveUrl = if (!keyword.isNullOrEmpty()) {
            if (isLp) {
                "api://list?category=$keyword&categoryName=${Uri.encode(categoryName)}"
            } else {
                "api://search?keyword=${Uri.encode(keyword)}"
            }
        } else if (link.isNullOrEmpty()) {
            ""
        } else {
            link
        }
        request.url = effectiveUrl
        resetPagingState()
        // Setting the request triggers the observer in init, which resets state and fetches.
        requestLiveData.safeSetValue(request)
    }

    fun setTop(isTop: Boolean) {
        isTopState.value = isTop
    }

    override val selectedDynamicFilterId: String?
        get() = dynamicFilterCache.selectedId

    fun setShowLoading(isShowLoading: Boolean) {
        _isShowLoading.safeSetValue(isShowLoading)
    }

    /**
     * Set (to a Success) each time a dynamic filter's landing search has been asked for, so the
     * filter row can follow the newly applied filter.
     */
    val filterAppliedEvent = MutableLiveData<Any?>()

    /** Searches again with a dynamic filter's landing [url] (a filter click); nothing without one. */
    fun loadUrl(url: String?) {
        if (url != null) {
            setSearchBody(link = url, isLp = isLp, filterClick = true)
        }
    }

    /**
     * Sends the click of [view] for [link] (its UTS tracking) on this page, with the caller's
     * parameters ([mutationOrigin], the clicked area's, and [extra]): [trackView] with the view
     * optional (no view, nothing is sent).
     */
    fun sendClickTracking(
        view: View?,
        link: TrackedLinkData?,
        origin: Any? = null,
        mutationOrigin: Map<String, Any?>? = null,
        extra: Map<String, Any?>? = null
    ) {
        if (view == null) return
        trackView(view, link, origin, mutationOrigin, extra)
    }

    /**
     * [sendClickTracking] with the clicked area's parameters given as JSON text (the mini filter's
     * expand button rewrites its origin's open_close and sends it so, SectionClickListener kind
     * 10): read back into a map; null sends none.
     */
    fun sendClickTracking(view: View?, link: TrackedLinkData?, mutationOrigin: String?) {
        @Suppress("UNCHECKED_CAST")
        val params = mutationOrigin?.let {
            com.google.gson.Gson().fromJson(it, HashMap::class.java) as Map<String, Any?>?
        }
        sendClickTracking(view, link, mutationOrigin = params)
    }

    /**
     * A colour chip of the mini filter was picked (SectionClickListener kind 19): its link is the
     * filter's search, run as [onUxElement] runs a filter link.
     */
    fun selectedColor(link: TrackedLinkData?) = onUxElement(link)

    /**
     * A UX element given as a link (the big smile floating button), as onClickUxElement handles a
     * UxElement's: an api:// link searches again as a filter click, any other opens; nothing
     * without a link.
     */
    fun onUxElement(link: TrackedLinkData?) {
        val url = link?.link ?: return
        if (url.startsWith("api://")) {
            setSearchBody(url, isLp = isLp, filterClick = true)
            return
        }
        postEvent(SrpEvent.openLink(url))
    }

    /** Whether the result list shows its first row at the top (the list's scroll listener sets it). */
    val isListAtTop = MutableStateFlow(true)

    /** Sends the tracking of a click on [view] that lands on [url]: the url goes to the tracker. */
    @Suppress("UNUSED_PARAMETER")
    fun sendClickTracking(view: View, url: String?) {
        trackUrl(url)
    }

    /**
     * Sends the tracking of a click on [view] on a tracked link (the filter rows' more/close, sort
     * close, colour and text items): its click log value goes to the tracker.
     */
    fun sendClickTracking(view: View, data: app.listing.TrackedLinkData?) {
        sendClickTracking(view, data?.clickLogValue)
    }

    override fun onClickDynamicFilter(item: DynamicFilterItem, trackingView: View) {
        onClickUxElement(item.uxElement)
        sendUTSClickPelvaTor(trackingView, item.uxElement)
        sendUxClickEvent()
    }
}
