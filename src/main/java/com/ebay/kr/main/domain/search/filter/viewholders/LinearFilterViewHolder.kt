/*
 * Binds a collapsible filter header row to a LinearFilterItem2 and turns taps into tab toggles on
 * FilterViewModel plus click analytics through SrpViewModel. bindItem pushes the item into the
 * data-binding layout and caches its expanded flag for the accessibility delegate. It also sends a
 * delayed accessibility event when the row's title is the one FilterViewModel marks as selected.
 * Screen-reader expand and collapse actions go through the same onItemClick path as a tap.
 */
package com.ebay.kr.main.domain.search.filter.viewholders

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import androidx.databinding.DataBindingUtil
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.databinding.FilterExpandableBinding
import com.ebay.kr.main.domain.search.filter.data.LinearFilterItem2
import com.ebay.kr.main.domain.search.filter.viewmodel.FilterViewModel
import com.ebay.kr.mage.arch.list.MageViewHolder
import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel
import com.ebay.kr.mage.common.extension.sendAccessibilityEventDelay

class LinearFilterViewHolder(
    val parentView: ViewGroup,
    val filterViewModel: FilterViewModel,
    val srpViewModel: SrpViewModel
) : MageViewHolder<LinearFilterItem2>(parentView, R.layout.filter_expandable) {
    /**
     * DataBindingUtil.bind can yield null, so every use goes through a safe call; it is first
     * created on the first bindItem.
     */
    private val binding by lazy {
        DataBindingUtil.bind<FilterExpandableBinding>(itemView)
    }
    /**
     * Copy of item.isExpanded from the last bind; the delegate reads it because it has no access
     * to the bound item.
     */
    private var expanded = false

    override fun bindItem(item: LinearFilterItem2) {
        binding?.apply {
            setData(item)
            setBuyerNotVisibleViewHolder(this@LinearFilterViewHolder)
        }
        expanded = item.isExpanded
        itemView.accessibilityDelegate = accessibilityDelegate
        with(item.data.filterItem) {
            // The title may be null; isSelectedTitle alone decides whether this row gets a delayed
            // accessibility event.
            if (filterViewModel.isSelectedTitle(this?.title)) {
                itemView.sendAccessibilityEventDelay()
            }
        }
    }


    override fun onItemClick() {
        super.onItemClick()
        val searchResultItem = data.data.filterItem

        // Analytics run before toggleTab, so on_off reports the state after the tap: an expanded
        // row sends "off", a collapsed one "on".
        srpViewModel.sendUTSClickPelvaTor(
            view = itemView,
            items = searchResultItem,
            extras = hashMapOf("on_off" to if (data.isExpanded) { "off" } else { "on" })
        )
        filterViewModel.toggleTab(tabName = searchResultItem?.title, srpCellIndex = bindingAdapterPosition)
    }

    private val accessibilityDelegate = object : View.AccessibilityDelegate() {
        override fun onInitializeAccessibilityNodeInfo(
            host: View,
            info: AccessibilityNodeInfo
        ) {
            super.onInitializeAccessibilityNodeInfo(host, info)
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
            // Default actions are tried first; only expand and collapse are handled here, both by
            // the same toggle, and any other action returns false.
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
}
