/*
 * Wraps item-card super deal data as an exposable list row with view type 2. Rows match in diffing
 * by equal data, but they are always rebound because their content is never reported the same.
 */
package app.listing

import app.common.BaseExposableItem
import com.ebay.kr.ralmelix.feature.tracking.atrack.AUTData
import filter.FilterItem

class SmileTierListItem(@JvmField val data: ItemCardSuperDealViewModelData) : BaseExposableItem(), FilterItem
{
    private val exposureLazy: Lazy<AUTData?>
    override fun getViewType(): Int = 2

    override fun isExpandable(): Boolean = false

    override fun isHeader(): Boolean = false

    override fun isVisible(): Boolean = true

    override fun isDivider(): Boolean = false

    override fun isSelectable(): Boolean = false

    override fun isContentsSame(other: Any?): Boolean = false

    override fun isItemsSame(other: Any?): Boolean = equals(other)

    override val exposure: AUTData? get() = exposureLazy.value

    // Exposure is read from data once, on first access. The lazy keeps that value even if data's
    // tracking changes later.
    init {
        exposureLazy = lazy { data.aTracking?.exposure }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SmileTierListItem) return false

        if (data != other.data) return false

        return true
    }

    override fun hashCode(): Int {
        return data.hashCode()
    }

    override fun toString(): String {
        return "SmileTierListItem(data=$data)"
    }
}
