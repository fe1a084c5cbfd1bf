/*
 * Groups broadcast timetable entries under an hour label, both read from JSON, and bases equality
 * and hashing on the label and the whole list.
 */
package alarm.model

import com.google.gson.annotations.SerializedName
import com.ebay.kr.syrotro.corner.tabs.data.BroadcastItemModel

class BroadcastGroupModel {
    @SerializedName("hour")
    private val hour: String? = null

    /**
     * The JSON key "broadcastTimeTable" fills this differently named field.
     */
    @SerializedName("broadcastTimeTable")
    private val broadcastItemInfoList: ArrayList<BroadcastItemModel>? = null

    fun getBroadcastItemInfoList(): ArrayList<BroadcastItemModel>? {
        return broadcastItemInfoList
    }

    fun getHour(): String? {
        return hour
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BroadcastGroupModel) return false

        if (hour != other.hour) return false
        // ArrayList equality compares elements in order, so the same entries in a different order
        // are unequal.
        if (broadcastItemInfoList != other.broadcastItemInfoList) return false
        return true
    }

    override fun hashCode(): Int {
        var result = hour?.hashCode() ?: 0
        result = 31 * result + (broadcastItemInfoList?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "BroadcastGroupModel(hour=$hour, broadcastItemInfoList=$broadcastItemInfoList)"
    }
}
