/*
 * Wraps optional MiniFilterData as an exposable list row. It takes exposure from the title link's
 * tracking, and diffing compares rows by that data.
 */
package app.listing

import app.common.BaseExposableItem
import com.ebay.kr.ralmelix.feature.tracking.atrack.AUTData

/**
 * 목록화면 MiniFilter Item Model
 */
class MiniFilterDataItem(val data: MiniFilterData?) : BaseExposableItem()
{
    /**
     * Null whenever data, its title, the title's tracking or the tracking result is null.
     */
    override val exposure: AUTData?
        get() = data?.title?.dataTracking?.getATrackingData()?.exposure

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MiniFilterDataItem) return false

        if (data != other.data) return false

        return true
    }

    override fun hashCode(): Int {
        return data?.hashCode() ?: 0
    }

    override fun isContentsSame(other: Any?): Boolean = data == (other as MiniFilterDataItem).data

    override fun isItemsSame(other: Any?): Boolean = equals(other)

    override fun toString(): String {
        return "MiniFilterDataItem(data=$data)"
    }
}
