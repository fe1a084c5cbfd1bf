/*
 * Binds one sort-option row in the search filter list, handing the item, this holder and the
 * FilterViewModel to the data-binding layout. Whether a sort type is expanded is held in the view
 * model's expandedTitles map, keyed by title; the holder keeps a local isExpanded copy that the
 * accessibility delegate reads to offer expand or collapse. The accessibility path and
 * updateExpandedState both toggle the title in the view model and then re-read the map, so the
 * local flag always matches the map after a toggle. Clicks are reported to SrpViewModel with the
 * sort type's utsData.
 */
package com.ebay.kr.main.domain.search.filter.viewholders

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import androidx.databinding.DataBindingUtil
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.databinding.SortTypeItemBinding
import com.ebay.kr.mage.common.extension.sendAccessibilityEventDelay
import com.ebay.kr.main.domain.search.filter.data.ItemCardDetailData
import com.ebay.kr.main.domain.search.filter.viewmodel.FilterViewModel
import com.ebay.kr.main.domain.search.result.event.SrpEvent
import com.ebay.kr.mage.arch.list.MageViewHolder
import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel

class SortTypeItemViewHolder(
    parent: ViewGroup,
    val srpViewModel: SrpViewModel,
    val filterViewModel: FilterViewModel
) : MageViewHolder<ItemCardDetailData>(parent, R.layout.sort_type_item) {

    /**
     * The generated binding can be null, so every use goes through a safe call.
     */
    private val binding by lazy { DataBindingUtil.bind<SortTypeItemBinding>(itemView) }

    /**
     * This is false until the first bind. It is refreshed in bindItem and after each toggle.
     */
    private var isExpanded = false

    private val accessibilityDelegate = object : View.AccessibilityDelegate() {
        override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
            super.onInitializeAccessibilityNodeInfo(host, info)
            // Reports the node as not selected, whatever the view's own selected state is.
            info.isSelected = false
            if (isExpanded) {
                info.addAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_COLLAPSE)
            } else {
                info.addAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_EXPAND)
            }
        }

        override fun performAccessibilityAction(host: View, action: Int, args: Bundle?): Boolean {
            // Default handling runs first, so only actions it does not consume reach the expand or
            // collapse branch.
            if (super.performAccessibilityAction(host, action, args)) {
                return true
            }

            // Expand/collapse requested by an accessibility service toggles the sort type's expanded state
            return when(action) {
                AccessibilityNodeInfo.ACTION_EXPAND,
                AccessibilityNodeInfo.ACTION_COLLAPSE -> {
                    // With a null sortType nothing is toggled, but the action is still reported as
                    // handled.
                    item.sortType?.let { sortTypes ->
                        filterViewModel.toggleExpandedTitle(sortTypes.title)
                        isExpanded = filterViewModel.expandedTitles.containsKey(sortTypes.title)
                    }
                    true
                }

                else -> false
            }
        }
    }

    override fun bindItem(item: ItemCardDetailData) {
        binding?.run {
            setItem(item)
            setHolder(this@SortTypeItemViewHolder)
            setViewModel(filterViewModel)

            // With a null sortType the delegate is not attached, and the flag and selection keep
            // the values from a previously bound item.
            item.sortType?.let { sortTypes ->
                sortTypeLayout.accessibilityDelegate = accessibilityDelegate

                isExpanded = filterViewModel.expandedTitles.containsKey(sortTypes.title)

                // The accessibility event is sent only for a selected sort type whose group is
                // collapsed.
                if (sortTypes.isSelected && !isExpanded) {
                    this.sortTypeLayout.sendAccessibilityEventDelay()
                }

                // Selection compares titles, so an item with a null selectedTitle and a null title
                // also counts as selected.
                setIsSelected(item.selectedTitle == sortTypes.title)
            }
        }
    }

    /**
     * This uses the same toggle-then-reread order as the accessibility action. A null sortType
     * passes a null title to both calls.
     */
    fun updateExpandedState() {
        filterViewModel.toggleExpandedTitle(item.sortType?.title)
        isExpanded = filterViewModel.expandedTitles.containsKey(item.sortType?.title)
    }

    /**
     * Both tracking calls use the same utsData, which is null when there is no sortType.
     */
    fun sendClickEvents(view: View) {
        srpViewModel.sendUTSClickPelvaTor(view, item.sortType?.utsData)
        srpViewModel.sendEvent(SrpEvent.clickUxElement(item.sortType?.utsData))
    }
}
