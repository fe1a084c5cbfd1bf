/*
 * Base fragment that inflates a layout, looks up optional views by id, attaches a lazily created
 * adapter to the RecyclerView and switches loading, error and content views in response to events
 * from the injected ViewModel. onCreate makes the coroutine job and the event key, onCreateView
 * inflates and binds views, onViewCreated starts observing, and onResume asks for a refresh.
 * onDestroyView cancels child coroutines and drops view references, while onDestroy cancels the
 * job itself. Subclasses supply the adapter and may override the show/hide and setup hooks.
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
import androidx.annotation.VisibleForTesting
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ebay.kr.mage.arch.event.EventHandler
import com.ebay.kr.mage.arch.event.EventObserver
import com.ebay.kr.mage.arch.event.FetchStatus
import com.ebay.kr.mage.arch.list.ListItem
import com.ebay.kr.mage.arch.list.MageAdapter
import com.ebay.kr.mage.arch.viewmodel.MageViewModel
import com.ebay.kr.mage.di.ViewModelInject
import com.ebay.kr.mage.widget.CustomSwipeRefreshLayout
import dispatcher.DispatcherProvider
import dagger.android.support.DaggerFragment
import java.util.UUID
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren

/**
 * Each optional id is looked up only when non-null, and a null id leaves the matching view field
 * null.
 */
