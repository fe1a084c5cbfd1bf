package com.ebay.kr.smiledelivery.home.fragment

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
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ebay.kr.mage.arch.event.EventHandler
import com.ebay.kr.mage.arch.event.EventObserver
import com.ebay.kr.mage.arch.event.FetchStatus
import com.ebay.kr.mage.arch.list.MageAdapter
import com.ebay.kr.mage.arch.viewmodel.MageViewModel
import com.ebay.kr.mage.widget.CustomSwipeRefreshLayout
import java.util.UUID

/**
 * A list screen over a view model that its subclass names as a property ([viewModel]; the smile
 * delivery corner home): the layout with its list, pull-to-refresh (plain, or with a custom header:
 * [swipeRefreshLayout], the list's container that the screen hides while it loads), empty and
 * loading views found by id, a [MageViewModel]'s fetch states shown on them, and its rows put into
 * the adapter when [isAutoSubmit]. [onShowContent] runs each time the content is shown.
 */
abstract class ListScreenFragment<VM : ViewModel>(
    @LayoutRes private val layoutResId: Int,
    @IdRes private val recyclerId: Int?,
    @IdRes private val swipeRefreshId: Int?,
    @IdRes private val emptyItemId: Int?,
    @IdRes private val loadingIndicatorId: Int?,
    private val isAutoSubmit: Boolean,
    @IdRes private val customSwipeRefreshId: Int?,
    @LayoutRes private val customSwipeRefreshHeaderId: Int?,
) : Fragment(), EventHandler {

    abstract val viewModel: VM

    abstract fun createAdapter(): MageAdapter

    /** Made once per screen and kept when its view is made again. */
    val adapter: MageAdapter by lazy { createAdapter() }

    private var handleKey: String = ""

    override val eventHandleKey: String
        get() = handleKey

    protected var recyclerView: RecyclerView? = null
    private var plainSwipeRefreshLayout: SwipeRefreshLayout? = null
    protected var swipeRefreshLayout: CustomSwipeRefreshLayout? = null
    protected var emptyView: View? = null
    protected var loadingView: View? = null
    protected var loadingProgressBar: ProgressBar? = null

    /** The view model as a [MageViewModel], whose fetch states and rows the screen follows (none otherwise). */
    private val mageViewModel: MageViewModel<*, *>?
        get() = viewModel as? MageViewModel<*, *>

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A recreated screen keeps its key, so events it handled before are not handled again.
        handleKey = savedInstanceState?.getString(EVENT_HANDLE_KEY, "") ?: UUID.randomUUID().toString()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(layoutResId, container, false)
        emptyItemId?.let { emptyView = view.findViewById(it) }
        swipeRefreshId?.let { id ->
            plainSwipeRefreshLayout = view.findViewById<SwipeRefreshLayout>(id)?.also { setupSwipeRefreshLayout(it) }
        }
        customSwipeRefreshId?.let { id ->
            customSwipeRefreshHeaderId?.let { headerId ->
                swipeRefreshLayout = view.findViewById<CustomSwipeRefreshLayout>(id)?.apply {
                    setHeaderView(LayoutInflater.from(context).inflate(headerId, null))
                    setTargetScrollWithLayout(true)
                    setOnPullRefreshListener { mageViewModel?.refreshFromSwipe(true) }
                }
            }
        }
        recyclerId?.let { id -> recyclerView = view.findViewById<RecyclerView>(id)?.also { it.adapter = adapter } }
        loadingIndicatorId?.let { id ->
            when (val found = view.findViewById<View>(id)) {
                is ProgressBar -> loadingProgressBar = found
                else -> loadingView = found
            }
        }
        return view
    }

    /** Sets up the plain pull-to-refresh: by default a pull fetches the view model's page again. */
    protected open fun setupSwipeRefreshLayout(swipeRefreshLayout: SwipeRefreshLayout) {
        swipeRefreshLayout.setOnRefreshListener { mageViewModel?.refreshFromSwipe(true) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
    }

    @CallSuper
    protected open fun observeViewModel() {
        mageViewModel?.fetchEvents?.observe(viewLifecycleOwner, EventObserver(this) { status, message ->
            when (status) {
                FetchStatus.LOADING -> showLoading()
                FetchStatus.SUCCESS -> {
                    hideLoading()
                    showContent()
                }
                FetchStatus.FAILED -> {
                    hideLoading()
                    showError(message)
                }
                FetchStatus.IDLE -> Unit
            }
        })
        if (isAutoSubmit) {
            mageViewModel?.items?.observe(viewLifecycleOwner) { adapter.setItems(it) }
        }
    }

    /** Runs each time the list's content is shown (after a fetch succeeded). */
    protected open fun onShowContent() = Unit

    protected open fun showLoading() {
        loadingProgressBar?.visibility = View.VISIBLE
        loadingView?.visibility = View.VISIBLE
    }

    protected open fun hideLoading() {
        loadingProgressBar?.visibility = View.GONE
        loadingView?.visibility = View.GONE
        plainSwipeRefreshLayout?.isRefreshing = false
        swipeRefreshLayout?.isRefreshing = false
    }

    protected open fun showContent() {
        emptyView?.visibility = View.GONE
        recyclerView?.visibility = View.VISIBLE
        onShowContent()
    }

    protected open fun showError(message: String?) {
        // Without an empty view the list stays as the only place to show the failure.
        emptyView?.visibility = View.VISIBLE
        recyclerView?.visibility = if (emptyView != null) View.GONE else View.VISIBLE
    }

    @CallSuper
    override fun onResume() {
        super.onResume()
        // A page older than the view model's refresh interval is fetched again.
        mageViewModel?.setLoading(false)
    }

    @CallSuper
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(EVENT_HANDLE_KEY, handleKey)
    }

    @CallSuper
    override fun onDestroyView() {
        super.onDestroyView()
        recyclerView = null
        plainSwipeRefreshLayout = null
        swipeRefreshLayout = null
        emptyView = null
        loadingView = null
        loadingProgressBar = null
    }

    private companion object {
        const val EVENT_HANDLE_KEY = "EVENT_HANDLE_KEY"
    }
}
