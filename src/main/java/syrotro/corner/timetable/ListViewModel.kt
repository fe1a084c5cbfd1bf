package syrotro.corner.timetable

import android.view.ViewGroup
import app.diff2.DiffableItem
import app.diff2.GroupedViewHolder
import app.ui.binding.ListItemSelectBinding
import com.ebay.kr.ralmelix.R
import com.ebay.kr.syrotro.corner.tabs.data.CornerCompanyModel
import com.ebay.kr.syrotro.corner.tabs.widget.SyroTroCornerTimetableHeader

/**
 * The "all channels" row at the head of the timetable header's company list
 * (home_shopping_corner_company_header_item, bound by ListItemSelectBinding): its check and label
 * are marked selected while no channel is; a tap clears the channel on [headerView].
 */
class ListViewModel(
    parent: ViewGroup,
    private val headerView: SyroTroCornerTimetableHeader,
) : GroupedViewHolder(parent, R.layout.home_shopping_corner_company_header_item) {

    private val binding = ListItemSelectBinding(itemView)

    /** The binding's tap: the header goes back to all channels. */
    @JvmField
    val clickAction = Runnable { headerView.resetCompany() }

    init {
        binding.listViewModel = this
    }

    override fun bindData(item: DiffableItem) {
        binding.setSelected((item as CornerCompanyModel).isSelected)
        binding.executePendingBindings()
    }
}

/** The "all channels" row under the name the company list's registry builds it by. */
typealias ListViewHolder = ListViewModel
