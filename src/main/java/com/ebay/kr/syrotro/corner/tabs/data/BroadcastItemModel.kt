/*
 * Holds one broadcast entry of a corner timetable, read by Gson from the named JSON keys, plus
 * screen state (schedule label, alarm, selection, timetable type) kept in body properties. It
 * joins the diffable list through DiffableItem, where two entries match by data-class equality
 * over the constructor properties.
 */
package com.ebay.kr.syrotro.corner.tabs.data

import alarm.model.BundleItemModel
import com.ebay.kr.syrotro.data.Broadcast
import app.diff2.DiffableItem
import com.google.gson.annotations.SerializedName
import app.alarm.settings.Item
import app.alarm.settings.Tracking

data class BroadcastItemModel(
    @SerializedName("broadcast") val broadcast: Broadcast? = null,
    @SerializedName("companyInfo") val companyInfo: CornerCompanyModel? = null,
    @SerializedName("item") val item: Item? = null,
    @SerializedName("bundleItem") val bundleItem: List<BundleItemModel>? = null,
    @SerializedName("smileCashbackRenewalNormalText") val smileCashbackRenewalNormalText: String? = null,
    @SerializedName("smileCashbackRenewalHighlightText") val smileCashbackRenewalHighlightText: String? = null,
    @SerializedName("smileCashbackRenewalImageUrl") val smileCashbackRenewalImageUrl: String? = null,
    @SerializedName("viewCount") val viewCount: String? = null,
    @SerializedName("tracking") val tracking: Tracking? = null,
) : DiffableItem {
    /**
     * Body properties are outside the primary constructor, so equals, hashCode and copy ignore
     * them; getHour and isNotified read scheduleLabel and notified.
     */
    var scheduleLabel: String? = null
    var notified: Boolean = false
    var selected: Boolean = false
    /**
     * Stays Vod until the caller assigns another timetable type.
     */
    var timetableType: CornerTimetableResult.TimetableType = CornerTimetableResult.TimetableType.Vod

    /** The item's broadcast, under the name the corner's broadcast row reads it by. */
    val banner: Broadcast?
        get() = broadcast

    /** The hour of the timetable group the item is listed under ([scheduleLabel], set from the group's hour). */
    fun getHour(): String? = scheduleLabel

    /** Whether an alarm is set for the broadcast ([notified]). */
    val isNotified: Boolean
        get() = notified

    /**
     * Written by hand; it prints only the constructor properties, not the body state.
     */
    override fun toString() = "BroadcastItemModel(" +
            "broadcast=${broadcast}, " +
            "companyInfo=${companyInfo}, " +
            "item=${item}, " +
            "bundleItem=${bundleItem}, " +
            "smileRewardNormalText=${smileCashbackRenewalNormalText}, " +
            "smileRewardHighlightText=${smileCashbackRenewalHighlightText}, " +
            "smileRewardImageUrl=${smileCashbackRenewalImageUrl}, " +
            "viewCount=${viewCount}, " +
            "tracking=${tracking}" +
            ")"

    /**
     * The cast throws ClassCastException if the diff passes another type; entries that differ only
     * in notified or selected still count as the same item.
     */
    override fun isItemsSame(oldItem: Any): Boolean = this == oldItem as BroadcastItemModel
    /**
     * Once the cast succeeds, this always answers false for contents.
     */
    override fun isContentsSame(oldItem: Any): Boolean {
        oldItem as BroadcastItemModel
        return false
    }
}
