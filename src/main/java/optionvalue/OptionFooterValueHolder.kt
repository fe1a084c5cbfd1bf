package optionvalue

import android.view.ViewGroup
import android.widget.TextView
import app.annotations.ClickDispatcher
import app.diff2.DiffableItem
import app.diff2.GroupedViewHolder
import com.ebay.kr.vip.presentation.option.viewmodels.ItemOptionViewModel
import com.ebay.kr.vip.presentation.option.viewmodels.SelectableHeaderState

/**
 * The footer row of the option value list: its text ([SelectableHeaderState.value]); when the state
 * is selectable a tap hands it to the view model (ClickDispatcher kind 9).
 */
class OptionFooterValueHolder(
    parent: ViewGroup,
    val viewModel: ItemOptionViewModel,
) : GroupedViewHolder(
    TextView(parent.context).apply {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
) {
    override fun bindData(item: DiffableItem) {
        val state = item as SelectableHeaderState
        (itemView as TextView).text = state.value
        itemView.contentDescription = state.value
        itemView.setOnClickListener(if (state.isSelectable) ClickDispatcher(this, 9, state) else null)
    }
}
