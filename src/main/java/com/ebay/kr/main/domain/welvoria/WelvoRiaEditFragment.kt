/*
 * Shows two two-column grid lists, each filled from its own flow in the screen's own view model.
 * onCreateView first starts the collectors, all bound to the view lifecycle, and then lets the
 * superclass inflate the view. It then takes the data binding from that view and attaches each
 * adapter to its list. The parent fragment's search state decides when this screen asks its view
 * model to load data.
 */
package com.ebay.kr.main.domain.welvoria

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.ebay.kr.ralmelix.feature.vip.composable.ComposeLambdaDispatcher
import com.ebay.kr.main.domain.search.search.ui.ItemViewTypeFactory
import com.ebay.kr.main.domain.search.search.viewmodel.SearchViewModel
import com.ebay.kr.main.domain.welvoria.viewmodel.WelvoRiaViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.RecyclerPairBinding2
import app.arch.event.EventObserver
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.diff2.CallbackPair
import app.diff2.GroupedAdapter
import app.diff2.ItemRegistry

@AndroidEntryPoint
class WelvoRiaEditFragment : Hilt_WelvoRiaEditFragment<WelvoRiaViewModel>() {
    /**
     * The property getter would otherwise compile to getViewModel() and clash with the override
     * below, so it gets a different JVM name.
     */
    @get:JvmName("viewModelDelegate")
    private val viewModel : WelvoRiaViewModel by viewModels()

    override fun getViewModel(): WelvoRiaViewModel = viewModel
    /**
     * Scoped to the parent fragment, so this screen reads the same instance the parent uses.
     */
    val searchViewModel : SearchViewModel by viewModels(ownerProducer = { requireParentFragment() })
    var binding : RecyclerPairBinding2? = null
    private val welvoRiaAdapter = GroupedAdapter(
        ItemRegistry().apply {
            addEntry(CallbackPair(ItemViewTypeFactory(6), WelvoRiaViewHolderFactory(this@WelvoRiaEditFragment, 1)))
        }
    )
    private val gridAdapter = GroupedAdapter(
        ItemRegistry().apply {
            addEntry(CallbackPair(ItemViewTypeFactory(5), WelvoRiaViewHolderFactory(this@WelvoRiaEditFragment, 0)))
        }
    )

    override fun onCreateView(inflater : LayoutInflater, container : ViewGroup?, savedInstanceState : Bundle?) : View? {
        searchViewModel
            .abTestState
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.CREATED)
            .onEach {
                // Fetch only while search reports loading and this view model's loading data has
                // no value yet.
                if (it.isLoading && viewModel.loadingLiveData.value == null) {
                    viewModel.fetchData(Unit, true)
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // STARTED stops item updates while the view is stopped; the search collector above keeps
        // running from CREATED.
        viewModel.serviceThumbZonesFlow
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach { welvoRiaAdapter.submitItems(it) }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.helpThumbZonesFlow
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach { gridAdapter.submitItems(it) }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // The binding exists only after the superclass inflates; if none is found, the lists get
        // no layout manager or adapter.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        DataBindingUtil.getBinding<RecyclerPairBinding2>(view)?.let {
            binding = it
            binding?.lifecycleOwner = viewLifecycleOwner

            // secondList shows welvoRiaAdapter and firstList shows gridAdapter.
            binding?.secondList?.let { recyclerView ->
                recyclerView.layoutManager = GridLayoutManager(recyclerView.context, 2)
                recyclerView.adapter = welvoRiaAdapter
            }

            binding?.firstList?.let { recyclerView ->
                recyclerView.layoutManager = GridLayoutManager(recyclerView.context, 2)
                recyclerView.adapter = gridAdapter
            }

            welvoRiaAdapter.loadingStatusMapped.observe(viewLifecycleOwner, EventObserver(this, ComposeLambdaDispatcher(this, 23)))
        }
        return view
    }

    /**
     * Returns a new adapter with an empty registry and an empty array, separate from the two
     * adapters above.
     */
    override fun createAdapter(): GroupedAdapter = WelvoRiaAdapter(ItemRegistry(), arrayOf())
}
