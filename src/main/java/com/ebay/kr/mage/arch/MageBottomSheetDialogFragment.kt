/*
 * Base bottom-sheet screen that inflates a layout, finds an optional list, empty view and loading
 * view by id, and toggles them from the view model's fetch statuses. onCreateView binds the views,
 * onViewCreated starts observing, and every onResume asks the view model to refresh. LOADING shows
 * the indicator, SUCCESS shows the list and FAILED shows the empty view. The subclass creates the
 * adapter lazily; with isAutoSubmit it receives each items emission. The event handle key is saved
 * and restored so it stays the same across recreation.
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
import androidx.annotation.IntRange
import androidx.annotation.LayoutRes
import androidx.annotation.VisibleForTesting
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ebay.kr.mage.arch.event.EventHandler
import com.ebay.kr.mage.arch.event.EventObserver
import com.ebay.kr.mage.arch.event.FetchStatus
import com.ebay.kr.mage.arch.list.MageAdapter
import com.ebay.kr.mage.arch.viewmodel.MageViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.util.UUID

/**
 * A null id skips binding that view. A columnCount of 1 or less gives a linear list, while 3 gives
 * a three-column grid.
 */
abstract class MageBottomSheetDialogFragment<VM : MageViewModel<*, *>>(
    @LayoutRes protected val layoutResId: Int,
    @IdRes protected val recyclerViewId: Int?,
    @IdRes protected val emptyViewId: Int?,
    @IdRes protected val loadingViewId: Int?,
    @IntRange(from = 1) protected val columnCount: Int,
    protected val isAutoSubmit: Boolean
) : BottomSheetDialogFragment(), EventHandler {

    companion object {
        private const val EVENT_HANDLE_KEY = "EVENT_HANDLE_KEY"
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    open lateinit var viewModel: VM
        protected set

    var recyclerView: RecyclerView? = null
        protected set

    protected var emptyView: View? = null
    protected var loadingView: View? = null
    protected var loadingProgressBar: ProgressBar? = null

    /**
     * Assigned in onCreate, so eventHandleKey should not be read before then.
     */
    private var handleKey: String = ""

    override val eventHandleKey: String
        get() = handleKey

    @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    val adapter: MageAdapter by lazy { createAdapter() }

    abstract fun createAdapter(): MageAdapter

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation the saved key is reused. A new UUID is drawn only when there is no
        // saved state.
        handleKey = savedInstanceState?.getString(EVENT_HANDLE_KEY, "") ?: UUID.randomUUID().toString()
    }

    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        // A nextAnim of 0 means no animation resource, so null is returned.
        return nextAnim.takeIf { it != 0 }?.let {
            AnimationUtils.loadAnimation(context, it).apply {
                // Lifts the view while animating and restores its elevation shortly after the end
                this.setAnimationListener(object : Animation.AnimationListener {
                    // Records the elevation seen at start so the end callback can put it back.
                    private var savedTranslationZ: Float = 0f

                    override fun onAnimationRepeat(animation: Animation?) {}

                    override fun onAnimationEnd(animation: Animation?) {
                        view?.let { rootView ->
                            rootView.postDelayed({
                                ViewCompat.setTranslationZ(rootView, savedTranslationZ)
                            }, 100)
                        }
                    }

                    override fun onAnimationStart(animation: Animation?) {
                        view?.let {
                            savedTranslationZ = ViewCompat.getTranslationZ(it)
                            // Raises translationZ to 1 for the whole animation so the view draws
                            // above its siblings.
                            ViewCompat.setTranslationZ(it, 1f)
                        }
                    }
                })
            }
        }
    }

    @CallSuper
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(layoutResId, container, false).apply {
            emptyViewId?.let { emptyView = findViewById(it) }
            bindRecyclerView(this)
            bindLoadingView(this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView, so viewLifecycleOwner exists and the bound views are already
        // set.
        observeViewModel()
    }

    @CallSuper
    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter lives as long as the fragment. Clearing it on detach unregisters it from the
        // old RecyclerView. If the view attaches again first, the listener just removes itself.
        recyclerView?.addOnAttachStateChangeListener(BottomSheetAdapterDetachListener())
        // These references are dropped so the destroyed view tree is not held until the next
        // onCreateView.
        recyclerView = null
        emptyView = null
        loadingView = null
        loadingProgressBar = null
    }

    @CallSuper
    override fun onDestroy() {
        super.onDestroy()
    }

    @CallSuper
    override fun onResume() {
        super.onResume()
        // Every resume triggers a refresh, not only the first showing.
        viewModel.refresh()
    }

    @CallSuper
    protected open fun observeViewModel() {
        // Observing with viewLifecycleOwner removes the observer with the view and adds it again
        // for each new view.
        viewModel.fetchEvents.observe(
            viewLifecycleOwner,
            EventObserver(this, { status, message ->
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
                    // No fetch has started: nothing to show or hide.
                    FetchStatus.IDLE -> Unit
                }
            })
        )
        // With isAutoSubmit false, the subclass must feed the adapter itself.
        if (isAutoSubmit) viewModel.items.observe(viewLifecycleOwner) { adapter.setItems(it) }
    }

    private fun bindRecyclerView(rootView: View) {
        recyclerViewId?.let {
            // If the id is not in the layout, recyclerView stays null and the adapter is not
            // touched here.
            recyclerView = rootView.findViewById<RecyclerView>(it)?.also { recyclerView ->
                recyclerView.adapter = adapter
                configureLayoutManager(recyclerView)
            }
        }
    }

    protected open fun configureLayoutManager(recyclerView: RecyclerView) {
        recyclerView.layoutManager = if (columnCount <= 1) LinearLayoutManager(context) else GridLayoutManager(context, columnCount)
    }

    private fun bindLoadingView(rootView: View) {
        loadingViewId?.run {
            val view = rootView.findViewById<View>(this)
            // A ProgressBar is kept apart because showLoading only changes its visibility and
            // leaves the list alone.
            if (view is ProgressBar) {
                loadingProgressBar = view
            } else {
                loadingView = view
            }
        }
    }

    protected open fun showError(message: String?) {
        emptyView?.visibility = View.VISIBLE
        // With an empty view present the list is hidden (GONE). Without one the list is made
        // visible.
        recyclerView?.visibility = emptyView?.let { View.GONE } ?: View.VISIBLE
    }

    protected open fun hideLoading() {
        // bindLoadingView sets at most one of these two, so clearing both covers either case.
        loadingProgressBar?.visibility = View.GONE
        loadingView?.visibility = View.GONE
    }

    protected open fun showContent() {
        emptyView?.visibility = View.GONE
        recyclerView?.visibility = View.VISIBLE
    }

    protected open fun showLoading() {
        // A ProgressBar is shown alone and the list keeps its items. Otherwise a generic loading
        // view empties the adapter and makes the list INVISIBLE, which keeps its layout space.
        // With neither view bound, nothing happens.
        loadingProgressBar?.run { visibility = View.VISIBLE }
            ?: loadingView?.run {
                adapter.setItems(null)
                recyclerView?.visibility = View.INVISIBLE
                visibility = View.VISIBLE
            }
    }

    @CallSuper
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // This lets onCreate restore the same key after recreation.
        outState.putString(EVENT_HANDLE_KEY, handleKey)
    }
}
