/*
 * Presents search as a bottom sheet dialog: a search bar with text input, a three-tab pager, a
 * list and an image search balloon, sized to the screen height minus a top margin. The arguments
 * "keyword", "type" and "hintTextItem" are read lazily, so they must be set before the fragment
 * first reads them, as newInstance does for the first two. onViewCreated wires everything in one
 * pass: exposure tracking, the compose balloon, listeners, the tab pager, an optional pre-filled
 * keyword and the view model observers. Typed text reaches the view model's keyword live data
 * through the text watcher. submitSearch turns the typed text, the hint's landing url or the hint
 * text into a SEARCH_KEYWORD event on the view model's event live data.
 */
package com.ebay.kr.main.domain.search.search.ui

import app.option.accessibility.StateAccessibilityDelegate
import app.syrotro.corner.EditorActionHandler
import app.analytics.EcommerceEvents
import app.analytics.LabelStrings
import android.app.Dialog
import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import anim.BoundsChange
import anim.TransitionGroup
import anim.TransitionRunner
import anim.ViewTransition
import com.ebay.kr.ralmelix.DispatchingCallback
import com.ebay.kr.ralmelix.R
import com.ebay.kr.ralmelix.common.PrefsStore
import com.ebay.kr.mage.arch.data.ExposureKeyData
import com.ebay.kr.main.domain.home.content.section.ResourceCloseKt
import com.ebay.kr.main.domain.home.content.section.viewholder.SectionClickListener
import com.ebay.kr.main.domain.home.main.widget.HomeWidgetLambda
import com.ebay.kr.main.domain.search.common.SearchType
import com.ebay.kr.main.domain.search.search.data.SAPHintTextItem
import com.ebay.kr.main.domain.search.search.event.SearchEvent
import com.ebay.kr.main.domain.search.search.event.SearchEvents
import com.ebay.kr.main.domain.search.search.viewmodel.SearchViewModel
import com.ralmelix.elbenix.impl.im.accs.getScreenHeight
import plugin.ExtendedInitializerSupport
import plugin.Initializer
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ebay.kr.mage.common.extension.updateValue
import common.Utils
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.SearchTabBinding
import app.arch.event.EventKeyOwner
import input.InputClickListener
import interpolator.CurveInterpolator
import app.diff2.GroupedAdapter
import app.navigation.UrlExecutorFactory
import page.EventBroadcaster
import app.tracking3.SpmPageTracker
import com.google.android.material.tabs.TabLayoutMediator
import view.dispatch.TouchDispatchListener
import app.tracking.click.ImpressionTracker
import tracker.PdsTracker
import app.analytics.events.ExposureEvent
import app.analytics.events.TrackingHost
import app.analytics.events.TrackingState
import transition.visibility.FadeTransition
import transition.visibility.ScaleTransition
import transition.visibility.VisibilityTransitionSet
import util.ViewUtils
import app.device.CommonUtils
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Identifies itself to event and tracking code through its random eventHandleKey and the view
 * model's broadcaster.
 */
@AndroidEntryPoint
class SearchFragment : Hilt_SearchFragment(), CoroutineScope, EventKeyOwner, TrackingHost {

    /**
     * Generated once per fragment instance, so a recreated fragment gets a new key; Java callers
     * see it as eventKey().
     */
    @get:JvmName("eventKey")
    val eventHandleKey = UUID.randomUUID().toString()
    override fun getEventHandleKey(): String = eventHandleKey

    /**
     * Stays null until onViewCreated assigns the view model's eventBroadcaster, so trackers built
     * before that receive null.
     */
    @get:JvmName("eventBroadcaster")
    var intentProcessor: EventBroadcaster? = null
    override fun getIntentProcessor(): Initializer? = intentProcessor

    /** The search sheet takes no tracker callbacks. */
    override fun accept(tracker: Function1<*, *>?) = Unit

    /**
     * The pending auto-hide coroutine of the balloon: non-null while the wait is scheduled, and
     * set to null in onDestroyView.
     */
    private var balloonJob: Job? = null

    /**
     * Once true, the balloon stays hidden for this fragment instance; set when the delay ends,
     * when a pending job is cancelled, or when the view is destroyed with a job pending.
     */
    private var balloonShown = false

    private lateinit var job: Job

    @get:JvmName("getViewModel")
    internal val viewModel by viewModels<SearchViewModel>()

