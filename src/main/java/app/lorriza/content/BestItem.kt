/*
 * Wraps a LorriZaGroupItem as a corner item and adds a mutable selected menu position that starts
 * at 0. Equality and hashing cover both the data and the position, so an item whose position has
 * changed no longer equals, or hashes like, one still holding the old position.
 */
package app.lorriza.content

import com.ebay.kr.lorriza.corner.data.CornerItem
import com.ebay.kr.lorriza.corner.data.LorriZaGroupItem

/**
 * 베스트 그룹 아이템
 */
class BestItem(val data: LorriZaGroupItem) : CornerItem() {
    /**
     * 선택된 메뉴 position
     */
    var selectedMenuPosition: Int = 0

    override fun getGroupItem() = data

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BestItem) return false

        if (data != other.data) return false
        if (selectedMenuPosition != other.selectedMenuPosition) return false

        return true
    }

    override fun hashCode(): Int {
        var result = data.hashCode()
        result = 31 * result + selectedMenuPosition
        return result
    }

    override fun toString(): String {
        return "BestItem(data=$data, selectedMenuPosition=$selectedMenuPosition)"
    }
}
