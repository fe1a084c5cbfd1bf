/*
 * Wraps optional UTS tracking data as a DiffableItem; identity compares the wrapper by data-class
 * equality, so a null uts matches another null.
 */
package ui.playinfo

import app.diff2.DiffableItem
import com.ebay.kr.montelena.data.UTSTrackingDataV2

data class PlayInfoHeaderItem(
    @JvmField
    val uts: UTSTrackingDataV2?,
) : DiffableItem {
    override fun isItemsSame(other: Any): Boolean {
        return this == other as PlayInfoHeaderItem
    }

    override fun isContentsSame(other: Any): Boolean {
        val other = other as PlayInfoHeaderItem

        return false
    }
}
