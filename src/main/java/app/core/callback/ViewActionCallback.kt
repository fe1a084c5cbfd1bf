package app.core.callback

import android.view.View
import app.diff2.GroupedViewHolder
import com.ebay.kr.syrotro.corner.tabs.data.AlarmBroadcastItemModel
import com.ebay.kr.syrotro.corner.tabs.data.BroadcastItemModel
import com.ebay.kr.syrotro.corner.tabs.data.CornerBestItem
import listener.AlarmDialogListener

/**
 * Told by the alarm item dialog whether the item's alarm ended up set, for a row's schedule or
 * alarm button. [owner] is the row's holder: kind 4 the best-item card (CornerBestItemBinding's
 * click 6) or the alarm list's broadcast row (AlarmItemBinding), kind 5 the timetable row
 * (CornerTabsBinding's click 8). The bound item's alarm flag and the clicked [view] follow the
 * result, as ItemActionCallback does for the broadcast row.
 */
class ViewActionCallback(
    @JvmField val owner: Any,
    @JvmField val kind: Int,
    @JvmField val view: View,
) : AlarmDialogListener {

    override fun onAlarmResult(isSet: Boolean) {
        val item = when (val model = (owner as GroupedViewHolder).item) {
            is CornerBestItem -> model.item
            is BroadcastItemModel -> model.item
            is AlarmBroadcastItemModel -> model.item
            else -> null
        }
        item?.isAlarmed = isSet
        view.isSelected = isSet
    }
}
