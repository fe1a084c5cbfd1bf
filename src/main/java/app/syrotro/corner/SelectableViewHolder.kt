package app.syrotro.corner

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import alarm.model.AlarmKeywordModel
import app.diff2.DiffableItem
import app.diff2.GroupedViewHolder
import app.ui.binding.LinearTextBinding
import com.ebay.kr.syrotro.corner.tabs.ui.SyroTroCornerAlarmViewModel

/**
 * One registered keyword chip of the alarm corner's keyword list. The chip shows the keyword and is
 * selected while the keyword is in the view model's alarm filter; a tap (the binding's click
 * handler, which reads [listener] and the bound keyword) toggles it there and reloads the list.
 */
class SelectableViewHolder(group: ViewGroup, @JvmField val listener: SyroTroCornerAlarmViewModel) :
    GroupedViewHolder(group, R.layout.home_shopping_alarm_myvod_broadcast_keyword_item_cell) {

    private val binding: LinearTextBinding = DataBindingUtil.bind<LinearTextBinding>(itemView)!!

    override fun bindData(item: DiffableItem) {
        val keyword = (item as AlarmKeywordModel).getKeyword()
        binding.viewModel = this
        binding.textView.text = keyword
        binding.containerLayout.isSelected = listener.itemAlarmList.contains(keyword)
        binding.executePendingBindings()
    }
}
