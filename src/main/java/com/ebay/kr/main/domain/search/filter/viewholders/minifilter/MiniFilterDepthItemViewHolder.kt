/*
 * Binds one entry of a depth list through data binding. A tap becomes a tracking call plus a
 * filter click event, both carrying the entry's content. Selected entries get an accessibility
 * delegate that marks their node as selected.
 */
package com.ebay.kr.main.domain.search.filter.viewholders.minifilter

import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.databinding.MiniFilterDepthItemBinding
import filter.MiniFilterDepthItem
import com.ebay.kr.main.domain.search.result.event.SrpEvent
import com.ebay.kr.mage.arch.list.MageViewHolder
import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel

class MiniFilterDepthItemViewHolder(val parentView: ViewGroup, val srpViewModel: SrpViewModel) : MageViewHolder<MiniFilterDepthItem>(parentView, R.layout.mini_filter_depth_item)  {

    private val binding : MiniFilterDepthItemBinding by lazy { MiniFilterDepthItemBinding.bind(itemView) }
    /**
     * One delegate instance per holder, reused across binds since it carries no state.
     */
    private val selectedDelegate = SelectedAccessibilityDelegate()

    override fun bindItem(item: MiniFilterDepthItem) {
        binding.setItem(item)
        // Reset to null for unselected items so a recycled view does not keep reporting selected
        // from an earlier bind.
        binding.root.accessibilityDelegate = if (item.isSelected) selectedDelegate else null
        binding.root.setOnClickListener {
            srpViewModel.sendUTSClickPelvaTor(it, item.content)
            srpViewModel.sendEvent(SrpEvent.createFilterClickEvent(item.content, true))
        }
    }
    private class SelectedAccessibilityDelegate : View.AccessibilityDelegate() {
        override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
            super.onInitializeAccessibilityNodeInfo(host, info)
            info.isSelected = true
        }
    }
}
