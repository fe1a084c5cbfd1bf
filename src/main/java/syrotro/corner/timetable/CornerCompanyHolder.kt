package syrotro.corner.timetable

import android.view.ViewGroup
import app.diff2.DiffableItem
import app.diff2.GroupedViewHolder
import app.ui.binding.CornerCompanyBinding
import com.ebay.kr.ralmelix.R
import com.ebay.kr.syrotro.corner.tabs.data.CornerCompanyModel
import com.ebay.kr.syrotro.corner.tabs.widget.SyroTroCornerTimetableHeader

/**
 * A channel of the timetable header's company list (home_shopping_corner_company_item, bound by
 * CornerCompanyBinding): the channel's logo and name, marked selected with the channel; a tap
 * selects the channel on [headerView] by the row's position (the "all" row is position 0).
 */
class CornerCompanyHolder(
    parent: ViewGroup,
    private val headerView: SyroTroCornerTimetableHeader,
) : GroupedViewHolder(parent, R.layout.home_shopping_corner_company_item) {

    private val binding = CornerCompanyBinding(itemView)

    /** The binding's tap: the header selects the channel at the row's position. */
    @JvmField
    val clickListener = TimetableRowClick { position -> headerView.selectCompany(position) }

    init {
        binding.holder = this
    }

    override fun bindData(item: DiffableItem) {
        val model = item as CornerCompanyModel
        val company = model.company
        binding.setFirstText(company?.logo1 ?: company?.logo2)
        binding.setSecondText(company?.name)
        binding.secondImage.isSelected = model.isSelected
        binding.textView.isSelected = model.isSelected
        binding.executePendingBindings()
    }
}

/** The channel row under the name the company list's registry builds it by. */
typealias CompanyViewHolder = CornerCompanyHolder
