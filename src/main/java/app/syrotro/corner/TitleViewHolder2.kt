package app.syrotro.corner

import alarm.model.AlarmBroadcastDateModel
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.diff2.DiffableItem
import app.search.viewholder.BaseResultViewHolder
import app.ui.binding.TitleBinding6
import com.ebay.kr.ralmelix.R

/**
 * The date header above a day's broadcasts in the alarm tab's list (layout
 * home_shopping_alarm_broadcast_date_viewholder): it shows the day's text
 * ([AlarmBroadcastDateModel.dateText]). ViewHolderMatcher kind 13 builds it from its binding;
 * AlarmBroadcastContainerViewHolder from the list (under the name AlarmBroadcastDateViewHolder).
 */
class TitleViewHolder2(private val binding: TitleBinding6) : BaseResultViewHolder(binding.root) {

    constructor(parent: ViewGroup) : this(
        DataBindingUtil.inflate<TitleBinding6>(
            LayoutInflater.from(parent.context),
            R.layout.home_shopping_alarm_broadcast_date_viewholder,
            parent,
            false,
        )
    )

    override fun bindData(item: DiffableItem) {
        binding.textView.text = (item as AlarmBroadcastDateModel).dateText
    }
}
