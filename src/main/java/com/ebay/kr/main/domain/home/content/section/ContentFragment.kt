/*
 * Shows one home section as a paged grid inside the home pager: it registers a view holder factory
 * per item type, asks ContentViewModel for the section's page and renders the rows that come back.
 * The view model reaches the fragment through LiveData events (refreshes, dialogs, landing URLs,
 * UTS tracking) and through coroutine flows (intents, list events, deal-live events and UI
 * effects), which are collected only while the view is started. Activity-scoped view models tie it
 * to the rest of home: RalmelixMainViewModel for scroll-to-top and page-name changes, and
 * HomeViewModel for the loading state, pager readiness and saved scroll states keyed by section
 * sequence. A fresh pageKey is drawn when the view is created, when paging is ready and on every
 * pause. A successful fetch hides the skeleton, sends exposure tracking and restores any saved
 * scroll position.
 */
package com.ebay.kr.main.domain.home.content.section

import app.navigation.UrlExecutorFactory
import androidx.recyclerview.widget.RecyclerView
import home.content.adapter.MultiTypeAdapter
import app.analytics.AppStrings
import app.analytics.EcommerceEvents
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.filterIsInstance
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.ebay.kr.ralmelix.R
import com.ebay.kr.ralmelix.auth.AuthManager
import com.ebay.kr.ralmelix.common.isBenchmarkBuild
import com.ebay.kr.ralmelix.event.live.TimeTickerLiveData
import com.ebay.kr.ralmelix.feature.tracking.TrackingGridLayoutManager
import com.ebay.kr.ralmelix.main.viewmodels.RalmelixMainViewModel
import com.ebay.kr.main.domain.home.content.section.ui.SectionPagingAdapter
import com.ebay.kr.main.domain.home.content.section.ui.ChildListFragment
import com.ebay.kr.main.domain.home.content.section.ui.ContentGroupItemDialogFragment
import com.ebay.kr.main.domain.home.content.section.viewmodels.ContentViewModel
import com.ebay.kr.main.domain.home.main.viewmodels.HomeViewModel
import com.ebay.kr.main.domain.home.main.viewmodels.ScopedViewModel
import com.ebay.kr.main.domain.section.data.local.Section
import com.ebay.kr.montelena.MontelenaConstants.ImpressionType
import com.ebay.kr.montelena.PageParamsProvider
import com.taobao.analysis.v3.b_2
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.ui.binding.SkeletonBinding
import app.diff2.CallbackPair
import app.diff2.ItemListAdapter
import app.diff2.ItemRegistry
import app.arch.event.EventObserver
import app.arch.event.OneShotEvent
import app.analytics.events.ExposureWithoutExposureKeyEvent
import app.analytics.events.TrackingState
import app.home.holder.SyroTroSpanSizeLookup
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.home.pager.SectionEntry
import app.res.StringResolver
import app.ui2.FragmentScrollListener
import uts.sendUtsTracking
import com.ralmelix.gds.component.setLoading
import java.util.UUID
import app.broadcast.DispatchingObserver
import app.home.model2.SectionRequestData
import auth.AuthSession
import com.ebay.kr.main.domain.home.content.section.viewholder.recommendation.ActionInvoker

/**
 * Besides the paging base, it serves the pager (SectionEntry: item id and fragment class) and
 * tracking (PageParamsProvider: page params). Its behaviour depends on the arguments bundle
 * carrying a Section under SECTION_ARG.
 */
