/*
 * Wraps a catalog EPIN group and an isLp flag as an exposable list row with view type 2. Its
 * exposure comes from the group name's tracking.
 */
package app.listing

import app.common.BaseExposableItem
import com.ebay.kr.ralmelix.feature.tracking.atrack.AUTData
import filter.FilterItem

class PelvaTorEpinGroupItem(@JvmField val data:CatalogEpinInfo, val isLp:Boolean) : BaseExposableItem(), FilterItem
{
    override fun getViewType(): Int = 2
    override val exposure: AUTData? get() = data.name?.aTracking?.exposure

    override fun isExpandable(): Boolean = false

    override fun isHeader(): Boolean = false

    override fun isVisible(): Boolean = true

    override fun isDivider(): Boolean = false

    override fun isSelectable(): Boolean = false

    // Both diff checks return false, so diffing never matches this row with an earlier one. It is
    // removed and reinserted on every update, even when equals holds.
    override fun isContentsSame(other: Any?): Boolean = false

    override fun isItemsSame(other: Any?): Boolean = false

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PelvaTorEpinGroupItem) return false

        if (data != other.data) return false
        if (isLp != other.isLp) return false

        return true
    }

    override fun hashCode(): Int {
        var result = data.hashCode()
        result = 31 * result + isLp.hashCode()
        return result
    }

    override fun toString(): String {
        return "PelvaTorEpinGroup(data=$data, isLp=$isLp)"
    }
}
