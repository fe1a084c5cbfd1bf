package com.ebay.kr.vip.presentation.option.viewmodels

import app.diff2.DiffableItem
import app.option.selection.OptionTreeModel

/**
 * The value rows of one open option group of the option list: one OptionItem per value of the
 * group, built by [SelectionItemsProvider], the picked value marked as selected.
 */
class OptionValueItemsBuilder(
    private val tree: OptionTreeModel,
    private val groupIndex: Int
) {
    fun build(): List<DiffableItem> {
        val picked = tree.selectedValue(groupIndex)
        val selection = HashMap<Int, Any>()
        if (picked != null) {
            val index = tree.getChildren(groupIndex).indexOf(picked)
            selection[groupIndex] = vip.option.model.OptionSelectionItem(
                picked as com.ebay.kr.vip.presentation.option.data.OptionResponse.OptionDetail,
                "", tree.titles.getOrElse(groupIndex) { "" },
                com.ebay.kr.vip.presentation.option.data.OptionResponse.OptionType.SELECTION, index
            )
        }
        @Suppress("UNCHECKED_CAST")
        return SelectionItemsProvider(tree, groupIndex, selection).buildItems() as List<DiffableItem>
    }
}
