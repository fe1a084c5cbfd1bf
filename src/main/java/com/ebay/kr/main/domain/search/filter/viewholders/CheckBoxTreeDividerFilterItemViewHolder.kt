/*
 * Binds one row of a tree-style checkbox filter list that uses the divider layout, and wires up
 * its click and accessibility behaviour. bindItem copies the item's data into the binding and
 * sizes the row by whether it has a checkbox. It also installs a click listener that does nothing
 * while the search view model is loading; otherwise it logs the click, toggles the row and its
 * check mark, sends a clickFilter event and records the row's title in the filter view model. On
 * later binds, the row whose title matches that recorded title sends a delayed accessibility
 * event.
 */
package com.ebay.kr.main.domain.search.filter.viewholders

import android.content.res.Resources
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.databinding.CheckBoxTreeDividerItemBinding
import filter.CheckBoxTreeDividerFilterItem
import com.ebay.kr.main.domain.search.filter.viewmodel.FilterViewModel
import com.ebay.kr.main.domain.search.result.event.SrpEvent
import com.ebay.kr.mage.arch.list.MageViewHolder
import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel
import com.ebay.kr.mage.common.extension.sendAccessibilityEventDelay
import com.ebay.kr.mage.common.setAsCheckBox

class CheckBoxTreeDividerFilterItemViewHolder(val parent: ViewGroup, val viewModel: SrpViewModel, val filterViewModel: FilterViewModel): MageViewHolder<CheckBoxTreeDividerFilterItem>(parent, R.layout.check_box_tree_divider_item) {
    /**
     * Bound once on first use; bindItem does nothing while this is null.
     */
    val binding: CheckBoxTreeDividerItemBinding? by lazy { DataBindingUtil.bind(itemView) }

    override fun bindItem(item: CheckBoxTreeDividerFilterItem) {
        // Either early return leaves whatever a previous bind put on this recycled row.
        val p = binding ?: return
        val info = item.getData() ?: return
        p.setFilterItem(info.getFilterItem())
        p.setSubItem(info.getSubItem())
        p.setIsSelected(info.isSelected())
        p.setIsEnabled(!info.isDisabled())
        p.setDepth(info.getDepth())
        p.setHasCheckBox(info.hasCheckBox())
        // Height in pixels from the system density: 52dp with a checkbox, 44dp without, so at
        // density 3 it is 156px or 132px.
        p.setItemHeight((if (info.hasCheckBox()) 52 else 44) * Resources.getSystem().displayMetrics.density)
        itemView.setOnClickListener {
            // While loading, a tap neither toggles the row nor sends an event.
            if (viewModel.isLoading()) return@setOnClickListener

            viewModel.sendUTSClickPelvaTor(it, info.getFilterItem())
            // both the check mark and the row take the row's toggled state
            p.checkBox.isSelected = !itemView.isSelected
            // Must stay after the line above, which reads the row state before this flips it.
            itemView.isSelected = !itemView.isSelected
            viewModel.sendEvent(SrpEvent.clickFilter(info.getFilterItem(), true))
            // The stored title is what makes this row send the delayed accessibility event on its
            // next bind.
            filterViewModel.setSelectedTitle(info.getFilterItem()?.getTitle())
        }

        // Filter text and sub text are joined with no separator, then the depth and the
        // add-or-exclude string follow after spaces, e.g. "Red" + "(12)" at depth 2 gives "Red(12)
        // 2 …".
        itemView.contentDescription = StringBuilder().apply {
            append(if (info.getSubItem()?.getText().isNullOrEmpty()) {
                info.getFilterItem()?.getText()
            } else {
                info.getFilterItem()?.getText() + info.getSubItem()?.getText()
            }).append(" ")
                .append(info.getDepth()).append(" ")
                .append(itemView.context.getString(R.string.accessibility_add_or_exclude_text))
        }.toString()
        itemView.setAsCheckBox(info.isSelected())

        if (filterViewModel.isSelectedTitle(info.getFilterItem()?.getTitle())) {
            itemView.sendAccessibilityEventDelay()
        }
    }
}
