/*
 * A row for one text option. It carries the click dispatcher and the select and clear selectors
 * shared by OptionViewHolder. Every row counts as the same item, and its contents differ only when
 * optionName changes.
 */
package com.ebay.kr.vip.presentation.option.viewmodels

import com.ebay.kr.ralmelix.feature.vip.composable.ComposeLambdaDispatcher
import com.ebay.kr.vip.presentation.option.data.OptionResponse
import com.ebay.kr.vip.presentation.option.viewholders.option.TextOptionSelector
import app.diff2.DiffableItem

class TextOptionItem(
    @JvmField
    val position: Int,
    val option: OptionResponse.Option.OptionText,
    val optionView: ComposeLambdaDispatcher,
    val selectListener: TextOptionSelector,
    @JvmField
    val clearListener: TextOptionSelector
) : DiffableItem {
    override fun isItemsSame(o: Any): Boolean = true
    override fun isContentsSame(o: Any): Boolean {
        return option.optionName == (o as TextOptionItem).option.optionName
    }
}
