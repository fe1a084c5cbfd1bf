/*
 * Wraps a SyroTroCompanyModel as a DiffableItem whose identity check compares the whole wrapper by
 * data-class equality.
 */
package ui.playinfo

import app.diff2.DiffableItem
import com.ebay.kr.syrotro.player.data.entity.SyroTroCompanyModel

data class ChannelLandScapeItem(
    val syroTroCompanyModel: SyroTroCompanyModel,
) : DiffableItem {
    /**
     * The cast throws ClassCastException for any other type.
     */
    override fun isItemsSame(other: Any): Boolean {
        return this == other as ChannelLandScapeItem
    }

    override fun isContentsSame(other: Any): Boolean {
        val other = other as ChannelLandScapeItem

        return false
    }
}
