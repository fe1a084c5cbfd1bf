/*
 * Builds a paging list screen: it inflates the layout given to the constructor, looks up the
 * optional empty, progress or loading, and pull-to-refresh views by id, and attaches the paging
 * adapter to the RecyclerView, optionally with a load-state footer and one extra adapter. Progress
 * is driven from two sources: the MagePagingViewModel's loading LiveData, observed in
 * onViewCreated, and the adapter's load-state flow, collected while the view is STARTED. Both
 * sources end in showLoading, hideLoading, showContent and showError, which subclasses may
 * override. The fragment is its own CoroutineScope on the main dispatcher. An event handle key is
 * made once and carried across recreation through the saved state.
 */
package com.ebay.kr.mage.arch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ProgressBar
import androidx.annotation.CallSuper
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.arch.event.EventKeyOwner
import com.ebay.kr.mage.arch.event.FetchStatus
import app.ui.listeners.AttachStateListener
import app.ui.listeners.FragmentAnimationListener
import app.diff2.ItemListAdapter
import coroutine.config.AppCoroutines
import com.ebay.kr.mage.api.FetchException
import com.ebay.kr.mage.arch.viewmodel.MagePagingViewModel
import com.ebay.kr.mage.widget.CustomSwipeRefreshLayout
import com.ralmelix.elbenix.impl.im.accs.isTouchExplorationOn
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import java.util.UUID

/**
 * Subclasses pass layout and view ids here, and a null id skips that lookup. onCreateView inflates
 * layoutResId without checking it, so a subclass must pass a real layout instead of the -1
 * default.
 */