class ContentFragment :
    Hilt_ContentFragment<ContentViewModel>(), SectionEntry, PageParamsProvider {

    /**
     * Renaming the JVM getter keeps the delegated property's getter from clashing with the
     * explicit getViewModel() override below, since both would otherwise compile to the same JVM
     * signature.
     */
    @get:JvmName("viewModelDelegate")
    private val viewModel: ContentViewModel by viewModels()

    override fun getViewModel(): ContentViewModel = viewModel

    /**
     * This key is drawn once per fragment instance. It survives view recreation, but a newly
     * constructed fragment gets a different key.
     */
    private val eventHandleKey: String = UUID.randomUUID().toString()

    override fun getEventHandleKey(): String = eventHandleKey

    /**
     * The 2 fallback applies only when there is no arguments bundle at all. Bundle.getInt returns
     * 0 for a missing key, so a bundle without SPAN_COUNT yields 0.
     */
    val spanCount by lazy { arguments?.getInt(SPAN_COUNT) ?: 2 }
    /**
     * This is null when the arguments or the key are absent. Every use below goes through a safe
     * call or an early return, so a missing section degrades to empty page params, a -1 item id
     * and no scroll saving.
     */
    private val section by lazy { arguments?.getParcelable<Section>(SECTION_ARG) }
    /**
     * The manager is built on first access, which is onViewCreated, so requireContext() is valid.
     * The span size lookup is set only once, and the single instance is reused for every view this
     * fragment creates.
     */
    private val layoutManager by lazy { TrackingGridLayoutManager(requireContext(), 2).also { it.spanSizeLookup = SyroTroSpanSizeLookup(this, 1) } }
    private val totalCount by lazy { arguments?.getInt(SECTION_TOTAL_COUNT) ?: 0 }
    /**
     * This single instance is created with the fragment and added as an item decoration to each
     * new RecyclerView in onViewCreated.
     */
    private val scrollListener = SectionItemDecoration(this)

    /**
     * Both are scoped to the activity, so every section page in the pager shares the same
     * instances. Events posted on them reach all pages that observe them.
     */
    val mainViewModel by activityViewModels<RalmelixMainViewModel>()
    val homeViewModel by activityViewModels<HomeViewModel>()

    /** The recycled view pools the tab component, card section and gallery holders' inner lists share. */
    @JvmField val emptyLazy = lazy { RecyclerView.RecycledViewPool() }
    @JvmField val cardPoolLazy = lazy { RecyclerView.RecycledViewPool() }
    @JvmField val headerLazy = lazy { RecyclerView.RecycledViewPool() }
    /** The holder of the view model as the sections' intent processor, which the UI effects are handled through. */
    @JvmField val columnLazy: Lazy<Any?> = lazy(ContentFragmentSupplier(this, 2) as () -> Any?)
    private val mainActivityViewModel by activityViewModels<ScopedViewModel>()

    /**
     * With a section whose pageTypeSeq is 3 and sectionSeq is 12, this returns {pageTypeSeq=3,
     * sectionSeq=12}. With no section, both values are empty strings.
     */
    override fun getPageParams(): HashMap<String, Any> = hashMapOf<String, Any>(
        "pageTypeSeq" to (section?.pageTypeSeq ?: ""),
        "sectionSeq" to (section?.sectionSeq ?: ""),
    )

    /**
     * The binding is set in onCreateView and cleared in onDestroyView, so it is only non-null
     * while the view exists. All readers treat it as nullable.
     */
    private var binding: SkeletonBinding? = null
    /**
     * This is set here only in onResume, once the home pager reports it is ready. While it is
     * true, each resume resends the section's exposure tracking.
     */
    var needsRefresh = false
    /**
     * This flips to true on the first successful fetch. Until then, the scroll-to-top check in
     * checkFirstItemVisibleInList posts nothing.
     */
    private var dataFetched: Boolean = false
    /**
     * The item id is the section sequence, or -1 when there is no section.
     */
    override fun getItemId(): Long = section?.sectionSeq ?: -1L

    override fun getFragmentClass(): Class<*> = ContentFragment::class.java

    // Registers, per item type, how its view holder is created and set up.
    override fun createPagingViewModel(): ItemListAdapter {
        // Entries are added in a fixed order and the first matching entry wins. To add an item
        // type safely, place its entry before any broader matcher that would also accept it.
        val adapter = ItemListAdapter(
            ItemRegistry().apply {
                // Each entry pairs the matcher of an item type with the factory of its holder; the first match wins.
                addEntry(CallbackPair(SectionTypeMatcher(0), ContentViewHolderFactory(this@ContentFragment, 5)))
                addEntry(CallbackPair(SectionTypeMatcher(1), ContentViewHolderFactory(this@ContentFragment, 6)))
                addEntry(CallbackPair(SectionTypeMatcher(2), ContentViewHolderFactory(this@ContentFragment, 7)))
                addEntry(CallbackPair(SectionTypeMatcher(3), ContentViewHolderFactory(this@ContentFragment, 8)))
                addEntry(CallbackPair(SectionTypeMatcher(4), ContentViewHolderFactory(this@ContentFragment, 10)))
                addEntry(CallbackPair(SectionTypeMatcher(5), ContentViewHolderFactory(this@ContentFragment, 11)))
                addEntry(CallbackPair(SectionTypeMatcher(6), ContentViewHolderFactory(this@ContentFragment, 15)))
                addEntry(CallbackPair(SectionTypeMatcher(7), ContentViewHolderFactory(this@ContentFragment, 13)))
                addEntry(CallbackPair(SectionTypeMatcher(8), SectionTypeMatcher(9)))
                addEntry(CallbackPair(SectionTypeMatcher(10), ContentViewHolderFactory(this@ContentFragment, 14)))
                addEntry(CallbackPair(SectionTypeMatcher(11), SectionTypeMatcher(12)))
                addEntry(CallbackPair(SectionTypeMatcher(13), SectionTypeMatcher(14)))
                addEntry(CallbackPair(SectionTypeMatcher(15), ContentViewHolderFactory2(this@ContentFragment, 11)))
                addEntry(CallbackPair(SectionTypeMatcher(16), ContentViewHolderFactory(this@ContentFragment, 16)))
                addEntry(CallbackPair(SectionTypeMatcher(17), ContentViewHolderFactory(this@ContentFragment, 20)))
                addEntry(CallbackPair(SectionTypeMatcher(18), SectionTypeMatcher(19)))
                addEntry(CallbackPair(SectionTypeMatcher(20), ContentViewHolderFactory(this@ContentFragment, 17)))
                addEntry(CallbackPair(SectionTypeMatcher(21), ContentViewHolderFactory(this@ContentFragment, 18)))
                addEntry(CallbackPair(SectionTypeMatcher(22), ContentViewHolderFactory(this@ContentFragment, 19)))
                addEntry(CallbackPair(SectionTypeMatcher(23), ContentViewHolderFactory(this@ContentFragment, 21)))
                addEntry(CallbackPair(SectionTypeMatcher(24), ContentViewHolderFactory(this@ContentFragment, 22)))
                addEntry(CallbackPair(SectionTypeMatcher(25), ContentViewHolderFactory(this@ContentFragment, 23)))
                addEntry(CallbackPair(SectionTypeMatcher(26), ContentViewHolderFactory(this@ContentFragment, 24)))
                addEntry(CallbackPair(SectionTypeMatcher(27), ContentViewHolderFactory(this@ContentFragment, 25)))
                addEntry(CallbackPair(SectionTypeMatcher(28), ContentViewHolderFactory(this@ContentFragment, 26)))
                addEntry(CallbackPair(SectionTypeMatcher(-1), ContentViewHolderFactory(this@ContentFragment, -1)))
                addEntry(CallbackPair(ViewHolderTypeMatcher(0), ContentViewHolderFactory2(this@ContentFragment, 17)))
                addEntry(CallbackPair(ViewHolderTypeMatcher(1), ContentViewHolderFactory2(this@ContentFragment, 19)))
                addEntry(CallbackPair(ViewHolderTypeMatcher(2), ContentViewHolderFactory2(this@ContentFragment, -1)))
                addEntry(CallbackPair(ViewHolderTypeMatcher(3), ContentViewHolderFactory(this@ContentFragment, 1)))
                addEntry(CallbackPair(ViewHolderTypeMatcher(4), ContentViewHolderFactory(this@ContentFragment, 0)))
                addEntry(CallbackPair(ViewHolderTypeMatcher(5), ContentViewHolderFactory(this@ContentFragment, 3)))
                addEntry(CallbackPair(ViewHolderTypeMatcher(6), ContentViewHolderFactory(this@ContentFragment, 2)))
                addEntry(CallbackPair(ViewHolderTypeMatcher(-1), ContentViewHolderFactory(this@ContentFragment, 9)))
                addEntry(CallbackPair(SectionBrandTypeMatcher(0), ContentViewHolderFactory2(this@ContentFragment, 8)))
                addEntry(CallbackPair(SectionBrandTypeMatcher(1), SectionBrandTypeMatcher(2)))
                addEntry(CallbackPair(SectionBrandTypeMatcher(3), SectionBrandTypeMatcher(4)))
                addEntry(CallbackPair(SectionBrandTypeMatcher(5), ContentViewHolderFactory(this@ContentFragment, 28)))
                addEntry(CallbackPair(SectionBrandTypeMatcher(6), ContentViewHolderFactory2(this@ContentFragment, 0)))
                addEntry(CallbackPair(SectionBrandTypeMatcher(7), ContentViewHolderFactory2(this@ContentFragment, 1)))
                addEntry(CallbackPair(SectionBrandTypeMatcher(8), ContentViewHolderFactory2(this@ContentFragment, 2)))
                addEntry(CallbackPair(SectionBrandTypeMatcher(9), SectionBrandTypeMatcher(10)))
                addEntry(CallbackPair(SectionBrandTypeMatcher(11), SectionBrandTypeMatcher(12)))
                addEntry(CallbackPair(SectionBrandTypeMatcher(13), ContentViewHolderFactory2(this@ContentFragment, 3)))
                addEntry(CallbackPair(SectionBrandTypeMatcher(14), ContentViewHolderFactory2(this@ContentFragment, 6)))
                addEntry(CallbackPair(SectionBrandTypeMatcher(15), SectionBrandTypeMatcher(16)))
                addEntry(CallbackPair(SectionBrandTypeMatcher(17), ContentViewHolderFactory2(this@ContentFragment, 5)))
                addEntry(CallbackPair(SectionBrandTypeMatcher(18), ContentViewHolderFactory2(this@ContentFragment, 16)))
                addEntry(CallbackPair(SectionBrandTypeMatcher(19), ContentViewHolderFactory2(this@ContentFragment, 4)))
                addEntry(CallbackPair(SectionBrandTypeMatcher(20), ContentViewHolderFactory2(this@ContentFragment, 7)))
                addEntry(CallbackPair(SectionBrandTypeMatcher(21), ContentViewHolderFactory2(this@ContentFragment, 9)))
                addEntry(CallbackPair(SectionBrandTypeMatcher(22), ContentViewHolderFactory2(this@ContentFragment, 10)))
                addEntry(CallbackPair(SectionBrandTypeMatcher(23), ContentViewHolderFactory2(this@ContentFragment, 15)))
                addEntry(CallbackPair(SectionBrandTypeMatcher(24), ContentViewHolderFactory2(this@ContentFragment, 12)))
                addEntry(CallbackPair(SectionBrandTypeMatcher(25), ContentViewHolderFactory2(this@ContentFragment, 13)))
                addEntry(CallbackPair(SectionBrandTypeMatcher(26), ContentViewHolderFactory2(this@ContentFragment, 18)))
                addEntry(CallbackPair(SectionBrandTypeMatcher(27), ContentViewHolderFactory2(this@ContentFragment, 14)))
                addEntry(CallbackPair(SectionBrandTypeMatcher(28), ContentViewHolderFactory(this@ContentFragment, 12)))
                // The recent air searches section (content type 80), which no matcher above takes.
                addEntry(CallbackPair({ it is app.home.model2.AirLatestSearchListItem },
                    { parent -> com.ebay.kr.main.domain.home.content.section.viewholder.air.AirLatestSearchViewHolder(parent) }))
                addEntry(CallbackPair(SectionBrandTypeMatcher(-1), ContentViewHolderFactory(this@ContentFragment, 27)))
            }
        )
        return adapter
    }

    /**
     * The load state adapter's retry action calls refresh(true), which reloads the section from
     * the start.
     */
    override fun createLoadStateAdapterOrNull() = SectionPagingAdapter({ refresh(true) }, 0)
    /**
     * The home footer row (MultiTypeAdapter kind 2, MemberBenefitViewHolder over HomeFooterBinding) is left out:
     * its layout new_main_footer is only a pinned placeholder and the binding has no generated class, so the row
     * cannot be built once the list lays it out.
     */
    override fun createExtraAdapter(): RecyclerView.Adapter<*>? = null

    /**
     * Two owners are in use here. onToTopClick and the loading state are observed with the
     * fragment itself, so they live until the fragment is destroyed and use null-safe view access.
     * The other observers use viewLifecycleOwner and are removed with each view.
     */
    override fun observeViewModel() {
        super.observeViewModel()

        mainViewModel.apply {
            // This jumps to the first row without a smooth scroll animation.
            onToTopClick.observe(this@ContentFragment, EventObserver(this@ContentFragment) { recyclerView?.scrollToPosition(0) })
            onPageNameChanged.observe(viewLifecycleOwner, EventObserver(this@ContentFragment) {
                // The work runs in the view's lifecycle scope, so it is cancelled if the view is
                // destroyed before it finishes. Nothing is sent when the view model holds no
                // exposure data.
                viewLifecycleOwner.lifecycleScope.launch {
                    viewModel.atrackingData?.exposure?.let { exposure ->
                        viewModel.initialize(ExposureWithoutExposureKeyEvent(TrackingState(exposure, null)), context)
                    }
                }
            })
        }
        homeViewModel.apply {
            // The swipe-to-refresh spinner mirrors the shared home loading flag, including loads
            // started by other pages.
            loading.observe(this@ContentFragment, Observer<Boolean> { isLoading ->
                customSwipeRefreshLayout?.isRefreshing = isLoading
            })
        }

        viewModel.apply {
            // Deleting an alarm and changing coupon state both reload the whole section, so the
            // rows reflect the server's new state.
            alarmDelete.observe(viewLifecycleOwner, EventObserver(this@ContentFragment) { refresh(true) })
            showDialog.observe(viewLifecycleOwner, EventObserver(this@ContentFragment, this@ContentFragment::onShowDialog))
            // The tracking event carries the view model's current pageKey, so events sent after a
            // pause or a paging reset use a new key.
            utsTracking.observe(viewLifecycleOwner, EventObserver(this@ContentFragment) { data ->
                getBinding()?.let { (it as SkeletonBinding).contentLayout.sendUtsTracking(ImpressionType.IMP_VI, data, pageKey) }
            })
            couponState.observe(viewLifecycleOwner, EventObserver(this@ContentFragment) { refresh(true) })
            // A holder's landing URL opens through the URL executor of its scheme.
            landingUrlEvent.observe(viewLifecycleOwner, EventObserver(this@ContentFragment) { url ->
                UrlExecutorFactory.instance.resolveExecutorFromString(requireContext(), url, false, true).execute(requireContext())
            })

            // A horizontal list's "more" tile (app.click.ActionClickListener 28) opens the group item sheet over the
            // page, its landing URL the group's request URL, as the listed ContentFragmentHandler's kind 1 did.
            showHorizontalMoreDialog.observe(viewLifecycleOwner, EventObserver(this@ContentFragment) { url ->
                ContentGroupItemDialogFragment().apply {
                    arguments = Bundle().apply { putString(ChildListFragment.GROUP_ID_KEY, url) }
                }.show(childFragmentManager, "add_dialog_fragment")
            })

            // Login state is global: the state already there when the view starts observing, and each later
            // login or logout, asks for the section's page, as the listed ContentFragmentHandler's kind 4 did.
            AuthManager.loginStateLiveData.observe(viewLifecycleOwner, EventObserver(this@ContentFragment) { session: AuthSession -> requestPage(session) })
            // The fetched page's rows go to the list's adapter.
            currentPageLiveData.observe(viewLifecycleOwner, DispatchingObserver(this@ContentFragment, 10))

            // repeatOnLifecycle starts collecting when the view reaches STARTED, cancels
            // collection on STOP and restarts it on the next start. Intents are handled only while
            // the page is visible.
            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.intents.collect {
                        when (it) {
                            is ContentIntents.ShowMovieDialog -> {
                                ContentIntents.ShowMovieDialog.show(this@ContentFragment, viewModel.liveData)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Asks the view model for the section's page: its pageApiUrl with its pageApiData, past the cache unless
     * this request was last fetched under the same login [session] (ContentViewModel.cache keeps that
     * generation once the page has come); the first request, under no login state yet, always goes past it.
     */
    private fun requestPage(session: AuthSession?) {
        // The request is keyed only by the section's API URL and data. With no section, both
        // fields are null.
        val request = SectionRequestData(section?.pageApiUrl, section?.pageApiData)
        // Here is how the second argument to fetchData comes out. With no cached generation, it is
        // true. With cached generation 3 and no session, 3 != null gives true. With a session of
        // generation 3, it is false; with generation 4, it is true. An ActionInvoker is passed
        // only when a session exists.
        val generation = ContentViewModel.cache[request] as Int?
        viewModel.fetchData(request, generation == null || generation != session?.generation, session?.let { ActionInvoker(request, 2, it) })
    }

    /**
     * super.onViewCreated runs first so that recyclerView and customSwipeRefreshLayout exist
     * before they are configured below.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView?.apply {
            // Turning off the item animator drops change and insert animations when rows are
            // rebound or the dataset is replaced.
            itemAnimator = null
            // The same layout manager instance, created once for the fragment, is attached to each new
            // RecyclerView.
            layoutManager = this@ContentFragment.layoutManager
            // The decoration is added once per new RecyclerView, so it is not stacked on a view
            // that was already set up.
            addItemDecoration(scrollListener)
            addOnScrollListener(FragmentScrollListener(this@ContentFragment, 8))
        }
        // The page key is created first when the page is entered.
        viewModel.pageKey = UUID.randomUUID().toString()

        // The skeleton is shown and the swipe layout is hidden until onDataFetchSuccess reverses
        // both.
        getBinding()?.let {
            (it as SkeletonBinding).skeletonView.setLoading(true)
            customSwipeRefreshLayout?.let { layout ->
                layout.visibility = View.GONE
                layout.isRefreshing = false
            }
        }

        viewModel.apply {
            // The view model receives the section's theme color string (see
            // getSectionBackgroundColor) and its tracking data before any request is made.
            sectionKey = getSectionBackgroundColor(requireContext(), this@ContentFragment.section)
            exposureTrackingData = this@ContentFragment.section?.aTrackingData
        }
        collectUiEvents()
        // The page's first view asks for the section's page (a login state already there, and each later one,
        // asks again through the observer in observeViewModel).
        if (viewModel.lastParam == null) requestPage(null)
    }

    /**
     * Three independent collectors are started, each tied to the view's STARTED state: list
     * refresh events, deal-live events and general UI effects. This must be called after the view
     * exists, because it uses viewLifecycleOwner.
     */
    private fun collectUiEvents() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // A NotifyDataSetChanged event rebinds every visible row of whatever adapter is
                // attached. Nothing happens while the recycler or its adapter is null.
                viewModel.events.collect {
                    when (it) {
                        is ItemListEvent.NotifyDataSetChanged -> recyclerView?.adapter?.notifyDataSetChanged()
                    }
                }
            }
        }
        // The deal-live rows' UI events (login required, the alarm and notification dialogs, the
        // snackbar) that the view model's deal-live reducer emits, handled while the view is started.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Only DealLiveEvent instances pass the filter, so other kinds of UI event on the
                // same flow are dropped for this collector.
                viewModel.uiEvents
                    .filterIsInstance<com.ebay.kr.main.domain.home.content.section.composable.deallive.DealLiveEvent>()
                    .collect(DealLiveEventCollector(this@ContentFragment))
            }
        }
        // The sections' UI effects that the content view model emits (links to open, coupon requests,
        // click, exposure and UTS tracking), handled while the view is started.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiEffect.collect(ContentFragmentEventCollector(this@ContentFragment) as kotlinx.coroutines.flow.FlowCollector<Any>)
            }
        }
    }

    // Uses the section's theme color, else the default section text color as "#RRGGBB", else "".
    private fun getSectionBackgroundColor(context: Context, section: Section?): String {
        val themeColor = section?.themeColor
        // isNullOrEmpty also smart-casts themeColor to non-null String for the return.
        if (!themeColor.isNullOrEmpty()) {
            return themeColor
        }

        return runCatching {
            // Masking with 0xFFFFFF drops the alpha byte. For example, 0xFF336699 becomes
            // 0x336699, which is formatted as "#336699". Any failure during lookup or formatting,
            // such as a missing resource, falls through to "".
            String.format("#%06X", context.getColor(R.color.home_section_text_color) and 0xFFFFFF)
        }.getOrNull() ?: ""
    }

    /**
     * An empty list (count 0) triggers nothing. Each non-empty count asks the main view model to
     * show its flag, and repeat calls are left to showKFlagOnce.
     */
    override fun onItemCountChanged(count: Int) {
        if (count > 0) {
            mainViewModel.showKFlagOnce()
        }
    }

    override fun onPagingReady() {
        b_2.h(homeViewModel.welcomeArea, OneShotEvent(true, null))
        // Each time paging becomes ready, a new page key is drawn, so tracking after a reload is
        // grouped apart from earlier impressions.
        viewModel.pageKey = UUID.randomUUID().toString()

        // Logs an analytics event when this section is the folder view section.
        val context = context
        // The check compares the section name with the localized folder-view label. With no
        // context attached, it is never a folder view.
        val isFolderView = if (context != null) {
            section?.sectionNm == StringResolver.getString(context, R.string.home_section_folderview)
        } else {
            false
        }
        if (isFolderView) {
            EcommerceEvents.getInstance().logEvent(AppStrings.SECTION_FOLDER_VIEW, Bundle(0))
        }
    }

    override fun showLoading() {
        super.showLoading()
        // The view model is marked as having a request in flight whenever the loading UI appears.
        viewModel.hasPendingRequest = true
    }

    override fun hideLoading() {
        super.hideLoading()
        // Screen readers hear the loading label when loading ends. Nothing is announced if the
        // swipe layout is absent.
        customSwipeRefreshLayout?.announceForAccessibility(getString(R.string.global_loading_labels))
    }

    /**
     * The order matters. The flag is set first so the tracking branch and the delayed scroll check
     * see it, then the skeleton is hidden, then tracking is sent, and the saved scroll position is
     * restored last, once rows exist.
     */
    override fun onDataFetchSuccess() {
        super.onDataFetchSuccess()
        dataFetched = true

        if (dataFetched && isBenchmarkBuild()) {
            activity?.reportFullyDrawn()
        }

        // This uses the binding captured in onCreateView. After onDestroyView clears it, the
        // skeleton and swipe layout are left untouched.
        binding?.run {
            skeletonView.setLoading(false)
            customSwipeRefreshLayout?.visibility = View.VISIBLE
        }
        if (dataFetched) {
            val data = viewModel.utsTrackingData
            val key = viewModel.pageKey
            // The data and key are read once before sending, so the event pairs the tracking data
            // with the page key current at fetch success.
            getBinding()?.let { (it as SkeletonBinding).contentLayout.sendUtsTracking(ImpressionType.IMP_VI, data, key) }
            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.atrackingData?.exposure?.let { exposure ->
                    viewModel.initialize(ExposureWithoutExposureKeyEvent(TrackingState(exposure, null)), context)
                }
            }
        }
        restoreScrollPosition()
    }

    /**
     * This returns null before onCreateView and after onDestroyView. Callers cast it to
     * SkeletonBinding.
     */
    fun getBinding(): ViewBinding? = binding

    /** The section's paging view model ([getViewModel]), under the name the home tab pager refreshes it by. */
    fun getContentViewModel(): ContentViewModel = viewModel

    /**
     * Saving the scroll position first stores it under the current section before the page key is
     * rotated for the next visit.
     */
    override fun onPause() {
        super.onPause()
        saveScrollPosition()
        viewModel.pageKey = UUID.randomUUID().toString()
    }

    override fun onResume() {
        // The lazy tracking handler and needsRefresh are set before super.onResume, so they are
        // already in place for anything the base resume triggers.
        if (homeViewModel.isPagerReady) {
            viewModel.lazyTrackingHandler.value.enabled = true
            needsRefresh = true
        }
        super.onResume()

        if (needsRefresh) {
            section?.let { viewModel.sendSectionAExposureTracking(requireContext(), it.aTrackingData) }
        }
        // Crash reports gain a key such as "Deals : 12", made from the section name and sequence,
        // and it is overwritten on each resume.
        section?.let { FirebaseCrashlytics.getInstance().setCustomKey("ContentSectionInfo", "${it.sectionNm} : ${it.sectionSeq}") }

        // If a scroll state is saved for this section, it is restored, which also runs the top
        // check. Otherwise, only the delayed top check runs.
        val pending = section?.let { homeViewModel.requestCache[it.sectionSeq] }
        if (pending != null) {
            restoreScrollPosition()
        } else {
            checkFirstItemVisibleInList()
        }

        val context = context
        val isFolderView = if (context != null) {
            section?.sectionNm == StringResolver.getString(context, R.string.home_section_folderview)
        } else {
            false
        }
        if (isFolderView) {
            EcommerceEvents.getInstance().logEvent(AppStrings.SECTION_FOLDER_VIEW, Bundle(0))
        }
    }

    /**
     * Nothing is saved when there is no section, no recycler, no laid-out child, or a layout
     * manager that is not a LinearLayoutManager. A saved state replaces any earlier one for the
     * same section sequence.
     */
    private fun saveScrollPosition() {
        val section = section ?: return
        val seq = section.sectionSeq
        val recyclerView = recyclerView ?: return
        recyclerView.getChildAt(0) ?: return
        val manager = recyclerView.layoutManager as? LinearLayoutManager
        val state = manager?.onSaveInstanceState()
        if (state != null) {
            homeViewModel.requestCache[seq] = state
        }
    }

    /**
     * The saved state is applied only while the list still sits at position 0, so it never
     * overrides a scroll the user has already made. It is removed after one use. If the recycler
     * has no children yet, the entry is kept for a later call.
     */
    private fun restoreScrollPosition() {
        val section = section ?: return
        val seq = section.sectionSeq
        val pending = homeViewModel.requestCache[seq] ?: return
        val recyclerView = recyclerView ?: return
        if (recyclerView.childCount <= 0) return
        val manager = recyclerView.layoutManager as? LinearLayoutManager
        if (manager != null && manager.findFirstVisibleItemPosition() == 0) {
            manager.onRestoreInstanceState(pending)
        }

        checkFirstItemVisibleInList()
        homeViewModel.requestCache.remove(seq)
    }

    // After a short delay, reports whether the list is scrolled to its top.
    private fun checkFirstItemVisibleInList() {
        viewLifecycleOwner.lifecycleScope.launch {
            // The 200 ms wait gives the list time to lay out before it is measured.
            // canScrollVertically(-1) == false means the list is at its top, and a missing
            // recycler makes the value false.
            delay(200L)
            if (dataFetched) {
                b_2.h(mainViewModel.thirdFlag, OneShotEvent(recyclerView?.canScrollVertically(-1) == false, null))
            }
        }
    }

    /**
     * The scroll position is stored in HomeViewModel before the base class saves its state, so it
     * survives this fragment's view being torn down.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        saveScrollPosition()
        super.onSaveInstanceState(outState)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The list reloads only for request code 9999 when the result carries CLOSE_AND_REFRESH
        // set to true. Missing data or a false extra leaves the list as it is.
        if (requestCode == 9999 && data?.getBooleanExtra("CLOSE_AND_REFRESH", false) == true) {
            refresh(true)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The base class inflates the layout, and DataBindingUtil.bind then attaches a binding to
        // that existing root, which onDataFetchSuccess and getBinding read.
        val binding = super.onCreateView(inflater, container, savedInstanceState)
        this.binding = DataBindingUtil.bind(binding)
        return binding
    }

    override fun onDestroyView() {
        // Detaching the shared layout manager is required because a RecyclerView LayoutManager can
        // be attached to only one RecyclerView at a time. The same instance is reattached to the
        // next view in onViewCreated.
        recyclerView?.adapter = null
        recyclerView?.layoutManager = null
        super.onDestroyView()
        binding = null
        // This clears any ticker observers registered with this view's owner.
        TimeTickerLiveData.removeObservers(viewLifecycleOwner)
    }

    /**
     * A null dialog is ignored, and so is a dialog that arrives while the fragment has no context.
     */
    private fun onShowDialog(dialog: ContentDialogs?) {
        dialog ?: return
        context?.let { dialog.show(it) }
    }

    /**
     * This is private to the fragment so that dialog display stays tied to this page. Each
     * ContentDialogs case maps to its own show call.
     */
    private fun ContentDialogs.show(context: Context) {
        when (this) {
            is ContentDialogs.ConfirmAlarmDeleteDialog -> ContentDialogs.ConfirmAlarmDeleteDialog.show(context)
        }
    }

    /**
     * These keys are shared with whoever builds this fragment's arguments bundle, so renaming one
     * breaks the hand-off.
     */
    companion object {
        /** The section the home's pager hands each page (HomeSectionPagerAdapter's argument key). */
        const val SECTION_ARG = "home_section_info"
        /** The grid's span count and the pager's section count; the pager puts neither, so they read 0. */
        const val SPAN_COUNT = "home_section_span_count"
        const val SECTION_TOTAL_COUNT = "home_section_total_count"
    }
}
