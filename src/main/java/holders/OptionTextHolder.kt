package holders

import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import app.diff2.DiffableItem
import app.diff2.GroupedViewHolder
import com.ebay.kr.vip.presentation.option.viewmodels.ItemOptionViewModel
import com.ebay.kr.vip.presentation.option.viewmodels.OptionSelectionItem

/**
 * A row of a selected option's value list in the option sheet (OptionCounterHolder), for
 * an entered text option: its name and the text entered for it (the option's display name).
 */
class OptionTextHolder(
    parent: ViewGroup,
    val lifecycleOwner: LifecycleOwner,
    val viewModel: ItemOptionViewModel,
) : GroupedViewHolder(
    TextView(parent.context).apply {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
) {
    override fun bindData(item: DiffableItem) {
        val value = (item as OptionSelectionItem).value
        (itemView as TextView).text = value.getDisplayName()
        itemView.contentDescription = (itemView as TextView).text
    }
}
