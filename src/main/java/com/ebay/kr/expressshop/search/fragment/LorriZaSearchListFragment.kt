package com.ebay.kr.expressshop.search.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ebay.kr.mage.arch.event.EventAware
import com.ebay.kr.mage.arch.event.FetchStatus
import com.ebay.kr.mage.arch.list.MageAdapter
import com.ebay.kr.mage.arch.viewmodel.BaseListViewModel
import coroutine.config.AppCoroutines
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import java.util.UUID
import kotlin.coroutines.CoroutineContext

/**
 * The list screen base of the express shop's search fragment (the base its Hilt class extends):
 * the fragment's layout with a list ([recyclerId]) whose [MageAdapter] the subclass makes, the
 * rows of a [BaseListViewModel] handed to it as they come (with [isAutoSubmit]), an optional
 * pull-to-refresh that fetches again, and the event key its observers are known by. The mount
 * layer's search fragment (a MageAdapter list of a BaseListViewModel) has it for base too.
 */
abstract class LorriZaSearchListFragment<VM : ViewModel>(
    @param:LayoutRes private val layoutId: Int,
    @param:IdRes private val recyclerId: Int?,
    @param:IdRes private val swipeRefreshId: Int?,
    @param:IdRes private val emptyItemId: Int?,
    @param:IdRes private val loadingIndicatorId: Int?,
    private val isAutoSubmit: Boolean,
    @param:IdRes private val customSwipeRefreshId: Int?,
    @param:LayoutRes private val customSwipeRefreshHeaderId: Int?,
) : Fragment(), CoroutineScope, EventAware {

    private var job: Job = Job()
    private var eventHandleKey: String = ""
    private var listView: RecyclerView? = null
    private var emptyView: View? = null
    private var loadingView: View? = null

    override val coroutineContext: CoroutineContext
        get() = AppCoroutines.mainDispatcher + job

    override val uniqueId: String
        get() = eventHandleKey

    /** Made once per fragment and kept when the view is made again. */
    val adapter: MageAdapter by lazy { createAdapter() }

    protected abstract fun getViewModel(): VM
    protected abstract fun createAdapter(): MageAdapter

    /**
     * Called once the list has its layout manager and adapter, while the view is made; a subclass
     * adds its item animator or decorations here.
     */
    protected open fun setupRecyclerView(view: RecyclerView) {
    }

    /** The list of the fragment's layout; null before the view is made or without a list id. */
    fun getRecyclerView(): RecyclerView? = listView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        job = Job()
        eventHandleKey = savedInstanceState?.getString(EVENT_HANDLE_KEY, null) ?: UUID.randomUUID().toString()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(layoutId, container, false)
        listView = recyclerId?.let { view.findViewById<RecyclerView>(it) }?.also {
            if (it.layoutManager == null) it.layoutManager = LinearLayoutManager(it.context)
            it.adapter = adapter
            setupRecyclerView(it)
        }
        emptyView = emptyItemId?.let { view.findViewById(it) }
        loadingView = loadingIndicatorId?.let { view.findViewById(it) }
        (customSwipeRefreshId ?: swipeRefreshId)?.let { view.findViewById<View>(it) as? SwipeRefreshLayout }?.let { refresh ->
            refresh.setOnRefreshListener {
                refresh.isRefreshing = false
                (getViewModel() as? BaseListViewModel<*, *>)?.refresh(true)
            }
        }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val model = getViewModel() as? BaseListViewModel<*, *> ?: return
        if (isAutoSubmit) {
            model.items.observe(viewLifecycleOwner) { rows ->
                adapter.items = rows
                emptyView?.visibility = if (rows.isNullOrEmpty()) View.VISIBLE else View.GONE
            }
        }
        model.getFetchEvent().observe(viewLifecycleOwner) { event ->
            loadingView?.visibility = if (event?.status == FetchStatus.LOADING) View.VISIBLE else View.GONE
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(EVENT_HANDLE_KEY, eventHandleKey)
    }

    override fun onDestroyView() {
        listView?.adapter = null
        listView = null
        emptyView = null
        loadingView = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        job.cancel()
        super.onDestroy()
    }

    private companion object {
        const val EVENT_HANDLE_KEY = "EVENT_HANDLE_KEY"
    }
}
