/*
 * Shows the corner's best-item list: a forced fetch from CornerBestViewModel runs when the view is
 * created, after a user-changed, login or logout scene event, and on each action button tap.
 * Results arrive on resultLiveData, fetchPage turns them into rows, and those rows go to the
 * GroupedAdapter that createAdapter builds. The binding exists only between onCreateView and
 * onDestroyView, so every use of it is a safe call. Loading shows an icon image, and an empty view
 * replaces the rows with error items.
 */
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
import app.diff2.DiffableItem
import app.diff2.GroupedAdapter
import app.diff2.ItemRegistry
import app.arch.event.EventObserver
import app.arch.event.OneShotEvent
import app.home.holder.FrameViewHolder
import app.search.card.ViewHolderFactory
import kotlin.coroutines.CoroutineContext
import scene.SceneStateRegistry
import app.ui2.FragmentScrollListener

class SyroTroBestFragment :
    Hilt_SyroTroBestFragment<CornerBestViewModel>() {

    private val viewModelLazy = viewModels<CornerBestViewModel>()

    /**
     * Resolved through the viewModels delegate, so the first call creates the view model and later
     * calls return the same instance.
     */
    override fun getViewModel(): CornerBestViewModel = viewModelLazy.value

    /** The best list's view model ([getViewModel]), as the Java row factory hands it to each row. */
    val bestViewModel: CornerBestViewModel
        get() = getViewModel()

    @JvmField
    var binding: ButtonListBinding? = null

    override val coroutineContext: CoroutineContext
        get() = AppCoroutines.config

    override fun createAdapter(): GroupedAdapter {
        val registry = ItemRegistry()
        // Item rows, header, error row and the closing frame, matched and built by the corner's
        // type matcher; the item card holder takes this fragment's view model.
        registry.addEntry(CallbackPair(CornerItemTypeMatcher(13), ViewHolderFactory(this, 7)))
        registry.addEntry(CallbackPair(CornerItemTypeMatcher(14), CornerItemTypeMatcher(15)))
        registry.addEntry(CallbackPair(CornerItemTypeMatcher(16), CornerItemTypeMatcher(17)))
        registry.addEntry(CallbackPair(CornerItemTypeMatcher(18), CornerItemTypeMatcher(19)))
        return GroupedAdapter(registry)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Written after the base state, so this tab always saves index 1.
        outState.putInt("tabIndex", 1)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? =
        super.onCreateView(inflater, container, savedInstanceState)?.apply {
            // Binds to the view the base class inflated; if super returns null, binding stays
            // null.
            binding = ButtonListBinding.bind(this)
        }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment does not keep the destroyed view's binding.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on each view creation, so returning to this tab also refetches.
        getViewModel().fetchData(Unit, forcefully = true)
        val sceneStates = SceneStateRegistry.liveDataMap
        val owner = viewLifecycleOwner
        // The event payload is ignored; any delivered event triggers the same forced fetch.
        val observer = EventObserver<Any>(this) { _: Any? -> getViewModel().fetchData(Unit, forcefully = true) }
        val events = arrayOf(
            SceneEvent.GM_USER_CHANGED,
            SceneEvent.GM_LOGIN_SUCCESS,
            SceneEvent.GM_LOGOUT_SUCCESS
        )
        // Merges the scene event sources into one stream observed by this fragment
        val mediator = MediatorLiveData<OneShotEvent<Any>>()
        for (event in events) {
            val source = sceneStates[event]
            if (source != null) {
                // Marks the event a source already holds as handled for this observer's key, so it
                // does not fire a second fetch on top of the one above.
                source.value?.markHandled(observer.key)
                // Scene events with no entry in the map are skipped; each present source forwards
                // its value into the mediator.
                mediator.addSource(source) { mediator.value = it }
            }
        }
        // Tied to the view lifecycle, so observation stops when the view is destroyed.
        mediator.observe(owner, observer)
        binding?.actionButton?.let {
            it.setOnClickListener { getViewModel().fetchData(Unit, forcefully = true) }
        }
    }

    /**
     * Created once per fragment and added to each new RecyclerView the fragment gets.
     */
    private val scrollListener = FragmentScrollListener(this, 6)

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
        // Each fetched page becomes the best list's rows (the view model's fetchPage: header, items,
        // closing frame).
        getViewModel().resultLiveData.observe(viewLifecycleOwner) {
            // The result is cast unchecked to List<DiffableItem> and replaces the whole list.
            adapter.submitItems(getViewModel().fetchPage(it) as List<DiffableItem>)
        }
    }

    override fun showEmptyView(message: String) {
        super.showEmptyView(message)
        // The error items replace the current rows, so no stale items remain next to the empty
        // view.
        adapter.submitItems(CornerBestViewModel.createErrorItems() as List<DiffableItem>)
    }

    override fun hideLoading() {
        super.hideLoading()
        binding?.iconView?.let {
            it.visibility = View.GONE
            // Clearing the drawable lets the loading image be released while the icon is hidden.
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
