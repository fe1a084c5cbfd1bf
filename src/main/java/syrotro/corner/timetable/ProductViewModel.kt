package syrotro.corner.timetable

import alarm.model.DateModel
import android.util.TypedValue
import android.view.ViewGroup
import app.diff2.DiffableItem
import app.diff2.GroupedViewHolder
import app.ui.binding.SelectableTextBinding
import com.ebay.kr.ralmelix.R
import com.ebay.kr.syrotro.corner.tabs.widget.SyroTroCornerTimetableHeader

/**
 * A date of the timetable header's date list (home_shopping_corner_timetable_date_item_cell, bound
 * by SelectableTextBinding): the day over its weekday, both marked selected with the date, the day
 * at 21 dp when selected and 16 dp otherwise; a tap selects the date on [headerView].
 */
class ProductViewModel(
    parent: ViewGroup,
    private val headerView: SyroTroCornerTimetableHeader,
) : GroupedViewHolder(parent, R.layout.home_shopping_corner_timetable_date_item_cell) {

    private val binding = SelectableTextBinding(itemView)

    /** The binding's tap: the header selects the date at the row's position. */
    @JvmField
    val clickEvent = TimetableRowClick { position -> headerView.selectDate(position) }

    init {
        binding.holder = this
    }

    /** The row's position in the date list. */
    fun getItemIndex(): Int = bindingAdapterPosition

    override fun bindData(item: DiffableItem) {
        val date = item as DateModel
        val selected = date.isSelected()
        binding.setSubtitle(date.getDay())
        binding.setLabel(date.getWeekDay())
        binding.setSelected(selected)
        binding.executePendingBindings()
        binding.titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, if (selected) 21f else 16f)
        binding.descriptionView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
    }
}

/** The date row under the name the date list's registry builds it by. */
typealias ProductViewHolder = ProductViewModel
