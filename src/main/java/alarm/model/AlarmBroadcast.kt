/*
 * Gson model of one alarm broadcast entry combining a keyword, broadcast, item, company and
 * tracking data, and implementing DiffableItem so lists of entries can be compared. Both
 * comparison methods cast their argument and throw ClassCastException for any other type.
 */
package alarm.model

import app.alarm.settings.Company
import app.alarm.settings.Item
import app.alarm.settings.Tracking
import app.diff2.DiffableItem
import com.ebay.kr.syrotro.data.Broadcast
import com.google.gson.annotations.SerializedName

data class AlarmBroadcast(
    @field:SerializedName("keyword") val keyword: String? = null,
    @field:SerializedName("broadcast") val broadcast: Broadcast? = null,
    @field:SerializedName("item") val item: Item? = null,
    @field:SerializedName("company") val company: Company? = null,
    @field:SerializedName("tracking") val tracking: Tracking? = null
) : DiffableItem {
    /**
     * Identity uses full data-class equality across all five fields.
     */
    override fun isItemsSame(other: Any) = this == other as AlarmBroadcast
    /**
     * Returns false for every AlarmBroadcast argument.
     */
    override fun isContentsSame(other: Any): Boolean {
        other as AlarmBroadcast


        return false
    }
}