@StabilityInferred(parameters = 0)
abstract class MageFragment<VM : ViewModel>(
    @LayoutRes
    protected val layoutRes: Int,
    @IdRes
    protected val recyclerId: Int? = null,
    @IdRes
    protected val swipeRefreshId: Int? = null,
    @IdRes
    protected val emptyItemId: Int? = null,
    @IdRes
    protected val loadingIndicatorId: Int? = null,
    private val autoSubmit: Boolean = true,
    @IdRes
    protected val customSwipeRefreshId: Int? = null,
    @LayoutRes
    protected val customSwipeRefreshHeaderId: Int? = null,
) : DaggerFragment(), CoroutineScope, EventHandler {

    /**
     * When true, observeViewModel sends every items update straight to the adapter.
     */
    protected val isAutoSubmit: Boolean
        get() = autoSubmit

    /**
     * Given to each EventObserver as this handler's identity. It is a random UUID on a fresh start
     * and is read back from saved state on recreation, so it stays the same across recreation.
     */
    final override var eventHandleKey: String = ""
        private set
    /**
     * Assigned in onCreate, so reading coroutineContext before then throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var job: Job

    @Inject
    @ViewModelInject
    @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    lateinit var viewModel: VM

    /**
     * These view references are set during onCreateView and set back to null in onDestroyView, so
     * they are null whenever no view exists.
     */
    protected var swipeRefreshLayout: SwipeRefreshLayout? = null
    protected var customSwipeRefreshLayout: CustomSwipeRefreshLayout? = null
    var recyclerView: RecyclerView? = null
        protected set
    protected var emptyView: View? = null
    protected var loadingView: View? = null
    protected var loadingIndicator: ProgressBar? = null

    protected open fun onRecyclerViewBound(recyclerView: RecyclerView) = Unit
    protected open fun setupSwipeRefresh(swipeRefreshLayout: SwipeRefreshLayout) {
        swipeRefreshLayout.setOnRefreshListener { onRefresh() }
    }

    protected open fun setupCustomSwipeRefresh(
        swipeRefreshLayout: CustomSwipeRefreshLayout,
        headerId: Int,
    ) {
        // Inflated with a null parent, so any layout params on the header's root element are not
        // applied.
        val headerView = LayoutInflater.from(swipeRefreshLayout.context).inflate(headerId, null)
        swipeRefreshLayout.setHeaderView(headerView)
        swipeRefreshLayout.setTargetScrollWithLayout(true)
        swipeRefreshLayout.setOnPullRefreshListener { onPullRefresh() }
    }

    protected open fun onRecyclerViewReady(recyclerView: RecyclerView) = Unit

    @CallSuper
    protected open fun observeViewModel() {
        // Observers use viewLifecycleOwner, so they are removed with the view and added again each
        // time onViewCreated runs.
        mageViewModel?.fetchEvents?.observe(
            viewLifecycleOwner,
            EventObserver(this) { status, message -> handleFetchStatus(status, message) },
        )

        mageViewModel?.genericEvents?.observe(
            viewLifecycleOwner,
            EventObserver(this) { content, message -> handleContent(content, message) },
        )

        if (isAutoSubmit)
            mageViewModel?.items?.observe(viewLifecycleOwner) { items ->
                submitList(items)
            }
    }

    protected open fun onContentUpdated(content: Any?) = Unit

    abstract fun createAdapter(): MageAdapter
    /**
     * Only the first available target is used: the ProgressBar, then a plain loading view, then
     * the standard swipe spinner. The loading-view branch also empties the adapter and makes the
     * list INVISIBLE, so it keeps its layout space.
     */
    protected open fun showLoading() {
        when {
            loadingIndicator != null -> loadingIndicator?.visibility = View.VISIBLE
            loadingView != null -> {
                adapter.setItems(null)
                recyclerView?.visibility = View.INVISIBLE
                loadingView?.visibility = View.VISIBLE
            }

            else -> swipeRefreshLayout?.isRefreshing = true
        }
    }

    protected open fun showError(exception: String?) {
        emptyView?.visibility = View.VISIBLE
        // The list is hidden only when an empty view exists to take its place. Without one, the
        // list stays visible.
        recyclerView?.visibility = if (emptyView != null) View.GONE else View.VISIBLE
    }

    protected open fun showContent() {
        emptyView?.visibility = View.GONE
        recyclerView?.visibility = View.VISIBLE
    }

    protected open fun hideLoading() {
        // Clears every loading display whichever one was shown, so it is harmless when some of
        // these are null.
        loadingIndicator?.visibility = View.GONE
        loadingView?.visibility = View.GONE
        swipeRefreshLayout?.isRefreshing = false
        customSwipeRefreshLayout?.isRefreshing = false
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
                showError(message)
            }

            // No fetch has started: nothing to show or hide.
            FetchStatus.IDLE -> Unit
        }
    }

    private fun handleContent(content: Any?, message: String?) {
        onContentUpdated(content)
    }

    private fun submitList(items: List<*>?) {
        // The cast does not check elements at runtime, so items must already be ListItem
        // instances.
        adapter.setItems(items as List<ListItem<*>>?)
    }

    protected open fun onRefreshRequested() = Unit

    /**
     * Created on first access and kept for the fragment's lifetime, so a recreated view gets the
     * same adapter.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    val adapter: MageAdapter by lazy { createAdapter() }

    /**
     * Null when the injected ViewModel is not a MageViewModel, which makes every mageViewModel
     * call here a no-op.
     */
    protected val mageViewModel: MageViewModel<*, *>?
        get() = viewModel as? MageViewModel<*, *>

    override val coroutineContext: CoroutineContext
        get() = DispatcherProvider.dispatcher() + job

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A SupervisorJob keeps one failing child coroutine from cancelling its siblings.
        job = SupervisorJob()
        eventHandleKey = if (savedInstanceState == null) {
            UUID.randomUUID().toString()
        } else {
            savedInstanceState.getString(EVENT_HANDLE_KEY, "")
        }
    }

    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        // A nextAnim of 0 means no animation was requested, and returning null leaves the default
        // behaviour.
        if (nextAnim != 0) {
            val anim = AnimationUtils.loadAnimation(context, nextAnim)
            anim.setAnimationListener(object : Animation.AnimationListener {
                private var savedTranslationZ: Float = 0f

                override fun onAnimationStart(animation: Animation) {
                    view?.let {
                        savedTranslationZ = ViewCompat.getTranslationZ(it)
                        // Raising translationZ to 1 during the animation draws this fragment above
                        // its siblings. The saved value is put back 100 ms after the animation
                        // ends.
                        ViewCompat.setTranslationZ(it, 1f)
                    }
                }

                override fun onAnimationRepeat(animation: Animation) = Unit
                override fun onAnimationEnd(animation: Animation) {
                    view?.let {
                        it.postDelayed({ ViewCompat.setTranslationZ(it, savedTranslationZ) }, 100)
                    }
                }
            })

            return anim
        }

        return null
    }

    @CallSuper
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        val view = inflater.inflate(layoutRes, container, false)

        emptyItemId?.let { emptyView = view.findViewById(it) }

        bindSwipeRefresh(view)
        bindRecyclerView(view)
        bindLoadingView(view)

        return view
    }

    @CallSuper
    override fun onDestroy() {
        super.onDestroy()
        job.cancel()
    }

    @CallSuper
    override fun onDestroyView() {
        super.onDestroyView()

        // Only children are cancelled, so the same job can serve the next view.
        job.cancelChildren()

        // The adapter is released only once the RecyclerView actually detaches, for example after
        // an exit animation, and not immediately.
        recyclerView?.addOnAttachStateChangeListener(AdapterDetachCleaner())

        swipeRefreshLayout = null
        customSwipeRefreshLayout = null
        recyclerView = null
        emptyView = null
        loadingView = null
        loadingIndicator = null
    }

    @CallSuper
    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from another screen, and not only on first
        // display.
        mageViewModel?.refresh()
    }

    @CallSuper
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saved so that onCreate can restore the same key after recreation.
        outState.putString(EVENT_HANDLE_KEY, eventHandleKey)
    }

    private fun onRefresh() {
        mageViewModel?.refreshFromSwipe(true)
    }

    /**
     * Same refresh as the standard swipe, plus a hook for subclasses.
     */
    private fun onPullRefresh() {
        mageViewModel?.refreshFromSwipe(true)
        onRefreshRequested()
    }

    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
    }

    private fun bindSwipeRefresh(view: View) {
        if (swipeRefreshId != null || customSwipeRefreshId != null) {
            swipeRefreshId?.let {
                swipeRefreshLayout = view.findViewById<SwipeRefreshLayout>(it)?.apply {
                    setupSwipeRefresh(this)
                }
            }
            // The custom layout is bound only when both its id and its header layout are given.
            customSwipeRefreshId?.let { customId ->
                customSwipeRefreshHeaderId?.let { headerId ->
                    customSwipeRefreshLayout = view.findViewById<CustomSwipeRefreshLayout>(customId)?.apply {
                        setupCustomSwipeRefresh(this, headerId)
                    }
                }
            }
        }
    }

    private fun bindRecyclerView(view: View) {
        val resId = recyclerId ?: return
        // The adapter is set before the two hooks run, so both see it attached.
        recyclerView = view.findViewById<RecyclerView>(resId)?.apply {
            adapter = this@MageFragment.adapter
            onRecyclerViewBound(this)
            onRecyclerViewReady(this)
        }
    }

    private fun bindLoadingView(view: View) {
        val resId = loadingIndicatorId ?: return
        val resolvedView = view.findViewById<View>(resId)
        // A ProgressBar goes to loadingIndicator and any other view to loadingView. For example,
        // an id pointing to a FrameLayout makes showLoading use the loading-view branch.
        when (resolvedView) {
            is ProgressBar -> loadingIndicator = resolvedView
            else -> loadingView = resolvedView
        }
    }

    /** Releases the RecyclerView's adapter once the view leaves the window. */
    class AdapterDetachCleaner : View.OnAttachStateChangeListener {
        override fun onViewDetachedFromWindow(view: View) {
            // Removing itself first makes the listener one-shot before the adapter is cleared.
            view.removeOnAttachStateChangeListener(this)
            (view as? RecyclerView)?.adapter = null
        }

        override fun onViewAttachedToWindow(view: View) {
            // If the RecyclerView is attached again instead, the listener removes itself and the
            // adapter is kept.
            view.removeOnAttachStateChangeListener(this)
        }
    }

    companion object {
        /**
         * Bundle key for eventHandleKey.
         */
        private const val EVENT_HANDLE_KEY = "EVENT_HANDLE_KEY"
    }
}
