package com.ebay.kr.smiledelivery.home.fragment

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.annotation.CallSuper
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ebay.kr.mage.arch.event.EventHandler
import com.ebay.kr.mage.arch.event.FetchStatus
import com.ebay.kr.mage.arch.list.MageAdapter
import com.ebay.kr.mage.arch.viewmodel.BaseListViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import refresh.Refreshable
import java.util.UUID

/**
 * A bottom sheet that lists the rows of a [BaseListViewModel] (the smile delivery group item
 * layer): the layout with its list, pull-to-refresh, empty and loading views found by id, the
 * fetch states shown on them, and the rows put into the adapter when [isAutoSubmit]. A fetch that
 * ends without rows hands its message to [onDialogMessage]; closing the sheet calls [onClosed].
 */
abstract class ListBottomSheetDialogFragment<VM : BaseListViewModel<*, *>>(
    @LayoutRes private val layoutResId: Int,
    @IdRes private val recyclerId: Int?,
    @IdRes private val swipeRefreshId: Int?,
    @IdRes private val emptyItemId: Int?,
    @IdRes private val loadingIndicatorId: Int?,
    private val columnCount: Int,
    private val isAutoSubmit: Boolean,
) : BottomSheetDialogFragment(), EventHandler {

    abstract val viewModel: VM

    abstract fun createAdapter(): MageAdapter

    /** Made once per sheet and kept when its view is made again. */
    val adapter: MageAdapter by lazy { createAdapter() }

    private var handleKey: String = ""

    override val eventHandleKey: String
        get() = handleKey

    protected var recyclerView: RecyclerView? = null
    protected var swipeRefreshLayout: SwipeRefreshLayout? = null
    protected var emptyView: View? = null
    protected var loadingView: View? = null
    protected var loadingProgressBar: ProgressBar? = null

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A recreated sheet keeps its key, so events it handled before are not handled again.
        handleKey = savedInstanceState?.getString(EVENT_HANDLE_KEY, "") ?: UUID.randomUUID().toString()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(layoutResId, container, false).apply {
            emptyItemId?.let { emptyView = findViewById(it) }
            recyclerId?.let { id ->
                recyclerView = findViewById<RecyclerView>(id)?.also {
                    it.adapter = adapter
                    it.layoutManager = if (columnCount <= 1) LinearLayoutManager(context) else GridLayoutManager(context, columnCount)
                }
            }
            swipeRefreshId?.let { id ->
                swipeRefreshLayout = findViewById<SwipeRefreshLayout>(id)?.also { layout ->
                    // The sheet reloads itself when it can; otherwise its last request is fetched again.
                    layout.setOnRefreshListener {
                        (this@ListBottomSheetDialogFragment as? Refreshable)?.onRefresh() ?: viewModel.refresh(true)
                    }
                }
            }
            loadingIndicatorId?.let { id ->
                when (val found = findViewById<View>(id)) {
                    is ProgressBar -> loadingProgressBar = found
                    else -> loadingView = found
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
    }

    @CallSuper
    protected open fun observeViewModel() {
        // FetchEvent is an Event, so each status is handled once for this sheet's key.
        viewModel.getFetchEvent().observe(viewLifecycleOwner) { event ->
            event.consume(uniqueId)?.let { status -> onFetchStatus(status, event.message) }
        }
        if (isAutoSubmit) {
            viewModel.items.observe(viewLifecycleOwner) { adapter.setItems(it) }
        }
    }

    private fun onFetchStatus(status: FetchStatus, message: String?) {
        when (status) {
            FetchStatus.LOADING -> showLoading()
            FetchStatus.SUCCESS -> {
                hideLoading()
                showContent()
            }
            FetchStatus.FAILED -> {
                hideLoading()
                showEmpty()
                onDialogMessage(message)
            }
            FetchStatus.IDLE -> Unit
        }
    }

    /** The message a fetch ended with when it brought no rows (the view model's empty or failure key). */
    protected open fun onDialogMessage(message: String?) = Unit

    /** Runs when the sheet is closed. */
    protected open fun onClosed() = Unit

    protected open fun showLoading() {
        loadingProgressBar?.visibility = View.VISIBLE
        loadingView?.visibility = View.VISIBLE
        swipeRefreshLayout?.let { if (loadingProgressBar == null && loadingView == null) it.isRefreshing = true }
    }

    protected open fun hideLoading() {
        loadingProgressBar?.visibility = View.GONE
        loadingView?.visibility = View.GONE
        swipeRefreshLayout?.isRefreshing = false
    }

    protected open fun showContent() {
        emptyView?.visibility = View.GONE
        recyclerView?.visibility = View.VISIBLE
    }

    protected open fun showEmpty() {
        // Without an empty view the list stays as the only place to show the (empty) state.
        emptyView?.visibility = View.VISIBLE
        recyclerView?.visibility = if (emptyView != null) View.GONE else View.VISIBLE
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onClosed()
    }

    @CallSuper
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(EVENT_HANDLE_KEY, handleKey)
    }

    @CallSuper
    override fun onDestroyView() {
        super.onDestroyView()
        // The sheet keeps its adapter; the old list lets go of it.
        recyclerView?.adapter = null
        recyclerView = null
        swipeRefreshLayout = null
        emptyView = null
        loadingView = null
        loadingProgressBar = null
    }

    private companion object {
        const val EVENT_HANDLE_KEY = "EVENT_HANDLE_KEY"
    }
}
