/*
 * Wraps a LorriZaGroupItem as a corner item with no state of its own. getGroupItem returns it
 * unchanged, and equality, hashing and the text form all delegate to it.
 */
package app.lorriza.content

import com.ebay.kr.lorriza.corner.data.CornerItem
import com.ebay.kr.lorriza.corner.data.LorriZaGroupItem

/**
 * 코너 검색 아이템
 */
class CornerSearchItem(@JvmField val data: LorriZaGroupItem) : CornerItem() {

    override fun getGroupItem() = data

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CornerSearchItem) return false

        if (data != other.data) return false

        return true
    }

    override fun hashCode(): Int {
        return data.hashCode()
    }

    override fun toString(): String {
        return "CornerSearchItem(data=$data)"
    }
}
