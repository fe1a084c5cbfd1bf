/*
 * Home-screen row with an optional broadcast, company, item, keyword, alarm count and tracking,
 * diffed as one item when all six constructor properties are equal.
 */
package app.home.model

import app.alarm.settings.Company
import app.alarm.settings.Item
import app.alarm.settings.Tracking
import app.diff2.DiffableItem
import com.ebay.kr.syrotro.data.Broadcast

data class BestAlarmBroadcast(
        val broadcast: Broadcast? = null,
        val company: Company? = null,
        @JvmField
        val item: Item? = null,
        val keyword: String? = null,
        val alarmCount: Int? = null,
        @JvmField
        val tracking: Tracking? = null
) : DiffableItem {
    override fun isItemsSame(other: Any?): Boolean = ((other as BestAlarmBroadcast) == this)
    /**
     * Returns false for every pair, so rows matched by isItemsSame still count as changed content;
     * the cast throws if other is null or another type.
     */
    override fun isContentsSame(other: Any?): Boolean {
        val otherItem = (other as BestAlarmBroadcast)
        return false
    }
}
