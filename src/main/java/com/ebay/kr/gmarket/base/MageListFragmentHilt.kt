package com.ebay.kr.gmarket.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.annotation.CallSuper
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ebay.kr.mage.arch.MageFragment
import com.ebay.kr.mage.arch.event.EventHandler
import com.ebay.kr.mage.arch.event.EventObserver
import com.ebay.kr.mage.arch.event.FetchStatus
import com.ebay.kr.mage.arch.list.ListItem
import com.ebay.kr.mage.arch.list.MageAdapter
import com.ebay.kr.mage.arch.viewmodel.BaseListViewModel
import com.ebay.kr.mage.arch.viewmodel.MageViewModel
import com.ebay.kr.mage.widget.CustomSwipeRefreshLayout
import dispatcher.DispatcherProvider
import java.util.UUID
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren

/**
 * The list screen base of the Hilt fragments whose list is a [MageAdapter] (the mount layer's
 * search list): [MageFragment]'s layout, list, swipe refresh, loading and empty views and its
 * view model's fetch status and items, for a fragment whose view model comes from Hilt
 * ([getViewModel]) instead of dagger-android's injection.
 */
abstract class MageListFragmentHilt<VM : ViewModel>(
    @param:LayoutRes private val layoutRes: Int,
    @param:IdRes private val recyclerId: Int?,
    @param:IdRes private val swipeRefreshId: Int?,
    @param:IdRes private val emptyItemId: Int?,
    @param:IdRes private val loadingIndicatorId: Int?,
    private val isAutoSubmit: Boolean,
    @param:IdRes private val customSwipeRefreshId: Int?,
    @param:LayoutRes private val customSwipeRefreshHeaderId: Int?,
) : Fragment(), CoroutineScope, EventHandler {

    final override var eventHandleKey: String = ""
        private set
    private lateinit var job: Job

    protected var swipeRefreshLayout: SwipeRefreshLayout? = null
    protected var customSwipeRefreshLayout: CustomSwipeRefreshLayout? = null
    private var listView: RecyclerView? = null
    protected var emptyView: View? = null
    protected var loadingView: View? = null
    protected var loadingIndicator: ProgressBar? = null

    protected abstract fun getViewModel(): VM

    abstract fun createAdapter(): MageAdapter

    /** Made once per fragment and kept when the view is made again. */
    val adapter: MageAdapter by lazy { createAdapter() }

    /** The list of the layout (the recycler id), between onCreateView and onDestroyView. */
    fun getRecyclerView(): RecyclerView? = listView

    /** Null when the view model is not a [MageViewModel]; its status and items are then not observed. */
    protected val mageViewModel: MageViewModel<*, *>?
        get() = getViewModel() as? MageViewModel<*, *>

    override val coroutineContext: CoroutineContext
        get() = DispatcherProvider.dispatcher() + job

    /** Sets up the list once it is found: the adapter, and a vertical layout when it has none. */
    @CallSuper
    protected open fun setupRecyclerView(view: RecyclerView) {
        view.adapter = adapter
        if (view.layoutManager == null) {
            view.layoutManager = LinearLayoutManager(view.context)
        }
    }

    protected open fun setupSwipeRefresh(swipeRefreshLayout: SwipeRefreshLayout) {
        swipeRefreshLayout.setOnRefreshListener { mageViewModel?.refreshFromSwipe(true) }
    }

    @CallSuper
    protected open fun observeViewModel() {
        mageViewModel?.fetchEvents?.observe(
            viewLifecycleOwner,
            EventObserver(this) { status, message -> handleFetchStatus(status, message) },
        )
        mageViewModel?.genericEvents?.observe(
            viewLifecycleOwner,
            EventObserver(this) { content, _ -> onContentUpdated(content) },
        )
        // Without auto submit the subclass puts the items into the adapter itself.
        if (isAutoSubmit) {
            mageViewModel?.items?.observe(viewLifecycleOwner) { items -> adapter.setItems(items as List<ListItem<*>>?) }
        }
        // A screen whose view model is a BaseListViewModel: its fetch status and, with auto submit, its rows.
        (getViewModel() as? BaseListViewModel<*, *>)?.let { listViewModel ->
            listViewModel.getFetchEvent().observe(viewLifecycleOwner) { event -> handleFetchStatus(event.status, event.message) }
            if (isAutoSubmit) {
                listViewModel.items.observe(viewLifecycleOwner) { items -> adapter.setItems(items) }
            }
        }
        observeData()
    }

    /** Where a screen observes its own view model's data, once the list's observers are in place. */
    protected open fun observeData() = Unit

    /** Runs when the list is emptied for a new load (its screen resets what it shows over the list). */
    protected open fun onReset() = Unit

    /** Runs when the list's content is hidden (loading over it, or a failure shown instead). */
    protected open fun onHideContent() = Unit

    protected open fun onContentUpdated(content: Any?) = Unit

    /**
     * Runs when a load ends without rows, with the key the empty state carries (the view model's
     * event or category key), so a screen can set its header for that case.
     */
    protected open fun updateHeaderState(firstItemKey: String?) = Unit

    protected open fun showLoading() {
        when {
            loadingIndicator != null -> loadingIndicator?.visibility = View.VISIBLE
            loadingView != null -> {
                adapter.setItems(null)
                onReset()
                onHideContent()
                listView?.visibility = View.INVISIBLE
                loadingView?.visibility = View.VISIBLE
            }

            else -> swipeRefreshLayout?.isRefreshing = true
        }
    }

    protected open fun hideLoading() {
        loadingIndicator?.visibility = View.GONE
        loadingView?.visibility = View.GONE
        swipeRefreshLayout?.isRefreshing = false
        customSwipeRefreshLayout?.isRefreshing = false
    }

    protected open fun showContent() {
        emptyView?.visibility = View.GONE
        listView?.visibility = View.VISIBLE
    }

    protected open fun showError(message: String?) {
        emptyView?.visibility = View.VISIBLE
        listView?.visibility = if (emptyView != null) View.GONE else View.VISIBLE
        if (emptyView != null) onHideContent()
    }

    private fun handleFetchStatus(status: FetchStatus, message: String?) {
        when (status) {
            FetchStatus.LOADING -> showLoading()
            FetchStatus.SUCCESS -> {
                hideLoading()
                showContent()
            }

            FetchStatus.FAILED -> {
                hideLoading()
                updateHeaderState(message)
                showError(message)
            }

            FetchStatus.IDLE -> Unit
        }
    }

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        job = SupervisorJob()
        // A recreated fragment keeps its key, so events it handled are not handled again.
        eventHandleKey = savedInstanceState?.getString(EVENT_HANDLE_KEY, "") ?: UUID.randomUUID().toString()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(layoutRes, container, false)
        emptyItemId?.let { emptyView = view.findViewById(it) }
        swipeRefreshId?.let { id ->
            swipeRefreshLayout = view.findViewById<SwipeRefreshLayout>(id)?.also { setupSwipeRefresh(it) }
        }
        customSwipeRefreshId?.let { id ->
            customSwipeRefreshHeaderId?.let { headerId ->
                customSwipeRefreshLayout = view.findViewById<CustomSwipeRefreshLayout>(id)?.apply {
                    setHeaderView(LayoutInflater.from(context).inflate(headerId, null))
                    setTargetScrollWithLayout(true)
                    setOnPullRefreshListener { mageViewModel?.refreshFromSwipe(true) }
                }
            }
        }
        recyclerId?.let { id -> listView = view.findViewById<RecyclerView>(id)?.also { setupRecyclerView(it) } }
        loadingIndicatorId?.let { id ->
            when (val found = view.findViewById<View>(id)) {
                is ProgressBar -> loadingIndicator = found
                else -> loadingView = found
            }
        }
        return view
    }

    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
    }

    @CallSuper
    override fun onResume() {
        super.onResume()
        mageViewModel?.refresh()
    }

    @CallSuper
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(EVENT_HANDLE_KEY, eventHandleKey)
    }

    @CallSuper
    override fun onDestroyView() {
        super.onDestroyView()
        // The view's work stops; the scope itself lives until onDestroy for the next view.
        job.cancelChildren()
        listView?.addOnAttachStateChangeListener(MageFragment.AdapterDetachCleaner())
        swipeRefreshLayout = null
        customSwipeRefreshLayout = null
        listView = null
        emptyView = null
        loadingView = null
        loadingIndicator = null
    }

    @CallSuper
    override fun onDestroy() {
        super.onDestroy()
        job.cancel()
    }

    private companion object {
        private const val EVENT_HANDLE_KEY = "EVENT_HANDLE_KEY"
    }
}
