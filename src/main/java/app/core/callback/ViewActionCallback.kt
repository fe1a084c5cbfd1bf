package app.core.callback

import android.view.View
import app.syrotro.corner.CornerBestItemHolder
import app.syrotro.corner.CornerTabsPresenter
import com.ebay.kr.syrotro.corner.tabs.data.BroadcastItemModel
import com.ebay.kr.syrotro.corner.tabs.data.CornerBestItem
import listener.AlarmDialogListener

/**
 * Told by the alarm item dialog whether the item's alarm ended up set, for a row's schedule
 * button. Kind 4 is the best-item card (CornerBestItemBinding's click 6, [owner] a
 * CornerBestItemHolder), kind 5 the timetable row (CornerTabsBinding's click 8, [owner] a
 * CornerTabsPresenter). The bound item's alarm flag and the clicked [view] follow the result, as
 * ItemActionCallback does for the broadcast row.
 */
class ViewActionCallback(
    @JvmField val owner: Any,
    @JvmField val kind: Int,
    @JvmField val view: View,
) : AlarmDialogListener {

    override fun onAlarmResult(isSet: Boolean) {
        val item = when (kind) {
            4 -> ((owner as CornerBestItemHolder).item as CornerBestItem).item
            else -> ((owner as CornerTabsPresenter).item as BroadcastItemModel).item
        }
        item?.isAlarmed = isSet
        view.isSelected = isSet
    }
}