    /**
     * onViewCreated stores "type" here as the ordinal of SearchType.Core.
     */
    @JvmField
    val trackingParams = hashMapOf<String, Any>()

    /**
     * A missing argument becomes "", which onViewCreated treats as no keyword to pre-fill.
     */
    private val initialKeyword: String by lazy {
        arguments?.getString("keyword") ?: ""
    }

    /**
     * Matches the ordinal of SearchTabType, so the default 0 opens the AllService tab.
     */
    private val initialTabIndex: Int by lazy {
        arguments?.getInt("type", 0) ?: 0
    }

    /**
     * Falls back to a default SAPHintTextItem when the argument is absent or has another type.
     */
    private val hintItem: SAPHintTextItem by lazy {
        (arguments?.getSerializable("hintTextItem") as? SAPHintTextItem) ?: SAPHintTextItem()
    }

    /**
     * The hint the sheet opened with, which the search box's click tracking falls back to when
     * nothing is typed (app.dispatch.ActionClickListener kind 19, as [submitSearch]'s button tracking).
     */
    val searchHint: SAPHintTextItem
        get() = hintItem

    /**
     * Built by SearchFragmentSupplier on first use and cast to GroupedAdapter; the cast throws if
     * the supplier returns another type.
     */
    val adapter by lazy {
        SearchFragmentSupplier(this, 0).invoke() as GroupedAdapter
    }

    /**
     * Fades from 0.3 alpha with scaling disabled, adds a bounds change, and runs both for 200 ms
     * on the same curve.
     */
    private val transitionSet = TransitionGroup().apply {
        addTransition(
            VisibilityTransitionSet(
                FadeTransition().apply {
                    startAlpha = 0.3f
                },
                ScaleTransition().apply {
                    enabled = false
                }
            )
        )
        addTransition(BoundsChange())
        setDuration(200L)
        setInterpolator(CurveInterpolator(1))
    }

    /**
     * Limited to the single target view R.id.button_save_max, over the same 200 ms curve as
     * transitionSet.
     */
    private val balloonTransition = ViewTransition().apply {
        targetIds.add(R.id.button_save_max)
        durationMillis = 200L
        interpolator = CurveInterpolator(1)
    }

    /**
     * [transitionSet], which the text watcher (SearchTextWatcher) starts on the content layout when
     * the query turns empty or non-empty.
     */
    val contentTransition: androidx.transition.Transition
        get() = transitionSet

    /** [balloonTransition], which the text watcher starts on the search bar together with [contentTransition]. */
    val searchBarTransition: androidx.transition.Transition
        get() = balloonTransition

    /**
     * Reset to false on every onViewCreated, so each new view can send its exposure again.
     */
    @JvmField
    var exposureSent = false

    /**
     * Becomes true only at the end of the balloon and list setup in onViewCreated.
     */
    @JvmField
    var viewCreatedFlag = false

    /**
     * The keyword last typed in the search input (posted with the view model's keyword after the
     * edit's short wait): the pending keyword request replays it once the A/B test has loaded.
     */
    @JvmField
    val inputKeyword = androidx.lifecycle.MutableLiveData<String?>()

    private val textWatcher = SearchTextWatcher(this)
    private val editorActionListener = EditorActionHandler(this, 3)

    /**
     * Lazy, so one binding outlives onDestroyView and onCreateView returns the same root each
     * time.
     */
    val binding: SearchTabBinding by lazy {
        SearchFragmentSupplier(this, 4).invoke() as SearchTabBinding
    }

    private val bottomSheetCallback = BottomSheetCallback(this, 0)

    private val accessibilityDelegate = StateAccessibilityDelegate(this, 2)

