/*
 * Wraps a LorriZaGroupItem as a delivery-hours corner item with no state of its own. getGroupItem
 * returns it unchanged, and equality and hashing depend on it alone.
 */
package app.lorriza.content

import com.ebay.kr.lorriza.corner.data.CornerItem
import com.ebay.kr.lorriza.corner.data.LorriZaGroupItem

/**
 * 배송 시간 아이템
 */
class DeliveryHoursItem(val data: LorriZaGroupItem) : CornerItem() {

    override fun getGroupItem() = data

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeliveryHoursItem) return false

        if (data != other.data) return false

        return true
    }

    override fun hashCode(): Int {
        return data.hashCode()
    }

    override fun toString(): String {
        return "DeliveryHoursItem(data=$data)"
    }
}
