package com.ebay.kr.main.domain.search.category.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material3.internal.x_2
import androidx.compose.ui.text.input.A_2
import androidx.core.view.n_2
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.ListPairBinding
import com.ebay.kr.main.domain.home.content.section.viewholder.deal.DealItemDispatcher
import com.ebay.kr.main.domain.search.search.viewmodel.SearchViewModel
import com.ebay.kr.mage.common.extension.updateValue
import dagger.hilt.android.AndroidEntryPoint
import app.diff2.CallbackPair
import app.diff2.GroupedAdapter
import app.diff2.ItemRegistry
import view.holder.ActionItemHolder
import view.holder.CategoryViewHolder
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.category.model.CategoryTab
import app.category.model.CategoryTabItem
import viewmodels.ItemListViewModel

@AndroidEntryPoint
class CPPCategoryFragment : Hilt_CPPCategoryFragment<ItemListViewModel>() {

    @get:JvmName("itemListViewModel")
    internal val viewModel: ItemListViewModel by viewModels()

    public override fun getViewModel(): ItemListViewModel = viewModel

    /** The category rows' click listener ([inputListener]), for the rows the card factory builds (ViewHolderFactory kind 12). */
    fun getInputListener(): A_2? = inputListener

    /**
     * Shares the SearchViewModel owned by the parent fragment, so this fragment must be hosted
     * inside one.
     * Hosted directly by CPPCategoryActivity (no parent fragment), it shares that activity's instead.
     */
    private val searchViewModel: SearchViewModel by viewModels(ownerProducer = { parentFragment ?: requireActivity() })

    private var inputListener: A_2? = null
    internal var viewListener: n_2? = null
    private var binding : ListPairBinding? = null

    private var selectedIndex = 0

    private var selectedCategoryId: Long? = null

    /** The selected category's seq ([selectedCategoryId]), as the category list's click sets it. */
    var selectedCategorySeq: Long?
        get() = selectedCategoryId
        set(value) {
            selectedCategoryId = value
        }

    /** The category list binding, whose primary list the category list's click scrolls. */
    val categoryBinding: ListPairBinding?
        get() = binding

    /** The row of the selected category ([selectedIndex]). */
    val selectedPosition: Int
        get() = selectedIndex

    /** Rebuilds the tabs of the selected category ([updateCategoryTabs]), as the category list's click asks. */
    fun updateCategory() = updateCategoryTabs()

    override val coroutineContext: CoroutineContext
        get() = super.coroutineContext + Dispatchers.Main

    override fun createAdapter(): GroupedAdapter {
        val registry = ItemRegistry()
        ActionItemHolder::class
        registry.addEntry(CallbackPair(DealItemDispatcher(14)) { parent ->
            ActionItemHolder(parent, inputListener)
        })
        return GroupedAdapter(registry)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Loads the categories once this view model has no A/B value yet: in the search sheet while
        // the shared A/B state is loading, hosted by the category screen (no search sheet starts
        // that state there) at once.
        searchViewModel.abTestState.flowWithLifecycle(
            viewLifecycleOwner.lifecycle,
            Lifecycle.State.CREATED
        ).onEach {
            if((it.isLoading || parentFragment == null) && viewModel.abTestLiveData.value == null) {
                viewModel.loadCategories("", true)
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
        return super.onCreateView(inflater, container, savedInstanceState).also {
            binding = DataBindingUtil.bind(it)
        }
    }

    override fun onDestroyView() {
        // Clears liveData before dropping the observers, so the next view starts without the old
        // categories.
        viewModel.liveData.updateValue(null)
        viewModel.liveData.removeObservers(this)
        super.onDestroyView()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // getLong returns 0 when arguments exist but lack the key, so null only means there are no
        // arguments.
        selectedCategoryId = arguments?.getLong(SELECTED_CATEGORY)

        inputListener = A_2(this, 16)

        viewListener = n_2(this, 14)

        binding?.let {
            listOf(it.primaryList, it.secondaryList).forEach { }
        }
        binding?.let {
            it.child.button.setOnClickListener {
                activity?.finish()
            }
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()

        viewModel.apply {
            stateLiveData.observe(viewLifecycleOwner) {
                hideLoadingAndRefresh()
            }
            liveData.observe(viewLifecycleOwner) {
                updateCategoryTabs()
            }
            // The loaded categories (fetchPage of the shown list) fill the category list.
            stateMap.observe(viewLifecycleOwner, CPPCategoryObserver(this@CPPCategoryFragment, 0))
            // A category row's search or link (its keyword's result screen, or the link opened),
            // after which the search screen closes.
            searchEvent.observe(viewLifecycleOwner, CPPCategoryObserver(this@CPPCategoryFragment, 1))
        }
    }

    fun hideLoadingAndRefresh() {
        // -1 asks for the first category, so its seq replaces the selection.
        if (selectedCategoryId != null && selectedCategoryId == -1L) {
            viewModel.item?.categoryList?.getOrNull(0)?.let {
                selectedCategoryId = it.seq
            }
        }
        updateCategoryTabs()
        binding?.primaryList?.scrollToPosition(selectedIndex)
    }

    private fun updateCategoryTabs() {
        val newSecondary = mutableListOf<CategoryTabItem>()
        // Held in a Ref so the holder callback built below sees the flag set after its creation.
        val isSingleUi = Ref.BooleanRef()
        val categorySeq = selectedCategoryId
        var selectedTabs: List<CategoryTab>? = null
        viewModel.categoryLiveData.value?.categoryList?.let {
            // Every category is unselected first; if several share the seq, the last match sets
            // the tabs and the index.
            it.forEachIndexed { i, d ->
                d.isSelect = false
                if (d.seq != null && d.seq == categorySeq) {
                    d.isSelect = true
                    selectedTabs = d.categoryTabs
                    // When nothing matches, selectedIndex keeps its previous value.
                    selectedIndex = i
                }
            }
        } ?: run {
            // no category list: take the first category's tabs
            selectedTabs = viewModel.categoryLiveData.value?.categoryList?.getOrNull(0)?.categoryTabs
        }
        selectedTabs?.forEach {
            // seenItems is cleared only when at least one tab exists.
            viewModel.seenItems.clear()
            newSecondary.add(CategoryTabItem(it))
        }
        if (newSecondary.size == 1) {
            isSingleUi.element = true
        }
        binding?.let {
            val recyclerView = it.secondaryList
            // A fresh layout manager and adapter are set on every refresh, so the secondary list's
            // previous scroll state is lost.
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
            val registry = ItemRegistry()
            CategoryViewHolder::class
            registry.addEntry(CallbackPair(DealItemDispatcher(15), x_2(this, 15, isSingleUi)))
            val adapter = GroupedAdapter(registry)
            adapter.submitItems(newSecondary)
            recyclerView.adapter = adapter
        }
    }

    companion object {
        const val SELECTED_CATEGORY = "SELECTED_CATEGORY"

        /** A category fragment opened on the category [selectedCategory] (its seq; 0 for none). */
        @JvmStatic
        fun newInstance(selectedCategory: Long): CPPCategoryFragment = CPPCategoryFragment().apply {
            arguments = Bundle().apply { putLong(SELECTED_CATEGORY, selectedCategory) }
        }
    }
}