    /**
     * Relies on the base dialog being a BottomSheetDialog; BottomSheetShowListener then runs when
     * the dialog shows.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val result = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        result.setOnShowListener(BottomSheetShowListener())
        return result
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    /**
     * Only observers registered with the fragment itself are removed here; the ones onViewCreated
     * registers go away with viewLifecycleOwner. A pending balloon job marks the balloon as shown,
     * so a recreated view does not show it again; the job ends with the view's lifecycleScope.
     */
    override fun onDestroyView() {
        viewModel.eventLiveData.removeObservers(this)
        if (balloonJob != null) {
            balloonShown = true
        }
        balloonJob = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Makes the dialog container behind the sheet transparent; this assumes the root view
        // already has a View parent.
        val parentView = view.parent as View
        parentView.setBackgroundColor(Color.TRANSPARENT)
        intentProcessor = viewModel.eventBroadcaster
        trackingParams["type"] = SearchType.Core.ordinal
        // Sends one exposure event only when the app info holds a SAP exposure config, with its
        // spm rebuilt from spmB.
        PrefsStore.appInfo?.sapInfo?.aTracking?.exposure?.let { data ->
            val atrackingType = data.copy(
                spm = SearchViewModel.buildTrackingTag(data, spmB)
            )
            val state = TrackingState(atrackingType, ExposureKeyHolder(0).apply {
                exposureKeyData = ExposureKeyData(-1, "SearchFragment")
            })
            ExtendedInitializerSupport.initialize(viewModel, ExposureEvent(state), requireActivity())
        }
        // Each value of the search bar config, collected only while STARTED, logs the exposure for
        // initialKeyword; a null config logs null data.
        viewModel.categoryCodeSapSearchBar.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED).onEach {
            val data = it?.getKeywordExposure(initialKeyword)
            ImpressionTracker(intentProcessor).trackImpressionDetail(
                requireContext(),
                ExposureKeyHolder(1).apply {
                    exposureKeyData = ExposureKeyData(-1, "SearchFragment")
                },
                data
            )
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        // Only on a fresh creation; a restored fragment skips refetching the A/B test variation.
        if (savedInstanceState == null) {
            viewModel.updateABTestVariation()
        }
        exposureSent = false
        binding.apply {
            // Disposes the composition with the view tree's lifecycle, because the binding and its
            // compose view outlive a single view.
            composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            ResourceCloseKt.setComposeContent(composeView, SearchImageResultBottomSheetKt.contentLambda)
            // One layout-change listener is shared by the compose view and the search button.
            val resizeListener = androidx.media3.ui.h_2(this@SearchFragment, 2)
            composeView.addOnLayoutChangeListener(resizeListener)
            searchButton.addOnLayoutChangeListener(resizeListener)
        }
        // Runs after the search button is set up, because the decision to show the balloon reads
        // its visibility.
        updateImageSearchBalloon()
        viewCreatedFlag = true
        binding.recyclerView.visibility = View.GONE
        binding.searchBar.setOnClickListener(SearchClickListener(this, 0))
        binding.recyclerView.apply {
            itemAnimator = null
            adapter = this@SearchFragment.adapter
            setOnTouchListener(TouchDispatchListener(this@SearchFragment, 4))
        }
        // The view height and the peek height are both the list height, so the collapsed sheet
        // already shows the whole sheet.
        view.layoutParams.height = calculateListHeight()
        val bottomSheet = this.dialog as? BottomSheetDialog
        bottomSheet?.behavior?.let {
            it.setPeekHeight(calculateListHeight())
            it.addBottomSheetCallback(bottomSheetCallback)
        }
        binding.searchInput.apply {
            accessibilityDelegate = this@SearchFragment.accessibilityDelegate
            hint = hintItem.hintText
            addTextChangedListener(textWatcher)
            setOnEditorActionListener(editorActionListener)
            setOnClickListener(InputClickListener(binding, 19, this, this@SearchFragment))

            // The view model's clearing flag is raised before setText fires the text watcher; the
            // cursor is then moved to the end of the keyword.
            if (initialKeyword.isNotEmpty()) {
                viewModel.isClearingFLow.update { true }
                setText(initialKeyword)
                text?.let {
                    setSelection(it.length)
                }
            }
        }

        binding.apply {
            titleText.setOnClickListener(SearchClickListener(this@SearchFragment, 1))
            closeButton.setOnClickListener(SectionClickListener(this, 14, this@SearchFragment))
            backButton.setOnClickListener(SearchClickListener(this@SearchFragment, 2))
            ViewUtils.clicks(searchButton, HomeWidgetLambda(this@SearchFragment, 3))

            viewPager.apply {
                // Keeps all three tabs alive off screen, because the limit equals the number of
                // SearchTabType entries.
                offscreenPageLimit = SearchTabType.entries.size
                adapter = SearchTabsAdapter(childFragmentManager, lifecycle, hintItem.dataAddedSpmData(initialKeyword))
            }
            tabLayout.addOnTabSelectedListener(SearchTabSelectedListener(this@SearchFragment, binding))
            TabLayoutMediator(tabLayout, viewPager, DispatchingCallback(this@SearchFragment, 8)).attach()

            // Only for the Keyword tab, a delayed step is posted on the search input 500 ms later.
            if (initialTabIndex == SearchTabType.Keyword.ordinal) {
                searchInput.postDelayed(androidx.media3.ui.f_2(this@SearchFragment, 25), 500L)
            }
            // Switches to the initial tab without a scroll animation.
            viewPager.setCurrentItem(initialTabIndex, false)
        }

        // All four observers are bound to viewLifecycleOwner, so each new view registers them
        // again.
        viewModel.apply {
            keywordLiveData.observe(viewLifecycleOwner, SearchObserver(this@SearchFragment, this))
            abTestLoadingLiveData.observe(viewLifecycleOwner, SearchObserver(this, this@SearchFragment))
            categoryLiveData.observe(viewLifecycleOwner, SearchFragmentObserver(this@SearchFragment, 0))
            eventLiveData.observe(viewLifecycleOwner, SearchFragmentObserver(this@SearchFragment, 1))
        }
    }

