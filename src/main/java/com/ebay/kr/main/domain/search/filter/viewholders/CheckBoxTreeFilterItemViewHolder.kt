/*
 * Binds one row of a tree-style checkbox filter list in the shared filter_item layout. The row's
 * indent comes from its depth, and its height from whether it is compact. A tap does nothing while
 * the search view model is loading; otherwise it logs the click, toggles the row and its check
 * mark, sends a clickFilter event and records the row's title in the filter view model. An
 * accessibility delegate reports the row as a checkbox whose checked state is read live from the
 * view. On a later bind, the row whose title was recorded sends a delayed accessibility event.
 */
package com.ebay.kr.main.domain.search.filter.viewholders

import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.CheckBox
import androidx.databinding.DataBindingUtil
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.databinding.FilterItemBinding
import com.ebay.kr.main.domain.search.filter.data.CheckBoxTreeFilterItem
import com.ebay.kr.main.domain.search.filter.viewmodel.FilterViewModel
import com.ebay.kr.main.domain.search.result.event.SrpEvent
import com.ebay.kr.mage.arch.list.MageViewHolder
import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel
import com.ebay.kr.mage.common.extension.sendAccessibilityEventDelay

class CheckBoxTreeFilterItemViewHolder(val parent: ViewGroup, val viewModel: SrpViewModel, val filterViewModel: FilterViewModel) : MageViewHolder<CheckBoxTreeFilterItem>(parent, R.layout.filter_item) {
    val binding: FilterItemBinding? by lazy { DataBindingUtil.bind(itemView) }

    // Announces the row as a checkbox whose state is the row's selection
    private val accessibilityDelegate = object: View.AccessibilityDelegate() {
        override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
            super.onInitializeAccessibilityNodeInfo(host, info)
            with(info) {
                className = CheckBox::class.java.name
                isCheckable = true
                // Read from the view each time node info is built, so it follows click toggles
                // rather than the bound data.
                isChecked = itemView.isSelected
                // Cleared so the selection is announced only as the checked state.
                isSelected = false
            }
        }
    }

    override fun bindItem(item: CheckBoxTreeFilterItem) {
        val p = binding ?: return
        val info = item.getData() ?: return
        p.setFilterItem(info.getFilterItem())
        p.setSubItem(info.getSubItem())
        p.setIsSelected(info.isSelected())
        p.setIsEnabled(!info.isDisabled())
        p.setDepth(info.getDepth())
        // Indent per depth: 1 gives 16dp, 2 gives 48dp, 3 gives 64dp, and any other depth falls
        // back to 16dp, so depth 2 at density 2 is 96px.
        p.setStartPadding(when (info.getDepth()) {
            1 -> 16 * Resources.getSystem().displayMetrics.density
            2 -> 48 * Resources.getSystem().displayMetrics.density
            3 -> 64 * Resources.getSystem().displayMetrics.density
            else -> 16 * Resources.getSystem().displayMetrics.density
        })
        p.setHasCheckBox(info.hasCheckBox())
        // Compact rows are 40dp tall, others 44dp, in pixels from the system density.
        p.setItemHeight((if (info.isCompact()) 40 else 44) * Resources.getSystem().displayMetrics.density)
        itemView.setOnClickListener {
            if (viewModel.isLoading()) return@setOnClickListener

            viewModel.sendUTSClickPelvaTor(it, info.getFilterItem())
            // both the check mark and the row take the row's toggled state
            p.checkBox.isSelected = !itemView.isSelected
            // Must stay after the line above, which reads the row state before this flips it.
            itemView.isSelected = !itemView.isSelected
            viewModel.sendEvent(SrpEvent.clickFilter(info.getFilterItem(), true))
            filterViewModel.setSelectedTitle(info.getFilterItem()?.getTitle())
        }
        // One delegate instance per holder, reused across binds.
        itemView.setAccessibilityDelegate(accessibilityDelegate)
        if (filterViewModel.isSelectedTitle(info.getFilterItem()?.getTitle())) {
            itemView.sendAccessibilityEventDelay()
        }
    }
}
