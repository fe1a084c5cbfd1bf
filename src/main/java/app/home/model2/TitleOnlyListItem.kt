/*
 * Wraps a title component with optional tracking data as an exposable list row. Exposure comes
 * from the tracking data, equality covers both fields, and item identity compares the title alone.
 */
package app.home.model2

import app.common.BaseExposableItem
import com.ebay.kr.ralmelix.feature.tracking.atrack.ATrackingData
import com.ebay.kr.ralmelix.feature.tracking.atrack.AUTData

class TitleOnlyListItem(
    val data: TitleComponentModel,
    val aTrackingData: ATrackingData? = null,
) : BaseExposableItem() {
    override val exposure: AUTData?
        get() = aTrackingData?.exposure

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TitleOnlyListItem) return false

        if (data != other.data) return false
        if (aTrackingData != other.aTrackingData) return false

        return true
    }

    override fun hashCode(): Int {
        var result = data.hashCode()
        result = 31 * result + (aTrackingData?.hashCode() ?: 0)

        return result
    }

    /**
     * Rows with the same title but different tracking count as the same item. The cast throws on
     * null or on another type.
     */
    override fun isItemsSame(other: Any?): Boolean {
        return data == (other as TitleOnlyListItem).data
    }

    override fun toString(): String {
        return "TitleOnlyListItem(data=$data, aTrackingData=$aTrackingData)"
    }
}