abstract class MagePagingFragmentHilt<VM : ViewModel>(
    @LayoutRes val layoutResId : Int = -1,
    @IdRes val recyclerViewId : Int? = null,
    @IdRes val emptyViewId : Int? = null,
    @IdRes val progressBarId : Int? = null,
    private val observeLoadState: Boolean = false,
    @IdRes val swipeRefreshId : Int? = null,
    @LayoutRes val headerLayoutId : Int? = null
) : Fragment(),
    CoroutineScope,
    EventKeyOwner {

    /**
     * Assigned in onCreate, so reading coroutineContext before then throws for an uninitialized
     * lateinit.
     */
    private lateinit var job : Job

    /**
     * Coroutines launched on this fragment run on the main dispatcher under a SupervisorJob, so
     * one failing child does not cancel its siblings.
     */
    final override val coroutineContext: CoroutineContext
        get() = AppCoroutines.mainDispatcher + job

    // Public fields: the content fragments (Kotlin and their decompiled Java helpers) read them.
    @JvmField
    var swipeRefreshLayout : SwipeRefreshLayout? = null
    @JvmField
    var customSwipeRefreshLayout : CustomSwipeRefreshLayout? = null

    @JvmField
    var recyclerView : RecyclerView? = null
    private var progressBar : ProgressBar? = null
    protected var emptyView : View? = null

    /**
     * 로딩 뷰 (한 개만 사용)
     */
    private var loadingView : View? = null

    /**
     * Empty until onCreate sets a fresh UUID or the value restored from the saved state.
     */
    private var handleKey: String = ""
    override fun getEventHandleKey(): String = handleKey


    private val pagingEnabled = true

    /**
     * Lazy, so createPagingViewModel runs once on first use, and the same adapter is reused when
     * the view is recreated.
     */
    val pagingViewModel: ItemListAdapter by lazy { createPagingViewModel() }

    abstract fun createPagingViewModel(): ItemListAdapter

    /**
     * Factory 또는 Hilt가 자동 생성하는 ViewModel 반환
     */
    abstract fun getViewModel(): VM

    /**
     * A non-null result is attached with withLoadStateFooter, which puts the footer after the
     * paging items.
     */
    open fun createLoadStateAdapterOrNull(): LoadStateAdapter<*>? = null

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        job = SupervisorJob()

        handleKey =
            if (savedInstanceState == null) {
                UUID.randomUUID().toString()
            } else {
                // Reusing the saved key keeps the same event key after recreation; a bundle
                // without the key gives an empty string.
                savedInstanceState.getString("EVENT_HANDLE_KEY", "")
            }
    }

    /**
     * An animation is loaded and given a listener only when a nonzero animation resource is
     * passed; returning null leaves the transition to the default behaviour.
     */
    final override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        if (nextAnim != 0) {
            val categoryLoadAnimation = AnimationUtils.loadAnimation(context, nextAnim)
            categoryLoadAnimation.setAnimationListener(FragmentAnimationListener(this, 2))
            return categoryLoadAnimation
        }
        return null
    }

    /**
     * The safe cast gives null when the view model is not a MagePagingViewModel, and then every
     * loading, refresh and error hook that goes through it does nothing.
     */
    fun getMageViewModel(): MagePagingViewModel? {
        return getViewModel() as? MagePagingViewModel
    }

    /**
     * When non-null, this adapter is placed after the paging items and after any load-state
     * footer.
     */
    open fun createExtraAdapter(): RecyclerView.Adapter<*>? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(layoutResId, container, false).apply {
            emptyViewId?.let { emptyView = findViewById(it) }

            // The custom pull-to-refresh is set up only when both ids are given; pulling to
            // refresh calls refresh(true), and the pull offset is passed to updateAdDotAlpha.
            if (swipeRefreshId != null && headerLayoutId != null) {
                customSwipeRefreshLayout = findViewById<CustomSwipeRefreshLayout>(swipeRefreshId)?.apply {
                    val header = LayoutInflater.from(context).inflate(headerLayoutId, null)
                    setHeaderView(header)
                    setTargetScrollWithLayout(true)
                    setOnPullRefreshListener {
                        refresh(true)
                    }
                    setOnPullListener { scrollY ->
                        getMageViewModel()?.updateAdDotAlpha(scrollY)
                    }
                }
            }
            recyclerViewId?.let {  recyclerViewId ->
                recyclerView = (findViewById<RecyclerView>(recyclerViewId))?.apply {
                    val loadStateAdapter = createLoadStateAdapterOrNull()
                    var mainAdapter : RecyclerView.Adapter<*> = pagingViewModel

                    if (loadStateAdapter != null) {
                        mainAdapter = pagingViewModel.withLoadStateFooter(loadStateAdapter)
                    }

                    val extraAdapter = createExtraAdapter()
                    if (extraAdapter != null) {
                        // withLoadStateFooter returns a ConcatAdapter, so the order becomes
                        // paging, footer, extra; without a footer a new ConcatAdapter of paging
                        // then extra is built.
                        if(mainAdapter is ConcatAdapter) {
                            mainAdapter.addAdapter(extraAdapter)
                        } else {
                            mainAdapter = ConcatAdapter(pagingViewModel, extraAdapter)
                        }
                    }

                    adapter = mainAdapter
                    // Runs only after the adapter is set, so subclasses can rely on it being in
                    // place.
                    onRecyclerViewReady(this)
                }
                // Collection starts whenever recyclerViewId is given, even if the lookup found no
                // view.
                observeLoadStateFlow()
            }

            progressBarId?.let {
                // A ProgressBar becomes the small progress indicator, and any other view becomes
                // loadingView, which showLoading swaps in for the whole list.
                val progressViewOrLoadingView = findViewById<View>(it)
                when(progressViewOrLoadingView) {
                    is ProgressBar -> {
                        progressBar = progressViewOrLoadingView
                    }
                    else -> {
                        loadingView = progressViewOrLoadingView
                    }
                }
            }
        }
    }

    open fun onRecyclerViewReady(recyclerView: RecyclerView) {}

    /**
     * 자식 Fragment에서 오버라이드하여 특정 Exception(코드)에 대해 종료 처리 가능
     */
    open fun isFetchError(throwable: Throwable?): Boolean = throwable is FetchException

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the scope for good; coroutines launched from this fragment after onDestroy do
        // not run.
        job.cancel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Only the children are cancelled, so the job stays active and the scope still works when
        // the view is created again.
        job.cancelChildren()
        recyclerView?.addOnAttachStateChangeListener(AttachStateListener(0))
        // Clearing the view references drops the destroyed views; every later use is null-safe, so
        // calls made without a view do nothing.
        swipeRefreshLayout = null
        customSwipeRefreshLayout = null
        recyclerView = null
        emptyView = null
        loadingView = null
        progressBar = null
    }

    override fun onPause() {
        super.onPause()
        getMageViewModel()?.stopRefreshing()
    }

    override fun onResume() {
        super.onResume()
        getMageViewModel()?.setLoading(false)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("EVENT_HANDLE_KEY", handleKey)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers use viewLifecycleOwner, so they are removed with the view and added again when
        // the view is recreated.
        observeViewModel()
    }

    open fun isPagingEnabled(): Boolean {
        return pagingEnabled
    }

    open fun observeViewModel() {
        getMageViewModel()?.loadingLiveData?.observe(viewLifecycleOwner) { status: FetchStatus ->
            when(status == FetchStatus.LOADING) {
                true -> showLoading()
                false -> hideLoading()
            }
            if (status == FetchStatus.SUCCESS) {
                showContent()
                onDataFetchSuccess()
            }
            if (status == FetchStatus.FAILED) showError(getMageViewModel()?.errorText)
        }
        if(observeLoadState) {
            // Each page data value is submitted against the view lifecycle, so the adapter stops
            // using it when the view is destroyed.
            getMageViewModel()?.currentPageLiveData?.observe(viewLifecycleOwner) { pagingViewModel.submitData(viewLifecycleOwner.lifecycle, it) }
        }
    }

    /** Runs each time the view model reports a finished fetch (its loading state turns SUCCESS). */
    open fun onDataFetchSuccess() {}

    open fun showEmptyView(message: String?) {
        emptyView?.visibility = View.VISIBLE
        // Without an empty view the list stays visible, so the screen is not left blank.
        recyclerView?.visibility = if(emptyView == null) View.VISIBLE else View.GONE
    }

    /** A finished load shows its content: the list ([showRecyclerView]). */
    open fun showContent() = showRecyclerView()

    /** A failed load shows the empty view with [message] ([showEmptyView]). */
    open fun showError(message: String?) = showEmptyView(message)

    open fun hideLoading() {
        progressBar?.visibility = View.GONE
        loadingView?.visibility = View.GONE
        swipeRefreshLayout?.isRefreshing = false
        customSwipeRefreshLayout?.isRefreshing = false
    }

    open fun showLoading() {
        // Only one indicator is shown, in this order: progressBar, then loadingView (which also
        // hides the list), then the swipe-refresh spinner.
        when {
            progressBar != null -> progressBar?.visibility = View.VISIBLE
            loadingView != null -> {
                recyclerView?.visibility = View.GONE
                loadingView?.visibility = View.VISIBLE
            }
            else -> swipeRefreshLayout?.isRefreshing = true
        }
    }

    open fun showRecyclerView() {
        emptyView?.visibility = View.GONE
        recyclerView?.visibility = View.VISIBLE
    }

    @CallSuper
    protected open fun onLoadStateIdle() {}

    @CallSuper
    protected open fun onItemCountChanged(count: Int) {}

    @CallSuper
    protected open fun onPagingReady() {}

    /**
     * With atScrollState true the scroll is posted to run after the current frame. When touch
     * exploration is on, focus goes to the RecyclerView's first child view.
     */
    fun scrollToTop(atScrollState: Boolean) {
        if(atScrollState) {
            recyclerView?.post(Runnable {
                recyclerView?.scrollToPosition(0)
            })
        } else {
            recyclerView?.scrollToPosition(0)
        }
        if (isTouchExplorationOn(requireContext())) {
            recyclerView?.getChildAt(0)?.requestFocus()
        }
    }

    /**
     * Each call registers a new PagingLoadStateObserver with its own BooleanRef and then asks the
     * adapter to reload from the start.
     */
    fun refresh(observeFirstRefresh: Boolean) {
        val observe = Ref.BooleanRef()

        val observer = PagingLoadStateObserver(observe, this, observeFirstRefresh)
        pagingViewModel.addLoadStateListener(observer)
        pagingViewModel.refresh()
    }

    private fun observeLoadStateFlow() {
        // These flags live outside repeatOnLifecycle, so they keep their values when collection
        // restarts. They make a NotLoading state count as a finished load only after a Loading
        // state was seen.
        var isLoadStateRefreshLoading = false
        var isLoadStateAppendLoading = false
        viewLifecycleOwner.lifecycleScope.launch {
            // Collectors start each time the view reaches STARTED and are cancelled when it stops;
            // collectLatest drops an unfinished handler when newer states arrive.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    pagingViewModel.loadStateFlow.collectLatest { loadStates ->
                        val mediatorState = loadStates.source
                        // Only the source states are checked; the first fetch error found is
                        // reported through onFetchException, and returning skips the refresh and
                        // append handling for that emission.
                        val errors = listOf(mediatorState.refresh, mediatorState.prepend, mediatorState.append)
                        // If any source load state failed with a fetch error, report it and stop here.
                        run forEach@{
                            errors.forEach { state ->
                                if (state is LoadState.Error && isFetchError(state.error)) {
                                    getMageViewModel()?.onFetchException((state as LoadState.Error).error as Exception)
                                    return@collectLatest
                                }
                            }
                        }
                            // Example: refresh Loading sets the flag and shows loading; the next
                            // NotLoading reports success, clears the flag and scrolls to the top
                            // when paging is enabled; later NotLoading states do nothing.
                            when (loadStates.refresh) {
                                is LoadState.Loading -> {
                                    isLoadStateRefreshLoading = true
                                    showLoading()
                                }
                                is LoadState.NotLoading -> {
                                    if (isLoadStateRefreshLoading) {
                                        getMageViewModel()?.onFetchDataSuccess()
                                        isLoadStateRefreshLoading = false
                                        if (isPagingEnabled()) {
                                            scrollToTop(false)
                                        }
                                    }
                                }
                                is LoadState.Error -> {
                                    // A refresh error that isn't a fetch error only clears the
                                    // flag and hides the loading views.
                                    isLoadStateRefreshLoading = false
                                    hideLoading()
                                }
                            }
                            // A finished append also reports success, but the list is not
                            // scrolled, so the user's position is kept.
                            when (loadStates.append) {
                                is LoadState.Loading -> {
                                    isLoadStateAppendLoading = true
                                }
                                is LoadState.NotLoading -> {
                                    if (isLoadStateAppendLoading) {
                                        getMageViewModel()?.onFetchDataSuccess()
                                        isLoadStateAppendLoading = false
                                    }
                                }
                                is LoadState.Error -> {
                                    isLoadStateAppendLoading = false
                                }
                            }
                    }
                }
                launch {
                    // onLoadStateIdle runs after every page update the adapter presents.
                    pagingViewModel.onPagesUpdatedFlow.collectLatest {
                        onLoadStateIdle()
                    }
                }
            }
        }
    }
}
