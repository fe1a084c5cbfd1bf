/*
 * Home-screen pick holding an optional broadcast, company, item and tracking.
 */
package app.home.model

import app.alarm.settings.Company
import app.alarm.settings.Item
import app.alarm.settings.Tracking
import app.diff2.DiffableItem
import com.ebay.kr.syrotro.data.Broadcast

data class BestOnePick(
        @JvmField
        val broadcast: Broadcast? = null,
        @JvmField
        val company: Company? = null,
        @JvmField
        val item: Item? = null,
        @JvmField
        val tracking: Tracking? = null
)
    : DiffableItem {
    /**
     * Data-class equality over all four properties decides identity; isContentsSame then returns
     * false regardless, and a non-BestOnePick argument fails the cast.
     */
    override fun isItemsSame(other: Any?): Boolean = ((other as BestOnePick) == this)
    override fun isContentsSame(other: Any?): Boolean {
        val otherItem = (other as BestOnePick)
        return false
    }
}
