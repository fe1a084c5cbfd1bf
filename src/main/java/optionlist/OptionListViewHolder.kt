package optionlist

import android.view.ViewGroup
import android.widget.TextView
import app.annotations.ClickDispatcher
import app.diff2.DiffableItem
import app.diff2.GroupedViewHolder
import com.ebay.kr.vip.presentation.option.viewmodels.ItemOptionViewModel
import com.ebay.kr.vip.presentation.option.viewmodels.OptionItem

/**
 * A row of an option group's value list: one option ([OptionItem]) shown by its title and label,
 * selected as the item says; a tap picks it (ClickDispatcher kind 14: a sold-out option only shows
 * its message).
 */
class OptionListViewHolder(
    parent: ViewGroup,
    val viewModel: ItemOptionViewModel,
) : GroupedViewHolder(
    TextView(parent.context).apply {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
) {
    override fun bindData(item: DiffableItem) {
        val option = item as OptionItem
        (itemView as TextView).text = if (option.label.isNullOrEmpty()) option.value else "${option.value} ${option.label}"
        itemView.isSelected = option.isSelected
        itemView.contentDescription = option.value
        itemView.setOnClickListener(ClickDispatcher(this, 14, option))
    }
}
