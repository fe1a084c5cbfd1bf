package com.ebay.kr.syrotro.corner.tabs.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.MediatorLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ebay.kr.gmarketui.eventBus.GMMainEvent.SceneEvent
import com.ebay.kr.syrotro.corner.tabs.ui.CornerBestViewModel
import com.ebay.kr.mage.common.ImageLoader
import app.syrotro.corner.BestItemViewHolder
import app.syrotro.corner.CornerBestItemHolder
import coroutine.config.AppCoroutines
import app.ui.binding.ButtonListBinding
import app.home.decor.SectionItemDecoration
import app.diff2.CallbackPair
import app.diff2.GroupedAdapter
import app.diff2.ItemRegistry
import app.arch.event.EventObserver
import app.arch.event.OneShotEvent
import app.home.holder.FrameViewHolder
import kotlin.coroutines.CoroutineContext
import scene.SceneStateRegistry
import app.ui2.FragmentScrollListener

class SyroTroBestFragment :
    Hilt_SyroTroBestFragment<CornerBestViewModel>() {

    private val viewModelLazy = viewModels<CornerBestViewModel>()

    override fun getViewModel(): CornerBestViewModel = viewModelLazy.value

    var binding: ButtonListBinding? = null

    override val coroutineContext: CoroutineContext
        get() = AppCoroutines.config

    override fun createAdapter(): GroupedAdapter {
        val registry = ItemRegistry()
        registry.add(
            CallbackPair(
                { parent: ViewGroup -> CornerBestItemHolder(parent) },
                { holder: CornerBestItemHolder, item: Any -> holder.bind(item, this@SyroTroBestFragment) }
            )
        )
        registry.add(
            CallbackPair(
                { parent: ViewGroup -> CornerBestItemViewHolder(parent) },
                { holder: CornerBestItemViewHolder, item: Any -> holder.bind(item) }
            )
        )
        registry.add(
            CallbackPair(
                { parent: ViewGroup -> BestItemViewHolder(parent) },
                { holder: BestItemViewHolder, item: Any -> holder.bind(item) }
            )
        )
        registry.add(
            CallbackPair(
                { parent: ViewGroup -> FrameViewHolder(parent) },
                { holder: FrameViewHolder, item: Any -> holder.bind(item) }
            )
        )
        return GroupedAdapter(registry)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("tabIndex", 1)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? =
        super.onCreateView(inflater, container, savedInstanceState).apply {
            // Cleared in onDestroyView; later calls reach it through ?. and do nothing once the
            // view is gone.
            binding = ButtonListBinding.bind(this)
        }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Refetches on every view creation, including after the back stack or a configuration
        // change.
        getViewModel().fetchData(Unit, force = true)
        val sceneStates = SceneStateRegistry.sceneStates
        val owner = viewLifecycleOwner
        val observer = EventObserver<Any>(this) { getViewModel().fetchData(Unit, force = true) }
        val events = arrayOf(
            SceneEvent.GM_USER_CHANGED,
            SceneEvent.GM_LOGIN_SUCCESS,
            SceneEvent.GM_LOGOUT_SUCCESS
        )
        // Merges the scene event sources into one stream observed by this fragment
        val mediator = MediatorLiveData<OneShotEvent<Any>>()
        for (event in events) {
            val source = sceneStates[event]
            // Scene events with no registered source are skipped.
            if (source != null) {
                // Marks the event each source already holds as handled for this observer's key, so
                // attaching does not replay it; the forced fetch above already covers that state.
                source.value?.markHandled(observer.key)
                // Whichever source changes last sets the mediator's value, so all three events
                // trigger the same refetch.
                mediator.addSource(source) { mediator.value = it }
            }
        }
        // Bound to the view lifecycle, so this stops at onDestroyView and a new mediator is built
        // on each view creation.
        mediator.observe(owner, observer)
        binding?.actionButton?.let {
            it.setOnClickListener { getViewModel().fetchData(Unit, force = true) }
        }
    }

    /**
     * Created once per fragment and reused by every RecyclerView this fragment gets.
     */
    private val scrollListener = FragmentScrollListener(this)

    override fun onRecyclerViewCreated(recyclerView: RecyclerView) {
        with(recyclerView) {
            layoutManager = LinearLayoutManager(context)
            addOnScrollListener(scrollListener)
            addItemDecoration(SectionItemDecoration(5))
            addItemDecoration(
                SectionItemDecoration(3)
            )
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // Each emission is wrapped for EventObserver, so a given item list is submitted once.
        getViewModel().items.observe(viewLifecycleOwner, EventObserver(this) { adapter.submitItems(it) })
    }

    override fun showEmptyView(message: String?) {
        super.showEmptyView(message)
        // Error items replace the list whenever the empty view is shown.
        adapter.submitItems(getViewModel().createErrorItems())
    }

    override fun hideLoading() {
        super.hideLoading()
        binding?.iconView?.let {
            it.visibility = View.GONE
            // Dropping the drawable releases the loading image while the view is hidden.
            it.setImageDrawable(null)
        }
    }

    override fun showLoading() {
        binding?.iconView?.let {
            it.visibility = View.VISIBLE
            ImageLoader.loadResourceImage(requireContext(), 2131231530, it)
        }

    }
}
