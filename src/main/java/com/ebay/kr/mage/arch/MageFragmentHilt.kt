/*
 * Base fragment that inflates a layout and looks up optional list, refresh, empty and progress
 * views by id. It attaches the lazily built adapter and refresh callbacks, and forwards a
 * MageViewModel's loading, error and paging state to status handlers and hooks. The order of calls
 * matters. onCreate makes the Job and event key, and onCreateView finds the views. onViewCreated
 * starts observing. onDestroyView cancels child coroutines and drops every view reference, and
 * onDestroy cancels the Job itself. Coroutines launched in this scope run on the main dispatcher
 * under that Job.
 */
package com.ebay.kr.mage.arch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ProgressBar
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.arch.event.EventKeyOwner
import app.diff2.GroupedAdapter
import app.ui.listeners.FragmentAnimationListener
import com.ebay.kr.mage.arch.viewmodel.MageViewModel
import com.ebay.kr.mage.widget.CustomSwipeRefreshLayout
import coroutine.config.AppCoroutines
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import java.util.UUID
import kotlin.coroutines.CoroutineContext

/**
 * Fragment 기본 UI 요소(RecyclerView, SwipeRefreshLayout 등)를 공통 처리하며, ViewModel과의 LiveData 연동 구조를 제공합니다.
 *
 * @param VM 연동할 ViewModel 클래스 타입
 */
