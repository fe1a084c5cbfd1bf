/*
 * Home-screen row holding an optional broadcast, item, company and tracking, equal as items when
 * those four match, with content always reported as changed.
 */
package app.home.model

import app.alarm.settings.Company
import app.alarm.settings.Item
import app.alarm.settings.Tracking
import app.diff2.DiffableItem
import com.ebay.kr.syrotro.data.Broadcast

data class BestItem(
    @JvmField
    val broadcast: Broadcast? = null,
    @JvmField
    val item: Item? = null,
    @JvmField
    val company: Company? = null,
    @JvmField
    val tracking: Tracking? = null
)
    : DiffableItem {
    /**
     * Declared outside the constructor, so data-class equality ignores it: two BestItems differing
     * only in count are the same item.
     */
    @JvmField
    var count: Int = 0
    override fun isItemsSame(other: Any?): Boolean = ((other as BestItem) == this)
    override fun isContentsSame(other: Any?): Boolean {
        val otherItem = (other as BestItem)
        return false
    }
}