    /**
     * Screen height minus the top margin dimension, truncated to whole pixels. With a 2400 px
     * screen and a 100.5 px margin, it returns 2300. Without a context it returns 0.
     */
    fun calculateListHeight(): Int {
        val context = context
        val listMargin = (context?.resources?.getDimension(R.dimen.search_dialog_margin_top)
            ?: (38 * Resources.getSystem().displayMetrics.density)).toInt()
        return context?.let { it.getScreenHeight() - listMargin } ?: 0
    }

    /**
     * Hides the cursor as well as the keyboard, and showKeyboard turns it back on.
     */
    fun hideKeyboard() {
        binding.searchInput.isCursorVisible = false
        ViewUtils.hideKeyboard(binding.searchInput)
    }

    /** Focuses the search box and opens the soft keyboard on it (the delayed step of onViewCreated). */
    fun showKeyboard() {
        binding.searchInput.isCursorVisible = true
        binding.searchInput.requestFocus()
        (context?.getSystemService(android.content.Context.INPUT_METHOD_SERVICE) as? android.view.inputmethod.InputMethodManager)
            ?.showSoftInput(binding.searchInput, android.view.inputmethod.InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * With needLog, the button tracking pair is logged first: its first value goes to PdsTracker
     * and its second to ImpressionTracker. Either value may be null and is then skipped.
     */
    fun submitSearch(needLog: Boolean) {
        if (needLog) {
            viewModel.categoryCodeSapSearchBar.value?.getButtonTracking(
                binding.searchInput.text.toString(),
                hintItem
            )?.let { data ->
                data.first?.let {
                    PdsTracker().sendClickLog(view, it)
                }
                data.second?.let {
                    ImpressionTracker(intentProcessor).trackClick(requireContext(), it)
                }
            }
        }
        var keyword = binding.searchInput.text.toString()
        // An empty input with a campaign landing opens the hint's landing url and dismisses the
        // sheet with animation. It returns before any search event or search log is sent.
        if (keyword.isNullOrEmpty() && hintItem.hasCampaignLanding) {
            hintItem.landingUrl?.let { landingUrl ->
                context?.let {
                    UrlExecutorFactory.instance.resolveExecutorFromString(it, landingUrl, false, true).execute(it)
                }
            }
            hideKeyboard()
            if (dialog != null) {
                (dialog as BottomSheetDialog).setDismissWithAnimation(true)
                dismissAllowingStateLoss()
            }
            return
        }

        val landingUrl = hintItem.landingUrl
        // The first matching case wins. Typed text becomes the config's landing url built from it,
        // or the raw text. Next comes the hint's landing url, then the hint text turned into a url
        // or used as is, and otherwise "".
        val sapSearchUrl = when {
            keyword.isNotEmpty() -> {
                val searchUrl = viewModel.categoryCodeSapSearchBar.value?.button?.buildLandingUrl(keyword)
                if (Utils.isNotNullOrEmpty(searchUrl)) searchUrl else keyword
            }
            Utils.isNotNullOrEmpty(landingUrl) -> {
                landingUrl
            }
            hintItem.hintTextExist -> {
                val hintText = hintItem.hintText ?: ""
                val hintLandingUrl = viewModel.categoryCodeSapSearchBar.value?.button?.buildLandingUrl(hintText)
                if (Utils.isNotNullOrEmpty(hintLandingUrl)) hintLandingUrl else hintText
            }
            else -> {
                ""
            }
        }
        viewModel.eventLiveData.updateValue(SearchEvents(SearchEvent.SEARCH_KEYWORD, sapSearchUrl))

        // With an empty input, the hint text is logged instead. Example: input "", no landing url,
        // hint "shoes": the event carries the url built from "shoes", and logSearch records
        // "shoes".
        if(keyword.isNullOrEmpty() && (Utils.isNotNullOrEmpty(landingUrl) || hintItem.hintTextExist)) {
            keyword = hintItem.hintText ?: ""
        }

        EcommerceEvents.logSearch(keyword, LabelStrings.SEARCH)
    }

    /**
     * Empty when the activity is not an SpmPageTracker; requireActivity throws if the fragment is
     * detached.
     */
    internal val spmB: String
        get() = (requireActivity() as? SpmPageTracker)?.spmB ?: ""

    /**
     * The auto-complete request's option: the "searchpopup" A/B test's variation (its url, the value
     * the view model's updateABTestVariation fetches before a pending request is sent); empty when
     * the app info carries no such test.
     */
    fun getRequestOption(): String =
        PrefsStore.appInfo?.abTests?.firstOrNull { it.target == "searchpopup" }?.url.orEmpty()

    // The image search balloon is shown for a limited period after it first appeared,
    // and hides itself after a delay.
    @JvmName("updateImageSearchBalloon")
    internal fun updateImageSearchBalloon() {
        // The first showing time is kept in shared preferences. Example: balloon first shown 3
        // days ago, not yet shown in this instance, and search button visible: it shows. After 8
        // days it stays gone for good.
        with(binding) {
            val currentTimeMillis = System.currentTimeMillis()
            val lastShownTimeMillis = Utils.appPreferences().sharedPreferences
                ?.getLong("sap.image_search_balloon.first_shown", 0L) ?: 0L
            val needShow = !balloonShown &&
                    searchButton.visibility == View.VISIBLE &&
                    (lastShownTimeMillis == 0L || currentTimeMillis - lastShownTimeMillis < BALLOON_SHOW_INTERVAL_MILLIS)

            // Stores the first showing time only once, so the seven-day window counts from the
            // very first show.
            if (needShow && lastShownTimeMillis == 0L) {
                Utils.appPreferences().editor?.let { editor ->
                    editor.putLong("sap.image_search_balloon.first_shown", currentTimeMillis)
                    editor.apply()
                }
            }
            composeView.visibility =
                if (needShow) View.VISIBLE else View.GONE
            if (needShow) {
                // Only one timer is scheduled. When it fires, it marks the balloon as shown and
                // animates the search bar, then calls this method again, which now takes the hide
                // branch.
                if (balloonJob == null) {
                    balloonJob = viewLifecycleOwner.lifecycleScope.launch {
                        delay(BALLOON_DELAY_MILLIS)
                        balloonShown = true
                        TransitionRunner.beginDelayedTransition(searchBar, balloonTransition)
                        updateImageSearchBalloon()
                    }
                }
            } else {
                // Hiding with a job pending marks the balloon as shown and cancels the job, so it
                // cannot come back in this instance.
                balloonJob?.apply {
                    balloonShown = true
                    cancel()
                }
            }
        }
    }

    enum class SearchTabType {
        AllService,
        Keyword,
        Category
    }

    companion object : SearchLauncher() {
        /**
         * Seven days, which is 604,800,000 ms, counted from the stored first showing.
         */
        val BALLOON_SHOW_INTERVAL_MILLIS = TimeUnit.DAYS.toMillis(7)
        /**
         * A Duration, so delay uses its Duration overload.
         */
        val BALLOON_DELAY_MILLIS = 4.seconds

        /** A search sheet opened on the given tab, with the keyword typed in when there is one. */
        @JvmStatic
        fun newInstance(tab: Int, keyword: String?): SearchFragment = SearchFragment().apply {
            // No "hintTextItem" is put here, so hintItem falls back to its default; a null keyword
            // is read back as "".
            arguments = Bundle().apply {
                putInt("type", tab)
                putString("keyword", keyword)
            }
        }

        @JvmStatic
        @JvmName("showToast")
        internal fun showToast(fragment: SearchFragment, resId: Int?) {
            // Shows no toast when the fragment has no context.
            fragment.context?.let { context ->
                CommonUtils.showToast(context, Toast.LENGTH_LONG, resId)
            }
        }
    }

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job
}
