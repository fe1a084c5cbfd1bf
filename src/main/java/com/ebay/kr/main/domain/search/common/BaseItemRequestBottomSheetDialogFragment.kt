/*
 * A bottom-sheet dialog base that inflates a layout, hooks an optional RecyclerView to one adapter
 * and switches loading, empty and content views as its view model's live data changes.
 * onCreateView finds the views and sets up the list. onViewCreated then calls observeViewModel,
 * which drives showLoading and hideLoading and, when observeSecondary is set, showEmptyState and
 * showContent. The event key is made or restored in onCreate and written back in
 * onSaveInstanceState. The swipe-refresh, loading and progress views are never assigned here and
 * stay null unless a subclass sets them.
 */
package com.ebay.kr.main.domain.search.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ProgressBar
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ebay.kr.mage.arch.viewmodel.MageViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.arch.event.EventKeyOwner
import com.ebay.kr.mage.arch.event.FetchStatus
import app.ui.listeners.AttachStateListener
import app.ui.listeners.FragmentAnimationListener
import app.diff2.GroupedAdapter
import java.util.UUID

abstract class BaseItemRequestBottomSheetDialogFragment<VM : MageViewModel<*, *>>(
    @LayoutRes private val layoutResId: Int,
    @IdRes private val recyclerViewId: Int?,
    @IdRes private val emptyViewId: Int?,
    val spanCount: Int,
    private val observeSecondary: Boolean
) : BottomSheetDialogFragment(), EventKeyOwner {
    /**
     * Empty until onCreate runs. A fresh fragment gets a new UUID, and a recreated one gets the
     * saved value back, so the key survives recreation. If the bundle lacks the entry, the key is
     * the empty string.
     */
    private var eventHandleKey: String = ""

    final override fun getEventHandleKey(): String = eventHandleKey

    protected var swipeRefreshLayout: SwipeRefreshLayout? = null
    protected var recyclerView: RecyclerView? = null
    protected var emptyView: View? = null
    protected var loadingView: View? = null
    protected var progressBar: ProgressBar? = null

    abstract val viewModel: VM
    abstract val adapter: GroupedAdapter

    /**
     * The lazy wrapper evaluates the subclass's adapter getter only once, so the list and
     * showLoading share one instance even if that getter builds a new adapter on each call.
     */
    private val itemAdapter: Lazy<GroupedAdapter> = lazy { adapter }

    /** The one adapter the list shows (the first read of [adapter]), for observers that submit rows. */
    val listAdapter: GroupedAdapter
        get() = itemAdapter.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        eventHandleKey = if (savedInstanceState == null) {
            UUID.randomUUID().toString()
        } else {
            savedInstanceState.getString("EVENT_HANDLE_KEY", "")
        }
    }

    final override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        // A nextAnim of 0 means no animation resource was given, so null is returned and the
        // default transition applies.
        return if (nextAnim != 0) {
            AnimationUtils.loadAnimation(context, nextAnim).apply {
                setAnimationListener(FragmentAnimationListener(this@BaseItemRequestBottomSheetDialogFragment, 0))
            }
        } else {
            null
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the view itself. A null id skips
        // that lookup. If the id is not found, recyclerView stays null and no adapter or layout
        // manager is set.
        return inflater.inflate(layoutResId, container, false).apply {
            emptyViewId?.let { emptyView = findViewById(it) }
            recyclerViewId?.let { id ->
                recyclerView = findViewById<RecyclerView?>(id)?.apply {
                    this.adapter = itemAdapter.value
                    setupLayoutManager(this)
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        recyclerView?.addOnAttachStateChangeListener(AttachStateListener(0))
        // The references are cleared because the fragment can outlive its view hierarchy, and
        // holding them would keep destroyed views alive.
        swipeRefreshLayout = null
        recyclerView = null
        emptyView = null
        loadingView = null
        progressBar = null
    }

    final override fun onResume() {
        super.onResume()
        // Clears the view model's loading flag every time the sheet comes back to the foreground.
        viewModel.isLoading = false
    }

    final override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("EVENT_HANDLE_KEY", eventHandleKey)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
    }

    protected open fun setupLayoutManager(recyclerView: RecyclerView) {
        // A spanCount of 1 or less, including 0 or a negative value, gives a vertical list. For
        // example, spanCount 3 gives a three-column grid.
        recyclerView.layoutManager = if (spanCount <= 1) {
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        } else {
            GridLayoutManager(context, spanCount)
        }
    }

    protected open fun observeViewModel() {
        // Observing through viewLifecycleOwner ties the observers to the view's lifetime. Any
        // status other than LOADING hides the loading indicators.
        viewModel.loadingLiveData.observe(viewLifecycleOwner) {
            when (it == FetchStatus.LOADING) {
                true -> {
                    showLoading()
                }
                false -> {
                    hideLoading()
                }
            }
        }
        if (observeSecondary) {
            viewModel.stateMap.observe(viewLifecycleOwner) { state ->
                if (state == null) {
                    showEmptyState(null)
                } else {
                    showContent()
                }
            }
        }
    }

    protected open fun showEmptyState(message: String?) {
        emptyView?.isVisible = true
        // The list is hidden only when an empty view exists to take its place. Without one, the
        // list stays visible.
        recyclerView?.isVisible = emptyView == null
    }

    protected open fun hideLoading() {
        progressBar?.isVisible = false
        loadingView?.isVisible = false
        swipeRefreshLayout?.isRefreshing = false
    }

    protected open fun showContent() {
        emptyView?.isVisible = false
        recyclerView?.isVisible = true
    }

    /**
     * Only one indicator is used, in priority order. The progress bar comes first. Otherwise the
     * full loading view is shown: it clears the rows and hides the list with isInvisible, which
     * keeps its layout space. Otherwise the swipe-refresh spinner is used. If all three are null,
     * nothing is shown.
     */
    protected open fun showLoading() {
        if (progressBar != null) {
            progressBar?.isVisible = true
        } else if (loadingView != null) {
            itemAdapter.value.submitItems(null)
            recyclerView?.isInvisible = true
            loadingView?.isVisible = true
        } else {
            swipeRefreshLayout?.isRefreshing = true
        }
    }
}
