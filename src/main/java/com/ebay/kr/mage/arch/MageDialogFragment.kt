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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ebay.kr.mage.arch.event.EventHandler
import com.ebay.kr.mage.arch.event.EventObserver
import com.ebay.kr.mage.arch.event.FetchStatus
import com.ebay.kr.mage.arch.list.MageAdapter
import com.ebay.kr.mage.arch.viewmodel.MageViewModel
import com.ebay.kr.mage.di.ViewModelInject
import dagger.android.support.DaggerDialogFragment
import dispatcher.DispatcherProvider
import java.util.UUID
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

/**
 * Dialog 로 동작하는 기반 화면입니다.
 *
 * @param <VM>              [MageViewModel]를 구성해야 합니다. DI를 위해 @Inject 심볼을 사용할 수 있습니다.
 * @param layoutResId:      기본적인 뷰를 구성하는 [LayoutRes]를 지정해야 합니다.
 * @param recyclerViewId:   Containing [RecyclerView]의 [IdRes]를 지정하면 자동으로 연결됩니다.
 * @param emptyViewId:      뷰가 비어있을 때 나타나는 [IdRes]를 지정하면 자동으로 연결됩니다.
 * @param loadingViewId:    로딩상태임을 나타내는 [IdRes]를 지정하면 자동으로 연결됩니다.
 * @param columnCount:      RecyclerView 에서 표시될 컬럼 수를 1 이상으로 지정할 수 있습니다.
 * @param isAutoSubmit:     false 로 설정하면 ListItem의 자동 업데이트를 수행하지 않습니다.
 */
