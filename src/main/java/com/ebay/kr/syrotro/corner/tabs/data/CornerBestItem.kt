/*
 * Represents one row of a ranked best list; rank comes from a zero-based index set after
 * deserialization, and type marks a header, item or error row.
 */
package com.ebay.kr.syrotro.corner.tabs.data

import com.google.gson.annotations.SerializedName
import app.alarm.settings.Company
import app.alarm.settings.Item
import app.alarm.settings.Tracking
import app.diff2.DiffableItem
import com.ebay.kr.mage.arch.list.ListItem
import com.ebay.kr.syrotro.data.Broadcast

data class CornerBestItem(
    @SerializedName("item")
    val item: Item? = null,
    @SerializedName("company")
    val company: Company? = null,
    @SerializedName("broadcast")
    val broadcast: Broadcast? = null,
    @SerializedName("tracking")
    val tracking: Tracking? = null
) : DiffableItem, ListItem<Any> {
    var index = 0
    var type: Type = Type.Item
    enum class Type {
        Header,
        Item,
        Error
    }
    fun getRank() = index + 1
    /**
     * Index 2 gives rank 3 and true; index 3 gives rank 4 and false.
     */
    fun isInTopThree() = getRank() <= 3
    /**
     * Data-class equality compares only the four constructor properties, so index and type never
     * affect it.
     */
    override fun isItemsSame(target: Any): Boolean {
        return equals(target as CornerBestItem)
    }
    // Contents are never reported as the same, so the item is always rebound.
    override fun isContentsSame(target: Any): Boolean {
        target as CornerBestItem
        return false
    }
}
