package optionlist

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.annotations.ClickDispatcher
import com.ebay.kr.vip.presentation.option.viewmodels.ItemOptionViewModel
import com.ebay.kr.vip.presentation.option.viewmodels.OptionValueGroup

/**
 * The confirm row of an option's value sheet, shown under the group's title; a tap (ClickDispatcher
 * kind 15) closes the sheet and sets the highlighted value ([ItemOptionViewModel.valueSelection])
 * as the option's value.
 */
class OptionValueListViewHolder(
    parent: ViewGroup,
    val viewModel: ItemOptionViewModel,
) : RecyclerView.ViewHolder(
    TextView(parent.context).apply {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
) {
    fun bind(group: OptionValueGroup) {
        (itemView as TextView).text = group.title
        itemView.contentDescription = group.title
        itemView.setOnClickListener(ClickDispatcher(this, 15, group))
    }
}