abstract class MageDialogFragment<VM : MageViewModel<*, *>>(
    @LayoutRes protected val layoutResId: Int,
    @IdRes protected val recyclerViewId: Int? = null,
    @IdRes protected val swipeRefreshViewId: Int? = null,
    @IdRes protected val emptyViewId: Int? = null,
    @IdRes protected val loadingViewId: Int? = null,
    @IntRange(from = 1) protected val columnCount: Int = 1,
    protected val isAutoSubmit: Boolean = true
) : DaggerDialogFragment(), CoroutineScope, EventHandler {

    companion object {
        private const val EVENT_HANDLE_KEY = "EVENT_HANDLE_KEY"
    }

    /**
     * Created in onCreate and cancelled in onDestroy. Reading coroutineContext before onCreate
     * throws, and coroutines launched after onDestroy start already cancelled.
     */
    protected lateinit var job: Job

    /**
     * Filled by Dagger injection. observeViewModel and onResume read it, so an unset lateinit
     * would throw there.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    @ViewModelInject
    @Inject
    lateinit var viewModel: VM

    protected var swipeRefreshLayout: SwipeRefreshLayout? = null
    var recyclerView: RecyclerView? = null
        protected set
    protected var emptyView: View? = null
    protected var loadingView: View? = null
    protected var loadingProgressBar: ProgressBar? = null

    private var handleKey: String = ""

    override val eventHandleKey: String
        get() = handleKey

    /**
     * Evaluated on every access, combining the current dispatcher with job. The SupervisorJob lets
     * one child coroutine fail without cancelling its siblings.
     */
    override val coroutineContext: CoroutineContext
        get() = DispatcherProvider.dispatcher() + job

    /**
     * Created on first access, which happens during onCreateView when a RecyclerView is bound. It
     * is kept across view recreation.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    val adapter: MageAdapter by lazy { createAdapter() }

    /**
     * Creates the [MageAdapter]; called lazily on first access of [adapter].
     */
    abstract fun createAdapter(): MageAdapter

    /**
     * Create job and set eventHandleKey for hosting instance.
     */
    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A fresh SupervisorJob is created for each onCreate, and job.cancel in onDestroy ends
        // every coroutine launched from this scope.
        job = SupervisorJob()
        // A restored instance reads back the key saved in onSaveInstanceState, so a recreated
        // fragment keeps the same eventHandleKey. A new instance gets a random UUID.
        handleKey = savedInstanceState?.getString(EVENT_HANDLE_KEY, "") ?: UUID.randomUUID().toString()
    }

    /**
     * Implement enter/exit animation.
     */
    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        return nextAnim.takeIf { it != 0 }?.let {
            AnimationUtils.loadAnimation(context, it).apply {
                // Lifts the view while animating and restores its elevation shortly after the end
                this.setAnimationListener(object : Animation.AnimationListener {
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
                            ViewCompat.setTranslationZ(it, 1f)
                        }
                    }
                })
            }
        }
    }

    /**
     * Bind [RecyclerView] with [MageAdapter].
     * Bind [SwipeRefreshLayout] with [MageViewModel.refresh].
     * Bind [ProgressBar] or the other view -- as LOADING indicator -- with [MageViewModel.fetchEvents].
     */
    @CallSuper
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Binding the list reads adapter, so createAdapter runs here whenever recyclerViewId is
        // set. Ids missing from the layout leave their fields null.
        return inflater.inflate(layoutResId, container, false).apply {
            emptyViewId?.let { emptyView = findViewById(it) }
            bindSwipeRefresh(this)
            bindRecyclerView(this)
            bindLoadingView(this)
        }
    }

    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
    }

    @CallSuper
    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment keeps the adapter after its view is gone, so the old RecyclerView drops it
        // once it leaves the window. The view references are cleared after the listener is added.
        recyclerView?.addOnAttachStateChangeListener(DialogAdapterDetachListener())
        swipeRefreshLayout = null
        recyclerView = null
        emptyView = null
        loadingView = null
        loadingProgressBar = null
    }

    @CallSuper
    override fun onDestroy() {
        super.onDestroy()
        // Cancels every coroutine still running in this scope.
        job.cancel()
    }

    @CallSuper
    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first, so refresh is requested each time the dialog
        // returns to the foreground.
        viewModel.refresh()
    }

    @CallSuper
    protected open fun observeViewModel() {
        // Both observers are tied to viewLifecycleOwner. They end with the view and are registered
        // again for each new view.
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
        // With isAutoSubmit false, the subclass must submit items to the adapter itself.
        if (isAutoSubmit) viewModel.items.observe(viewLifecycleOwner) { adapter.setItems(it) }
    }

    private fun bindRecyclerView(rootView: View) {
        recyclerViewId?.let {
            recyclerView = rootView.findViewById<RecyclerView>(it)?.also { recyclerView ->
                recyclerView.adapter = adapter
                configureLayoutManager(recyclerView)
            }
        }
    }

    protected open fun configureLayoutManager(recyclerView: RecyclerView) {
        // Values up to 1 give a vertical list. For example, 3 gives a grid of three columns.
        recyclerView.layoutManager = if (columnCount <= 1) LinearLayoutManager(context) else GridLayoutManager(context, columnCount)
    }

    protected open fun configureSwipeRefresh(swipeRefreshLayout: SwipeRefreshLayout) {
        // A pull passes true, unlike the plain refresh on resume. The spinner stops in hideLoading
        // on SUCCESS or FAILED.
        swipeRefreshLayout.setOnRefreshListener { viewModel.refresh(true) }
    }

    private fun bindSwipeRefresh(rootView: View) {
        swipeRefreshViewId?.let {
            swipeRefreshLayout = rootView.findViewById<SwipeRefreshLayout>(it)?.also {
                configureSwipeRefresh(it)
            }
        }
    }

    private fun bindLoadingView(rootView: View) {
        loadingViewId?.run {
            val view = rootView.findViewById<View>(this)
            // A ProgressBar goes to loadingProgressBar and any other view to loadingView, and
            // showLoading treats the two differently.
            if (view is ProgressBar) {
                loadingProgressBar = view
            } else {
                loadingView = view
            }
        }
    }

    /**
     * Implement at your own error handling.
     */
    protected open fun showError(message: String?) {
        emptyView?.visibility = View.VISIBLE
        // The list is hidden only when an empty view exists to take its place. Otherwise it stays
        // visible.
        recyclerView?.visibility = emptyView?.let { View.GONE } ?: View.VISIBLE
    }

    protected open fun hideLoading() {
        loadingProgressBar?.visibility = View.GONE
        loadingView?.visibility = View.GONE
        // Also stops the pull-to-refresh spinner, whether it was started by a pull or by
        // showLoading.
        swipeRefreshLayout?.isRefreshing = false
    }

    protected open fun showContent() {
        emptyView?.visibility = View.GONE
        recyclerView?.visibility = View.VISIBLE
    }

    /**
     * Loading indicator has three options.
     * - [ProgressBar] is shown exclusively.
     * - [Any] could be bind as loading indicator with [visibility] control.
     * - [SwipeRefreshLayout] if there is no [loadingViewId] specified.
     *
     *  When a loading view other than [ProgressBar] is bound, [MageAdapter] is submitted with
     *  [MageAdapter.submitList] null and the [RecyclerView] is made invisible.
     */
    protected open fun showLoading() {
        // Each branch yields Unit when its view is bound, so a later option is used only when all
        // earlier views are null.
        loadingProgressBar?.run { visibility = View.VISIBLE }
            ?: loadingView?.run {
                adapter.setItems(null)
                recyclerView?.visibility = View.INVISIBLE
                visibility = View.VISIBLE
            } ?: run { swipeRefreshLayout?.isRefreshing = true }
    }

    /**
     * Save [eventHandleKey], which identifies this [EventHandler].
     */
    @CallSuper
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(EVENT_HANDLE_KEY, handleKey)
    }
}
