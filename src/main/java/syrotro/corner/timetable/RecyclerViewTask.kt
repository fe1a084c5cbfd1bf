package syrotro.corner.timetable

import app.diff2.GroupedAdapter
import com.ebay.kr.syrotro.corner.tabs.widget.SyroTroCornerTimetableHeader

/**
 * Builds one of the timetable header's list adapters when its lazy property is first read: kind 0
 * the date list's ([empty]: its one row type, the date rows whose binding, SelectableTextBinding,
 * reads DateModel items), any other kind the company list's ([openingInType1]: the header row and
 * the company rows, whose binding, CornerCompanyBinding, reads CornerCompanyModel items); both bind
 * their rows to [headerView].
 */
class RecyclerViewTask(
    private val headerView: SyroTroCornerTimetableHeader,
    private val kind: Int
) : () -> GroupedAdapter {
    override fun invoke(): GroupedAdapter =
        if (kind == 0) empty(headerView) else openingInType1(headerView)
}
