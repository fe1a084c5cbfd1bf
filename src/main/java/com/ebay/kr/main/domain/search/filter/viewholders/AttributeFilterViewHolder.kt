/*
 * Shows an expandable filter header, toggles it through the filter view model when tapped, and
 * offers expand or collapse as accessibility actions. bindItem hands the item and this holder to
 * the data binding, announces focus if the filter is focused, and copies isExpanded into the
 * expanded field that the accessibility delegate reads. Accessibility expand and collapse go
 * through onItemClick, so they follow the same path as a tap.
 */
package com.ebay.kr.main.domain.search.filter.viewholders

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import androidx.databinding.DataBindingUtil
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.databinding.FilterExpandableBinding
import com.ebay.kr.main.domain.search.filter.data.ExpandableFilterItem
import com.ebay.kr.main.domain.search.filter.viewmodel.FilterViewModel
import com.ebay.kr.mage.arch.list.MageViewHolder
import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel
import com.ebay.kr.mage.common.extension.sendAccessibilityEventDelay

class AttributeFilterViewHolder(
    val parent: ViewGroup,
    val filterViewModel: FilterViewModel,
    val srpViewModel: SrpViewModel
) : MageViewHolder<ExpandableFilterItem>(parent, R.layout.filter_expandable) {

    /**
     * DataBindingUtil.bind returns a nullable binding, so bindItem reaches it only through a safe
     * call.
     */
    private val binding: FilterExpandableBinding? by lazy {
        DataBindingUtil.bind(itemView)
    }

    private var expanded: Boolean = false

    override fun onItemClick() {
        super.onItemClick()
        val title = item.data.title
        // The adapter position is passed so the view model can tell which row to expand or
        // collapse.
        filterViewModel.toggleExpand(title?.code, bindingAdapterPosition)
        srpViewModel.sendUTSClickPelvaTor(
            itemView,
            title,
            logProperty = hashMapOf("on_off" to if(item.isExpanded) "off" else "on")
        )
    }

    override fun bindItem(item: ExpandableFilterItem) {
        binding?.apply {
            setItem(item)
            setViewHolder(this@AttributeFilterViewHolder)
        }

        val attrCode = item.data.title?.code
        if (filterViewModel.isFocusedFilter(attrCode)) {
            itemView.sendAccessibilityEventDelay()
        }

        // Cached here so the delegate can build node info without reaching into the item.
        expanded = item.isExpanded
    }

    /**
     * Declared above init, so it is already built when init assigns it to itemView.
     */
    private val accessibilityDelegate = object : View.AccessibilityDelegate() {
        override fun onInitializeAccessibilityNodeInfo(
            host: View,
            info: AccessibilityNodeInfo
        ) {
            super.onInitializeAccessibilityNodeInfo(host, info)
            // Only the action that fits the current state is offered: collapse when expanded,
            // expand otherwise.
            if (expanded) {
                info.addAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_COLLAPSE)
            } else {
                info.addAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_EXPAND)
            }
        }

        override fun performAccessibilityAction(host: View, action: Int, args: Bundle?): Boolean {
            // Standard actions handled by the base delegate return before the custom mapping is
            // checked.
            if (super.performAccessibilityAction(host, action, args)) {
                return true
            }
            return when(action) {
                // Both actions trigger the same toggle as a tap.
                AccessibilityNodeInfo.ACTION_EXPAND, AccessibilityNodeInfo.ACTION_COLLAPSE -> {
                    onItemClick()
                    return true
                }
                else -> false
            }
        }
    }

    init {
        itemView.accessibilityDelegate = accessibilityDelegate
    }
}
