/*
 * Home-screen live broadcast row whose type has no default and must be given; the broadcast,
 * company, item and tracking are optional.
 */
package app.home.model

import app.alarm.settings.Company
import app.alarm.settings.Item
import app.alarm.settings.Tracking
import app.diff2.DiffableItem
import com.ebay.kr.syrotro.data.Broadcast
import com.ebay.kr.syrotro.home.data.LiveBroadcast.Type

data class LiveBroadcast(
        val broadcast: Broadcast? = null,
        @JvmField
        val company: Company? = null,
        val item: Item? = null,
        @JvmField
        val tracking: Tracking? = null,
        val type: Type
)
    : DiffableItem {
    /**
     * Outside the constructor, so it is left out of equals and isItemsSame; changing it does not
     * make a different item.
     */
    var count: Int = 0

    /**
     * Two rows are the same item only when all five constructor properties match, type included.
     */
    override fun isItemsSame(other: Any?): Boolean = ((other as LiveBroadcast) == this)

    override fun isContentsSame(other: Any?): Boolean {
        val otherItem = (other as LiveBroadcast)
        return false
    }
}
