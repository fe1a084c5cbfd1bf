/*
 * Shows the search keyword list, driven by a SearchViewModel owned by the parent fragment.
 * onCreateView starts two flows tied to the view lifecycle: one reloads keyword state when the A/B
 * test state turns loading, the other swaps the adapter's items between null and the current
 * keyword list. It then binds the inflated view as SkeletonListBinding and wires its recycler,
 * which onViewCreated needs because it reads binding to start the skeleton. observeViewModel
 * connects the keyword list and A/B loading LiveData to their observers.
 */
package com.ebay.kr.main.domain.search.search.ui

import com.ralmelix.gds.component.setLoading
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.broadcast.DispatchingObserver
import com.ebay.kr.ralmelix.feature.vip.composable.ComposeLambdaDispatcher
import com.ebay.kr.main.domain.search.result.ui.ResultAdTypeMatcher
import com.ebay.kr.main.domain.search.search.viewmodel.SearchViewModel
import app.search.compose.KeywordHolder
import app.search.compose.KeywordListView
import app.search.viewholder.RecentKeywordHolder
import app.search.compose.SearchHeaderView
import app.ui.binding.SkeletonListBinding
import app.diff2.CallbackPair
import app.diff2.GroupedAdapter
import app.diff2.ItemRegistry
import view.dispatch.TouchDispatchListener
import app.arch.event.EventObserver
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.home.section2.SectionObserver
import app.tracking3.SpmPageTracker
import java.util.UUID

class KeywordFragment : Hilt_KeywordFragment<SearchViewModel>() {
    /**
     * Built once on first access, so the registry below runs once per fragment instance.
     */
    override val adapter by lazy { createAdapter() }

    /**
     * The same empty map instance is handed to every loadKeywordState call.
     */
    private val trackingParams by lazy {
        HashMap<String, String>()
    }

    /**
     * A fresh random key per fragment instance; JvmName names its getter eventKey.
     */
    @get:JvmName("eventKey")
    val eventHandleKey: String = UUID.randomUUID().toString()
    override fun getEventHandleKey(): String = eventHandleKey
    /**
     * requireParentFragment throws if this fragment has no parent.
     */
    private val viewModelLazy = viewModels<SearchViewModel>(ownerProducer = {
        requireParentFragment()
    })

    /**
     * Registers four entries, each with a KeywordItemCallback numbered 0 to 3 and bound to this
     * fragment.
     */
    override fun createAdapter(): GroupedAdapter = ItemRegistry().run {
        RecentKeywordHolder::class
        addEntry(CallbackPair(ResultAdTypeMatcher(29), KeywordItemCallback(this@KeywordFragment, 0)))
        KeywordListView::class
        addEntry(CallbackPair(ItemViewTypeFactory(0), KeywordItemCallback(this@KeywordFragment, 1)))
        KeywordHolder::class
        addEntry(CallbackPair(ItemViewTypeFactory(1), KeywordItemCallback(this@KeywordFragment, 2)))
        SearchHeaderView::class
        addEntry(CallbackPair(ItemViewTypeFactory(2), KeywordItemCallback(this@KeywordFragment, 3)))
        GroupedAdapter(this)
    }
    lateinit var binding: SkeletonListBinding
    override fun observeViewModel() {
        super.observeViewModel()
        val viewModel = getViewModel()
        viewModel.keywordListLiveData.observe(viewLifecycleOwner, SectionObserver(viewModel, 6, this))
        viewModel.abTestLoadingLiveData.observe(viewLifecycleOwner, DispatchingObserver(this, 14))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val viewModel = getViewModel()
        // Collected while the view lifecycle is at least CREATED and cancelled with the view's
        // scope.
        viewModel.abTestState
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.CREATED)
            .onEach { state ->
                val currentViewModel = viewModel
                // A null abTestLoadingLiveData value counts as not loading. For example, isLoading
                // true with the value null triggers a reload, but with the value true it is
                // skipped.
                if (state.isLoading && currentViewModel.abTestLoadingLiveData.value != true) {
                    val spmTracker = requireActivity() as? SpmPageTracker
                    currentViewModel.loadKeywordState(
                        spmB = spmTracker?.spmB ?: "",
                        trackingParams = trackingParams,
                        isChangedSearchTabOrder = true
                    )
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
        // Resolves the lazy adapter once, so the flow and the recycler share one instance.
        val adapter = adapter
        viewModel.loadingLiveData
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.CREATED)
            .onEach { state ->
                adapter.submitItems(if (state) {
                    null
                }
                else viewModel.keywordListLiveData.value)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // binding is assigned only when this returns non-null, and onViewCreated reads it.
        val viewHolder = DataBindingUtil.bind<SkeletonListBinding>(view)
        if (viewHolder != null) {
            binding = viewHolder
            viewHolder.recyclerView.apply {
                // No animator, so whole-list swaps show no change animations.
                itemAnimator = null
                setAdapter(adapter)
                setOnTouchListener(TouchDispatchListener(this@KeywordFragment, 3))
            }
            // Observed with the fragment as owner, not viewLifecycleOwner.
            adapter.loadingStatusMapped.observe(this, EventObserver(this, ComposeLambdaDispatcher(viewHolder, 20)))
        }
        return view
    }

    override fun onDestroyView() {
        // Drops eventLiveData observers registered with this fragment as owner before the view is
        // torn down.
        getViewModel().eventLiveData.removeObservers(this)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.skeletonView.setLoading(true)
    }

    /**
     * The first call fetches or creates the view model from the parent fragment's store.
     */
    override fun getViewModel(): SearchViewModel = viewModelLazy.value

    /** The search view model this fragment shares with its parent ([getViewModel]), for the Java touch listener. */
    val sharedViewModel: SearchViewModel
        get() = getViewModel()
}
