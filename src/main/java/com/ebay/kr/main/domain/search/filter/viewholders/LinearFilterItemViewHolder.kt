/*
 * Binds one row of a flat filter list in the shared filter_item layout, with a fixed 16dp indent,
 * a fixed 44dp height and a checkbox always shown. A tap does nothing while the search view model
 * is loading; otherwise it logs the click, sets the check mark and row to the opposite of the
 * bound selection, sends clickFilter and records the row's title. The content description is the
 * filter text followed by any sub text. An accessibility delegate reports the row as a checkbox
 * whose checked state is read from the view. The row whose title was recorded sends a delayed
 * accessibility event when bound.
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
import filter.LinearFilterItem
import com.ebay.kr.main.domain.search.filter.viewmodel.FilterViewModel
import com.ebay.kr.main.domain.search.result.event.SrpEvent
import com.ebay.kr.mage.arch.list.MageViewHolder
import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel
import com.ebay.kr.mage.common.extension.sendAccessibilityEventDelay

class LinearFilterItemViewHolder(val parent: ViewGroup, val viewModel: SrpViewModel, val filterViewModel: FilterViewModel) : MageViewHolder<LinearFilterItem>(parent, R.layout.filter_item) {
    val binding: FilterItemBinding? by lazy { DataBindingUtil.bind(itemView) }

    // Announces the row as a checkbox whose state is the row's selection
    private val accessibilityDelegate = object: View.AccessibilityDelegate() {
        override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
            super.onInitializeAccessibilityNodeInfo(host, info)
            with(info) {
                className = CheckBox::class.java.name
                isCheckable = true
                // Read live from the view, so it reflects the click's change before any rebind.
                isChecked = itemView.isSelected
                // Cleared so the selection is announced only as the checked state.
                isSelected = false
            }
        }
    }

    override fun bindItem(item: LinearFilterItem) {
        val info = item.getData() ?: return
        binding?.run {
            // The title is the key stored and matched in the filter view model; the description
            // below uses the text instead.
            val text = info.getFilterItem()?.getTitle()
            setStartPadding(16 * Resources.getSystem().displayMetrics.density)
            setFilterItem(info.getFilterItem())
            setSubItem(info.getSubItem())
            setIsSelected(info.isSelected())
            setIsEnabled(!info.isDisabled())
            setHasCheckBox(true)
            setItemHeight(44 * Resources.getSystem().displayMetrics.density)
            itemView.setOnClickListener {
                if (viewModel.isLoading()) return@setOnClickListener

                viewModel.sendUTSClickPelvaTor(it, info.getFilterItem())
                // Both values come from the bound isSelected, not the current view state: bound
                // true gives false, bound false gives true, and a null binding value also gives
                // false.
                checkBox.isSelected = getIsSelected() == false
                // Because this is not a toggle, repeated taps before a rebind set the same value
                // each time.
                itemView.isSelected = getIsSelected() == false
                viewModel.sendEvent(SrpEvent.clickFilter(info.getFilterItem(), true))
                filterViewModel.setSelectedTitle(text)
            }

            var contentDescription = info.getFilterItem()?.getText()
            // Sub text is appended with no separator, and only when a sub item exists.
            if (info.getSubItem() != null) {
                contentDescription = contentDescription + info.getSubItem()?.getText()
            }

            if (filterViewModel.isSelectedTitle(text)) {
                itemView.sendAccessibilityEventDelay()
            }
            itemView.apply {
                this.contentDescription = contentDescription
                setAccessibilityDelegate(accessibilityDelegate)
            }
        }
    }
}
