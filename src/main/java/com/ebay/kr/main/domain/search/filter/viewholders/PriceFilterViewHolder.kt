/*
 * Binds the expandable price-filter header to a PriceFilterItem using the same layout as the
 * linear filter header. A tap or a screen-reader expand or collapse action toggles the tab in
 * FilterViewModel by title and adapter position, and logs the click through SrpViewModel. bindItem
 * caches the item's expanded flag so the accessibility delegate can offer the matching action. It
 * also sends a delayed accessibility event when FilterViewModel reports this row's title as
 * selected.
 */
package com.ebay.kr.main.domain.search.filter.viewholders

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import androidx.databinding.DataBindingUtil
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.databinding.FilterExpandableBinding
import filter.PriceFilterItem
import com.ebay.kr.main.domain.search.filter.viewmodel.FilterViewModel
import com.ebay.kr.mage.arch.list.MageViewHolder
import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel
import com.ebay.kr.mage.common.extension.sendAccessibilityEventDelay

class PriceFilterViewHolder(
    val parentView: ViewGroup,
    val filterViewModel: FilterViewModel,
    val srpViewModel: SrpViewModel
) : MageViewHolder<PriceFilterItem>(parentView, R.layout.filter_expandable) {

    /**
     * Mirror of item.isExpanded, set at the end of bindItem and read only by the delegate.
     */
    private var expanded = false

    private val binding by lazy {
        DataBindingUtil.bind<FilterExpandableBinding>(itemView)
    }

    override fun bindItem(item: PriceFilterItem) {
        binding?.apply {
            setData(item)
            setBuyerNotVisibleViewHolder(this@PriceFilterViewHolder)
        }

        itemView.accessibilityDelegate = accessibilityDelegate
        with(item.data.filterItem) {
            if (filterViewModel.isSelectedTitle(this?.title)) {
                itemView.sendAccessibilityEventDelay()
            }
        }
        expanded = item.isExpanded
    }

    private val accessibilityDelegate = object : View.AccessibilityDelegate() {
        override fun onInitializeAccessibilityNodeInfo(
            host: View,
            info: AccessibilityNodeInfo
        ) {
            super.onInitializeAccessibilityNodeInfo(host, info)
            // Offers collapse on an expanded row and expand otherwise, so a screen reader
            // announces the action the toggle will perform.
            if (expanded) {
                info.addAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_COLLAPSE)
            } else {
                info.addAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_EXPAND)
            }
        }
        override fun performAccessibilityAction(
            host: View,
            action: Int,
            args: Bundle?
        ): Boolean {
            // Standard actions are handled first; expand and collapse map to onItemClick, and
            // anything else returns false.
            if (super.performAccessibilityAction(host, action, args)) return true
            when (action) {
                AccessibilityNodeInfo.ACTION_EXPAND, AccessibilityNodeInfo.ACTION_COLLAPSE -> {
                    onItemClick()
                }
                else -> return false
            }
            return true
        }
    }

    override fun onItemClick() {
        super.onItemClick()
        val searchResultItem = data.data.filterItem
        filterViewModel.toggleTab(searchResultItem?.title, bindingAdapterPosition)
        // Read after toggleTab: "off" if data.isExpanded is true at this point, "on" otherwise.
        val isOpened = if (data.isExpanded) { "off" } else { "on" }

        srpViewModel.sendUTSClickPelvaTor(
            view = itemView,
            items = searchResultItem,
            extras = hashMapOf("on_off" to isOpened)
        )
    }

}
