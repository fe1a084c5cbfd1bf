/*
 * Shows either a keyword search result page or a category listing page (LP) as a paged grid with
 * sticky headers, bound to an SrpViewModel shared across the activity. onCreateView and
 * onViewCreated bind the layout, set up the list and buttons, post the request event and record
 * the keyword or category in the shared SearchViewModel. The load cycle runs through showLoading,
 * hideLoading, showRecyclerView and showEmptyView, which share the isFirstLoad flag: showLoading
 * sets it and the next showRecyclerView or showEmptyView clears it. That lets redirect, header,
 * coach mark and page-appear work run once per load. onStop sets needsRefresh so the next onStart
 * refreshes, and login-success and close-and-refresh scene events are merged into one observer.
 */
package com.ebay.kr.main.domain.search.result.ui

import com.ralmelix.gds.component.setLoading
import app.diff2.CallbackPair
import app.diff2.ItemRegistry
import app.diff2.ItemListAdapter
import com.ebay.kr.main.domain.home.content.section.ui.SectionPagingAdapter
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MediatorLiveData
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.SearchResultBinding
import app.ui.binding.SearchResultErrorBinding as SplitCardBinding
import app.coachmark.CoachMarkHelper
import com.ebay.kr.common.OnTouchNoop
import com.ebay.kr.ralmelix.common.isBenchmarkBuild
import com.ebay.kr.ralmelix.main.manager.CoachMarkType
import com.ebay.kr.gmarketui.eventBus.GMMainEvent.SceneEvent
import com.ebay.kr.mage.ui.widget.LottieAnimationViewEx
import com.ebay.kr.main.domain.home.content.section.ui.SectionLoadStateAdapter
import com.ebay.kr.main.domain.home.content.section.viewholder.SectionClickListener
import com.ebay.kr.main.domain.search.category.ui.CPPCategoryClickListener
import com.ebay.kr.main.domain.search.filter.ui.FilterTypeMatcher
import com.ebay.kr.main.domain.search.result.event.PelvaTorEvent
import com.ebay.kr.main.domain.search.result.event.MiniFilterFetchStatus
import com.ebay.kr.main.domain.search.widget.StickyHeadersGridLayoutManager
import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel
import com.ebay.kr.main.domain.search.search.viewmodel.SearchViewModel
import com.ralmelix.elbenix.impl.im.accs.ImUtils
import com.google.firebase.perf.metrics.Trace
import com.ebay.kr.mage.common.extension.updateValue
import app.ui.decor.SearchResultDecoration
import app.arch.event.OneShotEvent as Event
import app.arch.event.EventObserver
import event.MediatorForwarder
import plugin.Initializer as ConversationListServiceImpl
import app.ui2.FragmentScrollListener
import com.ebay.kr.ralmelix.ObserverAdapter
import app.home.holder.SyroTroSpanSizeLookup
import observer.ActionObserver
import com.ebay.kr.montelena.PageParamsProvider
import com.ebay.kr.main.domain.search.result.event.SrpEvent
import scene.SceneStateRegistry
import app.navigation.UrlExecutorFactory
import app.tracking3.SpmPageTracker
import app.analytics.events.TrackingHost