abstract class MageFragmentHilt<VM : ViewModel>(
    @param:LayoutRes private val layoutId: Int,
    @param:IdRes private val recyclerViewId: Int?,
    @param:IdRes private val swipeRefreshId: Int?,
    @param:IdRes private val emptyViewId: Int?,
    @param:IdRes private val progressBarId: Int?,
    private val pagingEnabled: Boolean,
    @param:IdRes private val customSwipeRefreshId: Int?,
    @param:LayoutRes private val headerLayoutId: Int?,
) : Fragment(), CoroutineScope, EventKeyOwner {

    /**
     * Each view field is set in onCreateView only when its id was given and the view was found,
     * and is nulled again in onDestroyView.
     */
    protected var swipeRefreshLayout: SwipeRefreshLayout? = null
    protected var customSwipeRefreshLayout: CustomSwipeRefreshLayout? = null
    protected var recyclerView: RecyclerView? = null
    protected var emptyView: View? = null
    protected var loadingView: View? = null
    /**
     * The view under progressBarId lands here if it is a ProgressBar, otherwise in loadingView,
     * never in both.
     */
    protected var progressBar: ProgressBar? = null

    /**
     * Assigned in onCreate; reading coroutineContext before then throws because the property is
     * lateinit.
     */
    private lateinit var job: Job

    /**
     * A fresh create gets a random UUID, and a recreated fragment reads back the key saved in
     * onSaveInstanceState, so the key survives recreation.
     */
    override fun getEventHandleKey(): String = _eventHandleKey

    private var _eventHandleKey: String = ""
    /**
     * Cancelling job cancels every coroutine started from this scope.
     */
    override val coroutineContext: CoroutineContext
        get() = AppCoroutines.mainDispatcher + job

    /**
     * createAdapter runs once, on first access; the same instance is assigned to each RecyclerView
     * the fragment inflates across view recreations.
     */
    open val adapter: GroupedAdapter by lazy { createAdapter() }

    protected abstract fun getViewModel(): VM
    protected abstract fun createAdapter(): GroupedAdapter

    /** A new adapter for the fragment's list ([createAdapter]), for the lazy factories outside the fragment. */
    fun newAdapter(): GroupedAdapter = createAdapter()

    /** The list's adapter under the name the item page's extra option sheet builds it by ([createAdapter]). */
    protected open fun onCreateAdapter(): GroupedAdapter = createAdapter()

    protected open fun onRecyclerViewCreated(recyclerView: RecyclerView) {
    }

    /**
     * The plain layout gets MageFragmentRefreshCallback with 0, while the custom layout in
     * onCreateView gets the same callback with 1.
     */
    protected open fun setupSwipeRefresh(refreshLayout: SwipeRefreshLayout) {
        refreshLayout.setOnRefreshListener(MageFragmentRefreshCallback(this, 0))
    }

    /**
     * Runs from onViewCreated, so the observers are bound to the view lifecycle and removed when
     * the view is destroyed; loading values go to MageFragmentStatusHandler with 0, errors with 1,
     * each with the event key.
     */
    protected open fun observeViewModel() {
        getMageViewModel()?.loadingLiveData?.observe(viewLifecycleOwner) { MageFragmentStatusHandler(this, 0).invoke(it, eventHandleKey) }
        getMageViewModel()?.errorLiveData?.observe(viewLifecycleOwner) { MageFragmentStatusHandler(this, 1).invoke(it, eventHandleKey) }
        // stateMap is observed only when paging is on. Each value reaches onItemUpdated.
        if (pagingEnabled) {
            getMageViewModel()?.stateMap?.observe(viewLifecycleOwner) { model: Any? ->
                onItemUpdated(
                    model
                )
            }
        }
    }

    /**
     * Yields null when the ViewModel is not a MageViewModel, which turns every observer
     * registration and setLoading call into a no-op.
     */
    protected fun getMageViewModel(): MageViewModel<*, *>? {
        return getViewModel() as? MageViewModel<*, *>
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A new Job per onCreate, so a recreated fragment never reuses a cancelled one.
        job = Job()
        _eventHandleKey = if (savedInstanceState == null) {
            UUID.randomUUID().toString()
        } else {
            savedInstanceState.getString(EVENT_HANDLE_KEY, "")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val view = inflater.inflate(layoutId, container, false)
        emptyViewId?.let { emptyView = view.findViewById(it) }

        val customRefreshId = customSwipeRefreshId
        val refreshId = swipeRefreshId

        if (refreshId != null || customRefreshId != null) {
            if (refreshId != null) {
                swipeRefreshLayout = view.findViewById<SwipeRefreshLayout?>(refreshId)?.apply {
                    setupSwipeRefresh(this)
                }
            }
            // The custom layout is looked up only when a header layout is also given; without one
            // customSwipeRefreshLayout stays null.
            if (customRefreshId != null && headerLayoutId != null) {
                customSwipeRefreshLayout = view.findViewById<CustomSwipeRefreshLayout?>(customRefreshId)?.apply {
                    headerView = LayoutInflater.from(context).inflate(headerLayoutId, null)
                    setTargetScrollWithLayout(true)
                    setOnPullRefreshListener(MageFragmentRefreshCallback(this@MageFragmentHilt, 1))
                    setOnPullListener { }
                }
            }
        }
        recyclerViewId?.let {
            // The fragment's adapter is set before onRecyclerViewCreated, so subclasses see the
            // list already bound.
            recyclerView = view.findViewById<RecyclerView?>(it)?.apply {
                adapter = this@MageFragmentHilt.adapter
                onRecyclerViewCreated(this)
            }
        }
        progressBarId?.let {
            val viewById = view.findViewById<View?>(it)
            // This choice decides which branch showLoading takes later.
            if (viewById is ProgressBar) {
                progressBar = viewById
            } else {
                loadingView = viewById
            }
        }
        return view
    }

    override fun onDestroy() {
        super.onDestroy()
        // The whole Job is cancelled only here; onDestroyView cancels just its children, leaving
        // the scope usable for the next view.
        job.cancel(null)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        job.cancelChildren()
        // 뷰가 분리될 때 RecyclerView의 어댑터를 해제합니다.
        recyclerView?.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(p0: View) {
            }

            override fun onViewDetachedFromWindow(p0: View) {
                (p0 as? RecyclerView)?.adapter = null
            }

        })
        // With the references nulled, showLoading and hideLoading after the view is gone do
        // nothing.
        swipeRefreshLayout = null
        customSwipeRefreshLayout = null
        recyclerView = null
        emptyView = null
        loadingView = null
        progressBar = null
    }

    override fun onResume() {
        super.onResume()
        // Clears the ViewModel's loading flag each time the fragment resumes.
        getMageViewModel()?.setLoading(false)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(EVENT_HANDLE_KEY, eventHandleKey)
    }

    protected open fun showEmptyView(message: String) {
        emptyView?.visibility = View.VISIBLE
        // The list is hidden only when an empty view exists to take its place.
        recyclerView?.visibility = if (emptyView != null) View.GONE else View.VISIBLE
    }

    /**
     * Clears all four indicators, whichever one showLoading used.
     */
    protected open fun hideLoading() {
        progressBar?.visibility = View.GONE
        loadingView?.visibility = View.GONE
        swipeRefreshLayout?.isRefreshing = false
        customSwipeRefreshLayout?.isRefreshing = false
    }

    /**
     * Each run block ends in an assignment and so returns Unit, which stops the elvis chain: only
     * the first present of progressBar, loadingView and swipeRefreshLayout is shown. For example,
     * with no progress bar but a loading view, the list is emptied and hidden and the swipe layout
     * is left alone.
     */
    protected open fun showLoading() {
        progressBar?.run {
            visibility = View.VISIBLE
        } ?: loadingView?.run {
            // Hands the adapter null items while the list is hidden behind the loading view.
            adapter.submitItems(null)
            recyclerView?.visibility = View.INVISIBLE
            loadingView?.visibility = View.VISIBLE
        } ?: swipeRefreshLayout?.run {
            isRefreshing = true
        }
    }

    /**
     * Receives every stateMap value, but only when paging was enabled in the constructor.
     */
    protected open fun onItemUpdated(model: Any?) {
    }

    private companion object {
        private const val EVENT_HANDLE_KEY = "EVENT_HANDLE_KEY"
    }

    public override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        var anim: Animation? = null
        // A nextAnim of 0 means no animation resource, so null is returned and the default
        // transition applies; otherwise the loaded animation gets FragmentAnimationListener with
        // 1.
        if (nextAnim != 0) {
            anim = AnimationUtils.loadAnimation(context, nextAnim)
            anim.setAnimationListener(FragmentAnimationListener(this, 1))
        }
        return anim
    }
}
