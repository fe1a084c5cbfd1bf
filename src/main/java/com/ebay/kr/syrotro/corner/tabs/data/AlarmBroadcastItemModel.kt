package com.ebay.kr.syrotro.corner.tabs.data

import com.google.gson.annotations.SerializedName
import app.alarm.settings.Company
import app.alarm.settings.Item
import app.diff2.DiffableItem
import com.ebay.kr.mage.arch.list.ListItem
import com.ebay.kr.syrotro.data.Broadcast

data class AlarmBroadcastItemModel(
    @SerializedName("item")
    val item: Item? = null,
    @SerializedName("broadcast")
    val broadcast: Broadcast? = null,
    @SerializedName("company")
    val company: Company? = null,
    @SerializedName("alarmCount")
    val alarmCount: String? = null
) : DiffableItem, ListItem<Any> {
    /** The broadcast's item ([item]), under the name the alarm rows read it by. */
    val product: Item?
        get() = item

    enum class AlarmType {
        ALARM_BEST,
        MY_ALARM
    }
    private var alarmType: AlarmType = AlarmType.ALARM_BEST
    override fun isItemsSame(target: Any): Boolean {
        // The cast throws ClassCastException for any other type. Data-class equality compares only
        // the four constructor fields, so alarmType never affects it.
        return equals(target as AlarmBroadcastItemModel)
    }

    // Contents are never reported as the same, so the item is always rebound.
    override fun isContentsSame(target: Any): Boolean {
        target as AlarmBroadcastItemModel
        return false
    }
}
