/*
 * Wraps one ItemModel as a diffable banner entry. The constructor is internal, so only code in
 * this module can create instances.
 */
package app.lorriza.content

import app.diff2.DiffableItem
import com.ebay.kr.lorriza.corner.data.ItemModel

class EventBannerItem internal constructor(@JvmField val data: ItemModel) : DiffableItem {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EventBannerItem) return false

        if (data != other.data) return false

        return true
    }

    override fun hashCode(): Int {
        return data.hashCode()
    }

    /**
     * Item identity and content sameness both use full ItemModel equality, so any change to the
     * model makes isItemsSame false as well.
     */
    override fun isItemsSame(other: Any): Boolean = (other as EventBannerItem).data == data

    override fun isContentsSame(other: Any): Boolean = (other as EventBannerItem).data == data

    override fun toString(): String {
        return "EventBannerItem(data=$data)"
    }
}
