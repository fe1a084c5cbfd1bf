/*
 * Binds a mini-filter row: each bind turns the list item's entries into depth items separated by
 * dividers, sets the row's accessibility description from their alt texts, and installs a new
 * GroupedAdapter with two registered entries on the nested RecyclerView.
 */
package app.search.view

import android.view.ViewGroup
import app.diff2.AbstractItemDelegate
import app.diff2.CallbackPair
import app.diff2.DiffableItem
import app.diff2.GroupedAdapter
import app.diff2.ItemRegistry
import app.home.section.SpacingItemDecoration
import app.search.card.ViewHolderFactory
import app.search.holder.BindingFactory
import app.search.viewholder.BaseResultViewHolder
import app.ui.binding.ItemCardRootHolder
import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel
import com.ebay.kr.vip.presentation.option.OptionViewTypeMatcher
import filter.DividerItem
import filter.FilterItem
import filter.MiniFilterDepthItem
import filter.MiniFilterDepthListItem

class MiniFilterViewHolder2(parent: ViewGroup, val viewModel: SrpViewModel) : BaseResultViewHolder(parent, R.layout.result_list_mini_filter) {

    private val binding: ItemCardRootHolder by lazy(BindingFactory(this, 5))

    /**
     * The spacing decoration is added once per holder here, not in bindData, so rebinding doesn't
     * stack decorations.
     */
    init {
        binding.recyclerView.addItemDecoration(SpacingItemDecoration(this))
    }

    override fun bindData(data: DiffableItem) {
        // Any other DiffableItem type throws ClassCastException here.
        data as MiniFilterDepthListItem

        val items = mutableListOf<FilterItem>()
        // Example: three entries give depth, divider, depth, divider, depth; only the last depth
        // item gets enabled = true.
        data.items.forEachIndexed { i, item ->
            val depthItem = MiniFilterDepthItem(item)
            items.add(depthItem)
            if (i < data.items.size - 1) {
                items.add(DividerItem())
            } else {
                depthItem.enabled = true
            }
        }

        val text = items.filterIsInstance<MiniFilterDepthItem>().map { it.data?.altText }.joinToString(",")
        // With no items the text is empty, and the contentDescription is cleared.
        binding.recyclerView.contentDescription = text.ifEmpty { null }

        val recyclerView = binding.recyclerView
        // Adapter with two registered item types
        val registry = ItemRegistry()
        registry.addEntry(CallbackPair(OptionViewTypeMatcher(29), ViewHolderFactory(this, 23)))
        registry.addEntry(CallbackPair(ViewFactoryChecker(0), ViewFactoryChecker(1)))
        // A fresh registry and adapter are built on each bind, replacing the previous adapter.
        val adapter = GroupedAdapter(registry, emptyArray<AbstractItemDelegate>())
        adapter.setList(items)
        recyclerView.adapter = adapter
    }
}
