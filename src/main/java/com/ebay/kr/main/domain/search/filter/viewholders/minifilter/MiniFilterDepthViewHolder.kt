/*
 * Shows a filter's contents as a nested list inside one row. Each bind turns the contents into
 * depth items with spacer items between them. It then builds a fresh factory that maps each item
 * type to its holder and gives the inner RecyclerView a new adapter.
 */
package com.ebay.kr.main.domain.search.filter.viewholders.minifilter

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.databinding.MiniFilterDepthBinding
import com.ebay.kr.main.domain.search.filter.data.MiniFilterDepth
import filter.MiniFilterDepthItem
import com.ebay.kr.main.domain.search.filter.data.MiniFilterSpacer
import com.ebay.kr.main.domain.search.filter.viewmodel.FilterViewModel
import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel
import com.ebay.kr.mage.arch.list.ListItem
import com.ebay.kr.mage.arch.list.MageAdapter
import com.ebay.kr.mage.arch.list.MageViewHolder
import com.ebay.kr.mage.arch.list.ViewHolderFactory

class MiniFilterDepthViewHolder(val parentView: ViewGroup, val srpViewModel: SrpViewModel, val filterViewModel: FilterViewModel) : MageViewHolder<MiniFilterDepth>(parentView, R.layout.mini_filter_depth) {

    private val binding: MiniFilterDepthBinding by lazy { MiniFilterDepthBinding.bind(itemView) }
    init {
        // Added once in init because decorations accumulate, so adding one on every bind would
        // stack the offsets.
        binding.recyclerView.addItemDecoration(ItemSpacingDecoration())
    }

    @Suppress("UNCHECKED_CAST")
    override fun bindItem(item: MiniFilterDepth) {
        val items = mutableListOf<ListItem<*>>()
        // Three contents become item, spacer, item, spacer, item, and only the third item has
        // isLast set. Null or empty contents leave the list empty.
        item.contents?.let { results ->
            results.forEachIndexed { idx, it ->
                val depthItem = MiniFilterDepthItem(it)
                items.add(depthItem)
                // A spacer goes between entries; the final entry is flagged instead
                if (idx < results.size-1) {
                    items.add(MiniFilterSpacer())
                } else {
                    depthItem.isLast = true
                }
            }
        }
        // Only depth items count, and their altText values are joined with commas. When the result
        // is empty, the previous contentDescription stays as it was.
        val description = items.filterIsInstance<MiniFilterDepthItem>().map { it.content?.altText }.joinToString(",")
        if (description.isNotEmpty()) {
            binding.recyclerView.contentDescription = description
        }
        val factory = ViewHolderFactory()
        // Each mapper pairs a type test with a constructor. Depth items receive srpViewModel so
        // their clicks report through it.
        factory.addMapper(factory.Mapper(MiniFilterDepthItemViewHolder::class, {
            it is MiniFilterDepthItem
        }, {
            MiniFilterDepthItemViewHolder(it, srpViewModel) as MageViewHolder<ListItem<*>>
        }))
        factory.addMapper(factory.Mapper(MiniFilterSpacerViewHolder::class, {
            it is MiniFilterSpacer
        }, {
            MiniFilterSpacerViewHolder(it) as MageViewHolder<ListItem<*>>
        }))
        binding.recyclerView.adapter = MageAdapter(factory).apply {
            setItems(items)
        }
    }

    // Outer spacing before the first and after the last item, inner spacing between items
    private inner class ItemSpacingDecoration : RecyclerView.ItemDecoration() {
        private val innerSpacing: Int = context.resources.getDimensionPixelSize(R.dimen.spacing)
        private val outerSpacing: Int = context.resources.getDimensionPixelSize(R.dimen.spacing2x)

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)

            val position = parent.getChildAdapterPosition(view)
            val itemCount = parent.adapter?.itemCount ?: 0

            // Spacers are adapter items too and get offsets. The first item gets outer left and
            // inner right, the last gets only outer right, and every other item gets inner right,
            // so each gap between neighbours equals innerSpacing. With a single item, position 0
            // matches first, so that item gets no outer right.
            when (position) {
                0 -> {
                    outRect.left = outerSpacing
                    outRect.right = innerSpacing
                }
                itemCount - 1 -> {
                    outRect.right = outerSpacing
                }
                else -> {
                    outRect.right = innerSpacing
                }
            }
        }
    }
}
