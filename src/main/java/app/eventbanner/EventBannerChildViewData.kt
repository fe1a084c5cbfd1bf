/*
 * Pairs a banner model with its index for list diffing.
 */
package app.eventbanner

import app.diff2.DiffableItem
import app.home.model2.BannerComponentModel

data class EventBannerChildViewData(val index: Int, @JvmField val data: BannerComponentModel) : DiffableItem {

    /**
     * The unchecked cast requires other to be this class.
     */
    override fun isContentsSame(other: Any?): Boolean = (other as EventBannerChildViewData).data == data

    override fun isItemsSame(other: Any?): Boolean = (other as EventBannerChildViewData).index == index
}
