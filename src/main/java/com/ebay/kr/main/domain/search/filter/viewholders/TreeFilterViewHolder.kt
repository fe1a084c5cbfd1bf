/*
 * Binds the header of an expandable filter group. A tap and an accessibility expand or collapse
 * both go through onItemClicked, which logs the tap and asks FilterViewModel.toggleTab to switch
 * the group, passing the header title and this holder's adapter position. The expanded flag
 * offered to accessibility is copied from the item on each bind.
 */
package com.ebay.kr.main.domain.search.filter.viewholders

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import androidx.databinding.DataBindingUtil
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.databinding.FilterExpandableBinding
import com.ebay.kr.mage.common.extension.sendAccessibilityEventDelay
import com.ebay.kr.main.domain.search.filter.data.TreeFilterData
import com.ebay.kr.main.domain.search.filter.viewmodel.FilterViewModel
import com.ebay.kr.mage.arch.list.MageViewHolder
import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel

class TreeFilterViewHolder(
    parent: ViewGroup,
    val filterViewModel: FilterViewModel,
    val srpViewModel: SrpViewModel
) :
    MageViewHolder<TreeFilterData>(parent, R.layout.filter_expandable) {

    /**
     * This copy changes only in bindItem, so after a toggle it keeps the old value until the item
     * is bound again.
     */
    private var isExpanded = false

    private val binding by lazy { DataBindingUtil.bind<FilterExpandableBinding>(itemView) }

    private val accessibilityDelegate = object : View.AccessibilityDelegate() {
        override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
            super.onInitializeAccessibilityNodeInfo(host, info)
            if (isExpanded) {
                info.addAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_COLLAPSE)
            } else {
                info.addAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_EXPAND)
            }
        }

        override fun performAccessibilityAction(host: View, action: Int, args: Bundle?): Boolean {
            if (super.performAccessibilityAction(host, action, args)) {
                return true
            }

            // Expand/collapse requested by an accessibility service behaves like a click on the item
            return when (action) {
                AccessibilityNodeInfo.ACTION_EXPAND,
                AccessibilityNodeInfo.ACTION_COLLAPSE -> {
                    onItemClicked()
                    true
                }

                else -> false
            }
        }
    }

    /**
     * Exposes the parent ViewGroup passed to the constructor.
     */
    val parentView = parent

    /**
     * The logged on_off value names the state after the tap. For example, an item that is expanded
     * now logs "off".
     */
    private fun toggleExpanding() {
        val header = item.data.header
        val logData = HashMap<String, String>(1).apply {
            put("on_off", if (item.isExpanded) "off" else "on")
        }
        srpViewModel.sendUTSClickPelvaTor(
            itemView, header, data = logData
        )
        // The group is identified by the header title and by bindingAdapterPosition read at the
        // moment of the tap.
        filterViewModel.toggleTab(header?.title, bindingAdapterPosition)
    }

    override fun onItemClicked() {
        super.onItemClicked()
        toggleExpanding()
    }

    override fun bindItem(item: TreeFilterData) {
        // If the binding is null, nothing is set here, but the delegate is still attached and the
        // flag is still updated.
        binding?.setItem(item)
        binding?.setHolder(this)

        itemView.accessibilityDelegate = accessibilityDelegate

        // The accessibility event is sent only when the view model reports this header's title as
        // the selected one.
        if (filterViewModel.isSelectedTitle(item.data.header?.title)) {
            itemView.sendAccessibilityEventDelay()
        }

        isExpanded = item.isExpanded
    }
}