/** 검색결과 Fragment(SRP, LP) */
class SearchResultFragment : Hilt_SearchResultFragment<SrpViewModel>(), PageParamsProvider,
    TrackingHost {
    /**
     * Set in onCreateView from the view the base class inflates and cleared in onDestroyView, so
     * it is null outside the view's lifetime and every use goes through a safe call.
     */
    var binding: SearchResultBinding? = null
    /**
     * Binding of the error view (mainView); null when that view is absent or was not inflated
     * through data binding, and cleared with binding in onDestroyView.
     */
    private var stateBinding: SplitCardBinding? = null
    /**
     * Created once per fragment instance but added to the list again on each onViewCreated, since
     * every view recreation brings a new RecyclerView.
     */
    private val scrollListener: RecyclerView.OnScrollListener = FragmentScrollListener(this, 11)
    // 마지막으로 표시한 Toast
    private var lastToast: Toast? = null
    private var retryCount: Int = 0
    /**
     * activityViewModels ties this SrpViewModel to the activity, so it outlives view recreation
     * and is the same instance other fragments of the activity get; getViewModel returns it.
     */
    private val resultViewModelLazy: Lazy<SrpViewModel> = activityViewModels()
    @JvmField val searchViewModelLazy: Lazy<SearchViewModel> = activityViewModels()

    /**
     * True from creation and from each showLoading until the first showRecyclerView or
     * showEmptyView after it; hideLoading does its work only while it is still true.
     */
    private var isFirstLoad = true

    /**
     * Lazy, so the LP/SRP mode is read once on first use and then fixed for this fragment
     * instance; isLpMode and every branch on it depend on that.
     */
    private val lpFlagLazy: Lazy<Boolean> = lazy(FragmentProviders(this, 1))
    /**
     * The page's search URL, read once; it may be null, which onViewCreated and getPageParams pass
     * on as is (the LP branch skips parsing it).
     */
    private val searchUrlLazy: Lazy<String?> = lazy(FragmentProviders(this, 2))
    /**
     * Cached after the first read; may be null, so onViewCreated and showLoading reach it with
     * safe calls.
     */
    private val topButtonLazy: Lazy<AppCompatImageView?> = lazy(FragmentProviders(this, 3))
    private val contentViewLazy: Lazy<View?> = lazy(FragmentProviders(this, 4))
    private val loadingAnimationLazy: Lazy<LottieAnimationViewEx> = lazy(FragmentProviders(this, 5))
    private val emptyAnimationLazy: Lazy<LottieAnimationViewEx> = lazy(FragmentProviders(this, 6))

    /**
     * The fragment's own view model (the result list's), as the list's scroll listener calls it and
     * the click listeners read it (a property there; Java helpers call its getter, getSrpViewModel).
     */
    fun viewModel(): SrpViewModel = getViewModel()

    @get:JvmName("getSrpViewModel")
    val viewModel: SrpViewModel
        get() = getViewModel()

    /**
     * The error state's view: the base's empty view (layout id passed by Hilt_SearchResultFragment),
     * whose binding is stateBinding; hidden while loading.
     */
    private val mainView: View?
        get() = emptyView

    /**
     * The Big Smile animation over the list (view big_smile_icon_animation of the screen's activity);
     * null while the activity's layout has none.
     */
    fun bigSmileLottie(): LottieAnimationViewEx? =
        activity?.findViewById<View>(com.ebay.kr.ralmelix.R.id.big_smile_icon_animation) as? LottieAnimationViewEx

    /** The Big Smile switch's animation (view big_smile_switch_animation); null while there is none. */
    fun bigSmileSwitchLottie(): LottieAnimationViewEx? =
        activity?.findViewById<View>(com.ebay.kr.ralmelix.R.id.big_smile_switch_animation) as? LottieAnimationViewEx

    /** The Big Smile panel: the layout holding its animation (found on first use). */
    val bigSmileContainer: Lazy<View?> = lazy { bigSmileLottie()?.parent as? View }

    /** The scroll-to-top button (made on first use), as the result list's scroll listener reads it. */
    val topButton: Lazy<AppCompatImageView?>
        get() = topButtonLazy

    /** The first visible row of the result list, as the scroll listener last saw it. */
    var firstVisiblePosition: Int = 0

    /**
     * Removes the actionEvent observers whose owner is the fragment itself before the view is torn
     * down, then drops both bindings after super so the destroyed views are not held.
     */
    override fun onDestroyView() {
        getViewModel().actionEvent.removeObservers(this)
        super.onDestroyView()
        binding = null
        stateBinding = null
    }

    /**
     * Stores the screen height in the view model before super inflates the layout; the whole
     * method is timed by a Firebase Performance trace.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val t = Trace.create("srp_fragment_onCreateView")
        t.start()
        getViewModel().screenHeight = ImUtils.getScreenHeight(context)
        val v = super.onCreateView(inflater, container, savedInstanceState)
        // DataBindingUtil.getBinding returns null when the view was not inflated through data
        // binding; the let block below is then skipped.
        binding = DataBindingUtil.getBinding(v)
        binding?.let {
            it.setViewModel(getViewModel())
            it.setLifecycleOwner(viewLifecycleOwner)
            // Passes the LP flag to the binding's loading setter, so the initial loading state
            // differs between LP and SRP.
            it.setLoading(isLpMode())
        }
        // No error view means no stateBinding, which later makes the retry button wiring and the
        // error texts in showEmptyView no-ops.
        stateBinding = mainView?.let { DataBindingUtil.getBinding(it) }
        t.stop()
        return v
    }

    /**
     * Refreshes when onStop flagged needsRefresh, then checks the scene events. If either pending
     * event is consumed by this fragment, a reload is shown; only otherwise is a stored pending
     * item applied and cleared.
     */
    override fun onStart() {
        super.onStart()

        if (getViewModel().needsRefresh) {
            getViewModel().refresh()
        }
        val events = SceneStateRegistry.events
        // The || short-circuits: when a login-success event is consumed here, any
        // close-and-refresh event is left for a later consume, and the loading state is set either
        // way.
        if (events[SceneEvent.GM_LOGIN_SUCCESS]?.value?.consume(this) != null ||
            events[SceneEvent.GM_CLOSE_AND_REFRESH]?.value?.consume(this) != null) {
            getViewModel().setLoading(true)
        } else {
            getViewModel().pendingItem?.let { payload ->
                getViewModel().applyPendingItem(payload)
                getViewModel().pendingItem = null
            }
        }
    }

    /**
     * Any return to the started state after a stop therefore triggers the refresh in onStart.
     */
    override fun onStop() {
        super.onStop()
        getViewModel().needsRefresh = true
    }


    /**
     * Both layout manager types get the same header attach/detach callbacks and span size lookup;
     * only the class differs by mode, and onLoadStateIdle casts back to the matching class.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val t = Trace.create("srp_fragment_onViewCreated")
        t.start()
        super.onViewCreated(view, savedInstanceState)
        val layoutManager = if (isLpMode()) {
            StickyHeadersGridLayoutManager(context)
        } else {
            SrpStickyHeadersGridLayoutManager(context)
        }
        layoutManager.headerAttachedListener = LayoutManagerCallbacks(this, 0)
        layoutManager.headerDetachedListener = LayoutManagerCallbacks(this, 1)
        layoutManager.spanSizeLookup = SyroTroSpanSizeLookup(this, 4)
        recyclerView?.apply {
            // Turning off item animations means list changes are drawn at once, with no change or
            // move animations.
            itemAnimator = null
            setLayoutManager(layoutManager)
            addOnScrollListener(scrollListener)
            addItemDecoration(SearchResultDecoration(context, this))
            setOnTouchListener(OnTouchNoop(3))
        }
        // The error view's action button gets a listener that captures this view; with no
        // stateBinding nothing is wired.
        stateBinding?.btnAction?.setOnClickListener(SectionClickListener(this, 11, view))
        topButtonLazy.value?.apply {
            // Replaces the label of the click accessibility action, so screen readers announce
            // "scroll to top of screen" for the top button; the null command leaves the click
            // handling to the view.
            ViewCompat.replaceAccessibilityAction(
                this,
                AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK,
                "화면 상단으로 스크롤",
                null
            )
            setOnClickListener(CPPCategoryClickListener(this@SearchResultFragment, 1))
        }
        // Written before the request event below so the view model already knows its mode when
        // handling it.
        getViewModel().isLp = isLpMode()
        // Built from the activity class name plus a suffix, for example
        // "com.app.SearchResultActivity/SRP"; with no activity the template yields "null/SRP" or
        // "null/LP".
        getViewModel().pageName = "${activity?.javaClass?.name}${if (isLpMode()) "/LP" else "/SRP"}"
        getViewModel().postEvent(SrpEvent(PelvaTorEvent.SEARCH_REQUEST_BODY, searchUrlLazy.value, isLp = isLpMode()))
        if (isLpMode()) {
            // 검색 URL의 category 파라미터를 카테고리 코드로 사용
            val url = searchUrlLazy.value
            var categoryCode = ""
            if (url != null && !url.isBlank()) {
                // Uri.getQueryParameter throws for non-hierarchical URIs such as "mailto:x", so
                // the catch keeps a malformed URL from crashing view creation and leaves
                // categoryCode at its initial value.
                try {
                    val queryParameter = Uri.parse(url).getQueryParameter("category")
                    if (queryParameter != null) {
                        categoryCode = queryParameter
                    }
                } catch (e: Throwable) {
                }
            }
            // Called even when the URL is null, blank or has no category parameter, with
            // categoryCode at its initial value.
            searchViewModelLazy.value.addCategoryCode(categoryCode)
        } else {
            // In SRP mode the keyword, not a category, is pulled from the URL by the view model
            // and recorded in the shared search state.
            searchViewModelLazy.value.addKeyword(getViewModel().getKeywordFromUrl(searchUrlLazy.value))
        }
        t.stop()
    }

    /**
     * First use creates or fetches the activity-scoped instance; all other view model access in
     * this class goes through here.
     */
    override fun getViewModel(): SrpViewModel {
        return resultViewModelLazy.value
    }

    /**
     * The fragment tracker's page parameters, as the shop result screens give theirs: the
     * category of a listing page, the keyword of a search result (both read from the search URL).
     */
    override fun getPageParams(): HashMap<String, Any?> =
        if (isLpMode()) hashMapOf("category" to getViewModel().getCategoryFromUrl(searchUrlLazy.value))
        else hashMapOf("keyword" to getViewModel().getKeywordFromUrl(searchUrlLazy.value))

    /** LP 화면 여부 */
    fun isLpMode(): Boolean {
        return lpFlagLazy.value
    }

    /** 상태 표시 View를 숨긴다 */
    fun hideStatusViews() {
        // A no-op when the view is gone; it hides both the overlay and its animation together.
        binding?.apply {
            overlay.visibility = View.GONE
            animationView.visibility = View.GONE
        }
    }

    fun getLoadingAnimation(): LottieAnimationViewEx {
        return loadingAnimationLazy.value
    }

    fun getEmptyAnimation(): LottieAnimationViewEx {
        return emptyAnimationLazy.value
    }

    /** The empty state's animation, as the big smile filter button's click plays it. */
    @get:JvmName("emptyAnimationView")
    val emptyAnimation: LottieAnimationViewEx
        get() = emptyAnimationLazy.value

    /**
     * The view model itself serves as the intent processor.
     */
    override fun getIntentProcessor(): ConversationListServiceImpl {
        return getViewModel()
    }

    /**
     * Supplies the paging footer that shows load state below the list.
     */
    override fun createLoadStateAdapterOrNull(): LoadStateAdapter<*> {
        return SectionLoadStateAdapter(FragmentProviders(this, 0), 1)
    }

    override fun createPagingViewModel(): ItemListAdapter {
        // Each entry pairs a matcher with what builds the item's holder, most often a view holder
        // factory bound to this fragment. The resulting adapter becomes pagingViewModel, which
        // showLoading reads for its item count.
        val itemRegistry = ItemRegistry()
        itemRegistry.addEntry(CallbackPair(ResultItemMatcher(2), SearchResultViewHolderFactory(this, 21)))
        itemRegistry.addEntry(CallbackPair(ResultItemMatcher(15), ResultViewHolderFactory(this, 1)))
        itemRegistry.addEntry(CallbackPair(ResultItemMatcher(27), ResultViewHolderFactory(this, 12)))
        itemRegistry.addEntry(CallbackPair(ResultAdTypeMatcher(9), ResultViewHolderFactory(this, 21)))
        itemRegistry.addEntry(CallbackPair(ResultAdTypeMatcher(20), SearchResultViewHolderFactory(this, 11)))
        // The no-result row (ToggleItem) is drawn by the holder that binds it (KeywordSummaryHolder, kind 13).
        itemRegistry.addEntry(CallbackPair(FilterTypeMatcher(27), SearchResultViewHolderFactory(this, 13)))
        itemRegistry.addEntry(CallbackPair(FilterTypeMatcher(28), SearchResultViewHolderFactory(this, 15)))
        itemRegistry.addEntry(CallbackPair(FilterTypeMatcher(29), SearchResultViewHolderFactory(this, 16)))
        itemRegistry.addEntry(CallbackPair(ResultItemMatcher(0), SearchResultViewHolderFactory(this, 17)))
        itemRegistry.addEntry(CallbackPair(ResultItemMatcher(1), SearchResultViewHolderFactory(this, 18)))
        // Unlike most entries, this pair and the ones at 280, 289, 301 and 323 put a second
        // matcher where the factory would go.
        itemRegistry.addEntry(CallbackPair(ResultItemMatcher(3), ResultItemMatcher(4)))
        itemRegistry.addEntry(CallbackPair(ResultItemMatcher(5), SearchResultViewHolderFactory(this, 19)))
        itemRegistry.addEntry(CallbackPair(ResultItemMatcher(6), SearchResultViewHolderFactory(this, 20)))
        itemRegistry.addEntry(CallbackPair(ResultItemMatcher(7), ResultItemMatcher(8)))
        itemRegistry.addEntry(CallbackPair(ResultItemMatcher(9), SearchResultViewHolderFactory(this, 22)))
        itemRegistry.addEntry(CallbackPair(ResultItemMatcher(10), SearchResultViewHolderFactory(this, 23)))
        itemRegistry.addEntry(CallbackPair(ResultItemMatcher(11), SearchResultViewHolderFactory(this, 24)))
        itemRegistry.addEntry(CallbackPair(ResultItemMatcher(12), SearchResultViewHolderFactory(this, 25)))
        itemRegistry.addEntry(CallbackPair(ResultItemMatcher(13), SearchResultViewHolderFactory(this, 26)))
        itemRegistry.addEntry(CallbackPair(ResultItemMatcher(14), SearchResultViewHolderFactory(this, 27)))
        itemRegistry.addEntry(CallbackPair(ResultItemMatcher(16), SearchResultViewHolderFactory(this, 28)))
        itemRegistry.addEntry(CallbackPair(ResultItemMatcher(17), SearchResultViewHolderFactory(this, 29)))
        itemRegistry.addEntry(CallbackPair(ResultItemMatcher(18), ResultItemMatcher(19)))
        itemRegistry.addEntry(CallbackPair(ResultItemMatcher(20), ResultViewHolderFactory(this, 0)))
        itemRegistry.addEntry(CallbackPair(ResultItemMatcher(21), ResultViewHolderFactory(this, 2)))
        itemRegistry.addEntry(CallbackPair(ResultItemMatcher(22), ResultViewHolderFactory(this, 3)))
        itemRegistry.addEntry(CallbackPair(ResultItemMatcher(23), ResultViewHolderFactory(this, 4)))
        itemRegistry.addEntry(CallbackPair(ResultItemMatcher(24), ResultViewHolderFactory(this, 5)))
        itemRegistry.addEntry(CallbackPair(ResultItemMatcher(25), ResultViewHolderFactory(this, 6)))
        itemRegistry.addEntry(CallbackPair(ResultItemMatcher(26), ResultViewHolderFactory(this, 7)))
        itemRegistry.addEntry(CallbackPair(ResultItemMatcher(28), ResultViewHolderFactory(this, 8)))
        itemRegistry.addEntry(CallbackPair(ResultItemMatcher(29), ResultViewHolderFactory(this, 9)))
        itemRegistry.addEntry(CallbackPair(ResultAdTypeMatcher(0), ResultViewHolderFactory(this, 10)))
        itemRegistry.addEntry(CallbackPair(ResultAdTypeMatcher(1), ResultViewHolderFactory(this, 11)))
        itemRegistry.addEntry(CallbackPair(ResultAdTypeMatcher(2), ResultAdTypeMatcher(3)))
        itemRegistry.addEntry(CallbackPair(ResultAdTypeMatcher(4), ResultViewHolderFactory(this, 13)))
        itemRegistry.addEntry(CallbackPair(ResultAdTypeMatcher(5), ResultViewHolderFactory(this, 14)))
        itemRegistry.addEntry(CallbackPair(ResultAdTypeMatcher(6), ResultViewHolderFactory(this, 15)))
        itemRegistry.addEntry(CallbackPair(ResultAdTypeMatcher(7), ResultViewHolderFactory(this, 16)))
        itemRegistry.addEntry(CallbackPair(ResultAdTypeMatcher(8), ResultViewHolderFactory(this, 17)))
        itemRegistry.addEntry(CallbackPair(ResultAdTypeMatcher(10), ResultViewHolderFactory(this, 18)))
        itemRegistry.addEntry(CallbackPair(ResultAdTypeMatcher(11), ResultViewHolderFactory(this, 19)))
        itemRegistry.addEntry(CallbackPair(ResultAdTypeMatcher(12), ResultViewHolderFactory(this, 20)))
        itemRegistry.addEntry(CallbackPair(ResultAdTypeMatcher(13), SearchResultViewHolderFactory(this, 0)))
        itemRegistry.addEntry(CallbackPair(ResultAdTypeMatcher(14), SearchResultViewHolderFactory(this, 1)))
        itemRegistry.addEntry(CallbackPair(ResultAdTypeMatcher(15), SearchResultViewHolderFactory(this, 2)))
        itemRegistry.addEntry(CallbackPair(ResultAdTypeMatcher(16), ResultViewHolderFactory(this, 22)))
        itemRegistry.addEntry(CallbackPair(ResultAdTypeMatcher(17), ResultViewHolderFactory(this, 23)))
        itemRegistry.addEntry(CallbackPair(ResultAdTypeMatcher(18), ResultViewHolderFactory(this, 24)))
        itemRegistry.addEntry(CallbackPair(ResultAdTypeMatcher(19), SearchResultViewHolderFactory(this, 6)))
        itemRegistry.addEntry(CallbackPair(FilterTypeMatcher(19), SearchResultViewHolderFactory(this, 7)))
        itemRegistry.addEntry(CallbackPair(FilterTypeMatcher(20), SearchResultViewHolderFactory(this, 8)))
        itemRegistry.addEntry(CallbackPair(FilterTypeMatcher(21), SearchResultViewHolderFactory(this, 9)))
        itemRegistry.addEntry(CallbackPair(FilterTypeMatcher(22), SearchResultViewHolderFactory(this, 10)))
        itemRegistry.addEntry(CallbackPair(FilterTypeMatcher(23), SearchResultViewHolderFactory(this, 12)))
        itemRegistry.addEntry(CallbackPair(FilterTypeMatcher(24), SearchResultViewHolderFactory(this, 13)))
        itemRegistry.addEntry(CallbackPair(FilterTypeMatcher(25), FilterTypeMatcher(26)))
        return SearchResultSectionAdapter(itemRegistry)
    }

    /**
     * Clears the sticky header animation flag on whichever layout manager class onViewCreated
     * chose; the safe cast makes it a no-op when the list or manager is missing.
     */
    override fun onLoadStateIdle() {
        if (isLpMode()) {
            val layoutManager = recyclerView?.layoutManager as? StickyHeadersGridLayoutManager
            layoutManager?.stickyAnimating = false
        } else {
            val layoutManager = recyclerView?.layoutManager as? SrpStickyHeadersGridLayoutManager
            layoutManager?.stickyAnimating = false
        }
    }

    /**
     * Reads and clears isFirstLoad, so the first-load work below runs once per showLoading cycle.
     * On benchmark builds reportFullyDrawn marks the first displayed result.
     */
    override fun showRecyclerView() {
        super.showRecyclerView()
        val isFirst = isFirstLoad
        isFirstLoad = false
        if (isFirst && isBenchmarkBuild()) {
            activity?.reportFullyDrawn()
        }
        if (isFirst) {
            val result = getViewModel().searchResultLiveData.value
            result?.searchResult?.redirect?.let { redirect ->
                redirect.redirectUrl?.takeIf { !it.isBlank() }?.let { url ->
                    UrlExecutorFactory.instance.resolveExecutorFromString(context, url, false, true).execute(requireContext())
                    // A non-blank redirect URL opens its target and finishes the activity, and the
                    // return skips the refresh and first-load work below.
                    activity?.finish()
                    return
                }
            }
        }
        // Runs on every call, not only the first after a load.
        getViewModel().refresh()
        if (isFirst) {
            val srpResultData = getViewModel().searchResultLiveData.value
            srpResultData?.searchResult?.viewConfig?.header?.let {
                // Pushes the header config from the result's view config as an UPDATE_HEADER
                // event, only when the result carries one.
                getViewModel().postEvent(SrpEvent(PelvaTorEvent.UPDATE_HEADER, header = it))
            }
            if (!isBenchmarkBuild()) {
                // Coach marks are skipped on benchmark builds, so startup measurement is not
                // interrupted by an overlay.
                CoachMarkHelper.showCoachMark(childFragmentManager, CoachMarkType.SRP)
            }
            (activity as? SearchResultActivity)?.onTopButtonClicked()
            // requireActivity throws when the fragment is detached; the safe cast then limits
            // pageAppear to activities that are SpmPageTrackers and have not appeared yet.
            val activity = requireActivity() as? SpmPageTracker
            if (activity != null && !activity.isAppearCalled) {
                activity.pageAppear()
            }
        }
    }

    /**
     * Every observer is tied to viewLifecycleOwner, so each detaches when the view is destroyed
     * and is registered again on the next view.
     */
    override fun observeViewModel() {
        super.observeViewModel()
        val viewModel = getViewModel()
        viewModel.itemList.observe(viewLifecycleOwner, ResultObservers(this, 0))
        viewModel.loadResult.observe(viewLifecycleOwner, ObserverAdapter(ResultHandlers(this, 0, viewModel), 1))
        viewModel.filterResult.observe(viewLifecycleOwner, ResultObservers(this, 1))
        viewModel.messageEvent.observe(viewLifecycleOwner, EventObserver(this, EventHandlers(this, 0)))
        viewModel.actionEvent.observe(viewLifecycleOwner, ActionObserver(this, 3, viewModel))
        viewModel.linkEvent.observe(viewLifecycleOwner, EventObserver(this, EventHandlers(this, 1)))
        viewModel.resultLiveData.observe(viewLifecycleOwner, ObserverAdapter(BindingHandlers(this, 1), 1))

        // 닫기 후 갱신, 로그인 성공 이벤트를 하나의 LiveData로 묶어 관찰한다
        val events = SceneStateRegistry.events
        // The two scene event LiveData are merged through a MediatorLiveData so a single observer
        // handles both. Missing sources are skipped, and each present source's current value is
        // marked under the observer's key before the source is added.
        val owner = viewLifecycleOwner
        val sceneObserver = EventObserver<SceneEvent>(this, EventHandlers(this, 2))
        val sceneEvents = arrayOf(SceneEvent.GM_CLOSE_AND_REFRESH, SceneEvent.GM_LOGIN_SUCCESS)
        val mediator = MediatorLiveData<Event<SceneEvent>>()
        for (sceneEvent in sceneEvents) {
            val source = events[sceneEvent] ?: continue
            source.value?.markHandled(sceneObserver.keyProvider)
            mediator.addSource(source, ObserverAdapter(MediatorForwarder(mediator, 0), 3))
        }
        mediator.observe(owner, sceneObserver)
    }

    /**
     * Ensures the page-appear tracking call is made once even when loading fails.
     */
    override fun showEmptyView(errorMessage: String?) {
        (requireActivity() as? SpmPageTracker)?.let {
            if (!it.isAppearCalled) {
                it.pageAppear()
            }
        }
        // 첫 로딩이 아닌 경우
        val isFirst = isFirstLoad
        // A failure after the first load only shows a long Toast, cancelling the previous one so
        // toasts do not queue. The error view is left untouched.
        isFirstLoad = false
        if (!isFirst) {
            lastToast?.cancel()
            val toast = Toast.makeText(context, errorMessage, Toast.LENGTH_LONG)
            toast.show()
            lastToast = toast
            return
        }
        stateBinding?.let {
            // On the first load the error title, message and button texts come from resource ids
            // chosen by the view model.
            it.tvTitle.text = context?.resources?.getString(getViewModel().errorTitleRes)
            it.tvMessage.text = context?.resources?.getString(getViewModel().errorMessageRes)
            it.btnAction.text = context?.resources?.getString(getViewModel().errorButtonRes)
            // The extra layout is shown only when the view model's error code is -2 and hidden for
            // every other code.
            it.layoutExtra.visibility = if (getViewModel().errorCode != -2) View.GONE else View.VISIBLE
        }
        super.showEmptyView(errorMessage)
    }

    /**
     * Starts a new load cycle, so the next showRecyclerView or showEmptyView does its first-load
     * work again.
     */
    override fun showLoading() {
        isFirstLoad = true

        // 다른 LP/SRP 페이지에서 스크롤이 내려가 있으면 첫 아이템으로 스크롤 이동
        val manager = recyclerView?.layoutManager as? GridLayoutManager
        val first = manager?.findFirstVisibleItemPosition() ?: -1
        // Scrolls to the top only when the list is already scrolled and holds more than 8 items.
        // For example, first visible 5 with 30 items scrolls; first visible 0, or only 6 items,
        // does not.
        if (0 < first && 8 < pagingViewModel.itemCount) {
            recyclerView?.scrollToPosition(0)
            try {
                // Peeks item 0 after the jump; an index out of range is ignored.
                pagingViewModel.peek(0)
            } catch (e: IndexOutOfBoundsException) {
            }
        }
        emptyView?.let {
            it.visibility = View.VISIBLE
        } ?: run {
            // The pull-to-refresh spinner is used only when there is no empty view.
            swipeRefreshLayout?.isRefreshing = true
        }
        getViewModel().setShowLoading(true)
        hideStatusViews()
        mainView?.visibility = View.GONE
        topButtonLazy.value?.visibility = View.GONE
        binding?.let { BindingHandlers(this, 0).invoke(it) }
        getViewModel().isLoading = true
        // While loading, the filter is disabled only if it is currently visible; hideLoading
        // re-enables it unconditionally.
        if (getViewModel().filterVisibleLiveData.value == true) {
            (getViewModel().filterEnabledLiveData).updateValue(false)
        }
        if (getViewModel().hasMiniFilter) {
            // Mini-filter start and complete events are posted only for pages that have a mini
            // filter, in pairs with hideLoading.
            getViewModel().postEvent(SrpEvent(PelvaTorEvent.MINI_FILTER_UPDATE_STATUS, fetchStatus = MiniFilterFetchStatus.FETCH_START))
        }
    }

    /**
     * The base work always runs, but the rest only while isFirstLoad is still set. Once
     * showRecyclerView or showEmptyView has cleared it, the loading flags, filter state and
     * refresh indicator stay as they are.
     */
    override fun hideLoading() {
        super.hideLoading()
        if (!isFirstLoad) {
            return
        }
        getViewModel().setShowLoading(false)
        (getViewModel().filterEnabledLiveData).updateValue(true)
        hideStatusViews()
        binding?.skeletonView?.setLoading(false)
        getViewModel().isLoading = false
        // A filter reset is posted after loading ends, only when the view model asks for one.
        if (getViewModel().needsFilterReset) {
            getViewModel().postEvent(SrpEvent(PelvaTorEvent.RESET_FILTER))
        }
        if (getViewModel().hasMiniFilter) {
            getViewModel().postEvent(SrpEvent(PelvaTorEvent.MINI_FILTER_UPDATE_STATUS, fetchStatus = MiniFilterFetchStatus.FETCH_COMPLETE))
        }
        (getViewModel().refreshingLiveData).updateValue(false)
    }

    override fun accept(block: Function1<*, *>?) {
        throw NullPointerException()
    }
}
