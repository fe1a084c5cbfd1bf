/*
 * Runs the home screen: it inflates an app-bar layout once per fragment instance, renders Compose
 * content into it, and wires LiveData observers on view models shared with the host activity, on
 * the login state, and on coach-mark and header events. In onViewCreated it combines two boolean
 * state flows to choose the collapsing toolbar's scroll flags, registers the observers, and then
 * starts the main data and content loads. onResume shows the search bar when the current
 * position's navigation entry is the default one. It also refetches the welcome area once a login
 * state exists and the refresh interval has passed.
 */
package com.ebay.kr.main.domain.home.main

import analytics.AnalyticsEvents
import analytics.AnalyticsManager
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.D0_2
import androidx.recyclerview.widget.RecyclerView
import app.ui.tabs.FlingState
import appbar.ScrollFlagsAll
import appbar.ScrollFlagsExit
import appbar.ScrollFlagsNone
import callback.ScrollAction
import com.ebay.kr.ralmelix.DispatchingCallback
import com.ebay.kr.ralmelix.ObserverAdapter
import com.ebay.kr.ralmelix.auth.AuthManager
import com.ebay.kr.ralmelix.feature.vip.composable.ComposeLambdaDispatcher
import com.ebay.kr.ralmelix.main.viewmodels.RalmelixMainViewModel
import com.ebay.kr.gmarketui.common.header.manager.HeaderManager
import com.ebay.kr.main.domain.home.main.viewmodels.HomeViewModel
import com.ebay.kr.main.domain.home.main.viewmodels.ScopedViewModel
import com.google.android.material.appbar.AppBarLayout
import com.taobao.analysis.v3.b_2
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.HomeAppBarBinding
import app.arch.event.EventObserver
import app.review.ui.MultiPageChangeListener
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.launch
import kotlinx.coroutines.Job
import app.coachmark.CoachMarkHelper
import app.coachmark.CoachMarkShowData
import scrollstate.ScrollStateSettled

