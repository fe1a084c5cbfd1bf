/*
 * Holds the landing URL and click tracking for the more tile of a horizontal list, as a diffable
 * item that is matched by URL and refreshed when its tracking changes.
 */
package app.home.model2

import app.diff2.DiffableItem
import com.ebay.kr.montelena.data.UTSTrackingDataV2

class HorizontalListMoreViewData(
    val landingUrl: String,
    @JvmField
    val uts: UTSTrackingDataV2?
) : DiffableItem {

    /** The tile's click tracking ([uts]), under the name the more tile's holder reads it. */
    @JvmField
    val montelenaTrackingData: UTSTrackingDataV2? = uts

    /**
     * Items match by landing URL alone; an argument of another type fails the cast.
     */
    override fun isItemsSame(otherItem: Any): Boolean {
        val otherItem = otherItem as HorizontalListMoreViewData
        return landingUrl == otherItem.landingUrl
    }

    /**
     * Contents also need equal uts, so a new uts under the same URL reads as the same tile with
     * changed contents.
     */
    override fun isContentsSame(otherItem: Any): Boolean {
        val otherItem = otherItem as HorizontalListMoreViewData
        return landingUrl == otherItem.landingUrl && uts == otherItem.uts
    }

    /**
     * montelenaTrackingData is left out because it is always set from uts.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HorizontalListMoreViewData) return false

        if (landingUrl != other.landingUrl) return false
        if (uts != other.uts) return false

        return true
    }

    override fun hashCode(): Int {
        var result = landingUrl.hashCode()
        result = 31 * result + (uts?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "HorizontalListMoreViewData(landingUrl=$landingUrl, uts=$uts)"
    }

}
