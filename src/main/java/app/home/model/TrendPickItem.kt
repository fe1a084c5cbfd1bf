/*
 * Bundles a company, an item, tracking and broadcast data into one diffable item with Java fields.
 * equals is isItemsSame, which requires another TrendPickItem with all four values equal.
 */
package app.home.model

import app.alarm.settings.Company
import app.alarm.settings.Item
import app.alarm.settings.Tracking
import app.diff2.DiffableItem
import com.ebay.kr.syrotro.data.Broadcast

/**
 * Trend Pick 데이터
 */
class TrendPickItem(company: Company?, item: Item?, tracking: Tracking?, broadcast: Broadcast?) :
    DiffableItem {
    /**
     * The constructor order is company, item, tracking, broadcast, while the fields, hash and
     * equality use item, broadcast, company, tracking; positional callers must follow the
     * constructor order.
     */
    @JvmField
    val item: Item? = item
    @JvmField
    val broadcast: Broadcast? = broadcast
    @JvmField
    val company: Company? = company
    @JvmField
    val tracking: Tracking? = tracking

    override fun equals(other: Any?) = isItemsSame(other)

    override fun hashCode(): Int {
        var result = item?.hashCode() ?: 0
        result = 31 * result + (broadcast?.hashCode() ?: 0)
        result = 31 * result + (company?.hashCode() ?: 0)
        result = 31 * result + (tracking?.hashCode() ?: 0)
        return result
    }

    override fun isContentsSame(other: Any?): Boolean {
        // Null or any other type makes the cast throw; otherwise the result is always false.
        other as TrendPickItem

        return false
    }

    override fun isItemsSame(other: Any?): Boolean {
        other ?: return false

        if (other is TrendPickItem) {
            if (this.item != other.item) return false
            if (this.broadcast != other.broadcast) return false
            if (this.company != other.company) return false
            if (this.tracking != other.tracking) return false
            return true
        }

        return false
    }

    override fun toString(): String {
        return "TrendPick(item=$item, broadcast=$broadcast, company=$company, tracking=$tracking)"
    }
}