@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment() {
    /**
     * activityViewModels scopes these to the host activity, so their state survives this
     * fragment's view being destroyed and recreated.
     */
    val mainViewModel by activityViewModels<RalmelixMainViewModel>()
    val homeViewModel by activityViewModels<HomeViewModel>()
    private val contentViewModel by activityViewModels<ScopedViewModel>()

    /** The view model that fetches the home's sections (its navigationState lists them). */
    fun getSectionViewModel(): RalmelixMainViewModel = mainViewModel
    @JvmField
    val adapter = D0_2(7)
    /**
     * Lazy at fragment scope, not view scope, so every onCreateView call returns the same root
     * instance.
     */
    val binding by lazy { HomeAppBarBinding.inflate(layoutInflater) }
    val searchBar by lazy { binding.searchBar }
    @JvmField
    var job: Job? = null
    /**
     * Every scroll state change, not just a settle, launches a coroutine that reports
     * ScrollStateSettled to mainViewModel after 250 ms.
     */
    val recyclerViewScrollListener by lazy {
        object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                viewLifecycleOwner.lifecycleScope.launch {
                    // The coroutine lives in the view lifecycle scope, so if the view is destroyed
                    // within the 250 ms the initialize call is skipped.
                    delay(250L)
                    mainViewModel.initialize(ScrollStateSettled, requireContext())
                }
            }
        }
    }

    /**
     * Starts false; settlingFlow points at this same flow object, so values set through either
     * name reach the combine in onViewCreated as the fling input.
     */
    private val sponsorLottieFinished = MutableStateFlow(false)
    @JvmField
    val flagFlow = MutableStateFlow<Boolean>(false)
    // True while the list settles after a fling (set by HomeRecyclerScrollListener): the flow the
    // app bar's scroll flags combine as sponsorLottieFinished.
    @JvmField
    val settlingFlow = sponsorLottieFinished
    @JvmField
    val headerLazy = lazy(HomeFragmentLazyInit(this, 4))
    // The show-once observer (HomeFragmentObserver kind 4) that HomeFragmentLazyInit's kind 0 re-registers.
    @JvmField
    val scrollListenerLazy = lazy(HomeFragmentLazyInit(this, 3))
    @JvmField
    val scrollAction = ScrollAction(this, 3)
    @JvmField
    var firstRun = true
    val appBarOffsetListener = HomeAppBarOffsetListener(this)
    val pageChangeListener = MultiPageChangeListener(this, 3)

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        b_2.h(homeViewModel.error, Unit)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Returns the root of the fragment-held binding.
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The home has rendered: the IM suite's HOME_RENDERED stage starts (once).
        app.im.host.ElbeNixServiceManager.onHomeRendered()
        // No call is made when position is null, is out of range for navigationState (getOrNull
        // gives null), or points at a non-default entry; e.g. position 2 with two entries is
        // skipped.
        homeViewModel.position.value?.takeIf {
            mainViewModel.navigationState.value?.getOrNull(it)?.isDefault == true
        }?.let { showSearchBarIfNeeded() }
        // Elapsed time is in milliseconds; e.g. with lastFetchTime 30000 ms ago and
        // refreshInterval 60000, 30000 < 60000 and nothing is fetched.
        if (AuthManager.loginStateLiveData.value != null) {
            homeViewModel.run {
                if (System.currentTimeMillis() - lastFetchTime >= refreshInterval) fetchWelcomeArea()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Logged on every start with an empty bundle, so coming back from the background logs
        // HOME_VIEW again.
        AnalyticsManager.tracker().logEvent(AnalyticsEvents.HOME_VIEW, Bundle(0))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled below STARTED and restarted on return, and scan then
            // re-emits its seed, so the toolbar is reset to ScrollFlagsAll on each restart.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {

                // Derive the app bar scroll flags from the fling state and the search bar visibility.
                combine(
                    sponsorLottieFinished,
                    flagFlow
                ) { sponser, searchBarVisible -> sponser to searchBarVisible }
                    .scan(FlingState(false, ScrollFlagsAll)) { acc, (isFling, isSearchBarVisible) ->
                        val newFlag = when {
                            // Flags change only when the fling value flips; a visibility change
                            // alone keeps the old flag. Trace: seed (false, All); (true, true)
                            // gives Exit; (true, false) keeps Exit; (false, false) gives All.
                            isFling == acc.isListFling -> acc.appBarScrollFlagState
                            isFling && isSearchBarVisible -> ScrollFlagsExit
                            isFling && !isSearchBarVisible -> ScrollFlagsNone
                            else -> ScrollFlagsAll
                        }

                        FlingState(
                            isListFling = isFling,
                            appBarScrollFlagState = newFlag
                        )
                    }
                    .distinctUntilChangedBy { it.appBarScrollFlagState }
                    .collectLatest { scrollFlags ->
                        (binding.collapsingToolbar.layoutParams as AppBarLayout.LayoutParams).let {
                            when (scrollFlags.appBarScrollFlagState) {
                                ScrollFlagsAll -> it.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or
                                        AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED or
                                        AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS

                                ScrollFlagsExit -> it.scrollFlags =
                                    AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or
                                            AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED

                                ScrollFlagsNone -> it.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_NO_SCROLL
                            }
                            // Reassigning the params makes the view request a layout so the new
                            // flags take effect; mutating the object alone does not.
                            binding.collapsingToolbar.layoutParams = it
                        }
                    }
            }
        }

        // Rechecks the search bar each time the search bar reports its sponsor animation finished.
        searchBar.setObserveMagaSponsorLottieFinished { showSearchBarIfNeeded() }
        val bar = searchBar
        bar.viewModel = homeViewModel.trackingInfo
        bar.intentProcessor = homeViewModel.exposureTracker

        val main = mainViewModel
        // Every observer below is bound to viewLifecycleOwner, so they detach with the view and
        // are registered again on the next onViewCreated.
        main.navigationState.observe(viewLifecycleOwner, ObserverAdapter(HomeFragmentCallback2(this, 2), 4))
        main.secondFlag.observe(viewLifecycleOwner, EventObserver(this, HomeFragmentCallback(this, 1)))
        main.thirdFlag.observe(viewLifecycleOwner, EventObserver(this, HomeFragmentCallback(this, 3)))
        // The show-once observer: the search bar shows its words when the main screen's intro (its splash) ends.
        HomeFragmentLazyInit(this, 0).invoke()

        contentViewModel.result.observe(viewLifecycleOwner, HomeFragmentObserver(this, 1))

        val home = homeViewModel
        home.tabItems.observe(viewLifecycleOwner, ObserverAdapter(HomeFragmentCallback2(this, 0), 4))
        home.contentData.observe(viewLifecycleOwner, HomeFragmentObserver(this, 2))
        home.welcomeArea.observe(viewLifecycleOwner, ObserverAdapter(HomeFragmentCallback2(this, 1), 4))
        home.update.observe(viewLifecycleOwner, EventObserver(this, ComposeLambdaDispatcher(home, 17)))
        home.position.observe(viewLifecycleOwner, HomeFragmentObserver(this, 3))

        AuthManager.loginStateLiveData.observe(viewLifecycleOwner, EventObserver(this, HomeFragmentCallback(this, 4)))
        // This observer is registered on the same coach-mark data that showSearchBarIfNeeded reads
        // to decide whether an overlay is showing.
        CoachMarkHelper.analyticsSink.observe(viewLifecycleOwner, HomeFragmentObserver(this, 0))
        HeaderManager.headerEvent.observe(viewLifecycleOwner, EventObserver(this, HomeFragmentCallback(this, 0)))

        binding.composeView.setContent {
            HomeFragmentContent(this)
        }

        // The callback is set on the binding root, which binding keeps across views, so each
        // onViewCreated replaces it on that same view.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, DispatchingCallback(this, 6))

        mainViewModel.fetchMainData()
        // The home's content (the app's basic info: the floating button, circle ad and sponsor animation) loads as the
        // home opens; a login state change loads it again, and a signed-out start has none.
        homeViewModel.getContent()
    }

    fun setAppBarExpanded(expanded: Boolean) {
        // Below API 24 the animated expand is posted to run 300 ms later; from API 24 on it runs
        // at once.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            binding.appBar.postDelayed({
                binding.appBar.setExpanded(expanded, true)
            }, 300L)
        } else {
            binding.appBar.setExpanded(expanded, true)
        }
    }

    fun showSearchBarIfNeeded() {
        // A null sink value counts as no overlay, but a non-null value of another type makes the
        // cast throw ClassCastException.
        val isOverlayShowing = (CoachMarkHelper.analyticsSink.value as CoachMarkShowData?)?.show == true
        // A missing event or non-true content counts as hidden, so both checks must pass before
        // anything is shown.
        val isSearchBarVisible = mainViewModel.searchBarEvent.value?.content == true
        if (!isOverlayShowing && isSearchBarVisible) {
            // Marks the bar active, clears its current animations, then binds the sponsor
            // animations, in that order.
            searchBar.apply {
                searchBarActive = true
                hideLottieAnimations()
                bindSponsorLotties()
            }
        }
    }
}
