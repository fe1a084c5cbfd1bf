/*
 * Wraps one guidance keyword as a list row of view type 2 that carries exposureKeyData for
 * exposure tracking but reports no ATS data and no exposure payload. isItemsSame uses equals over
 * data and exposureKeyData, while isContentsSame compares data alone.
 */
package app.listing

import app.ats.ATSData
import app.common.ExposableItem
import com.ebay.kr.ralmelix.feature.tracking.atrack.AUTData
import com.ebay.kr.mage.arch.data.ExposureKeyData
import filter.FilterItem

internal class GuidanceKeywordItem(
    @JvmField
    val data: GuidanceKeywordData?,
    override var exposureKeyData: ExposureKeyData?,
) : FilterItem, ExposableItem {
    /** [data] for the Java readers that call the getter (the keyword label binding). */
    fun getData(): GuidanceKeywordData? = data

    override fun getViewType(): Int = 2

    override val atsData: ATSData? get() = null

    override val exposure: AUTData? get() = null

    override fun isExpandable(): Boolean = false

    override fun isHeader(): Boolean = false

    /**
     * newItem must be a GuidanceKeywordItem, since any other type or null makes the cast throw.
     * With the same data but a different exposureKeyData, this gives false while isContentsSame
     * gives true.
     */
    override fun isItemsSame(newItem: Any?): Boolean = equals(newItem as GuidanceKeywordItem)

    override fun isContentsSame(newItem: Any?): Boolean = data == (newItem as GuidanceKeywordItem).data

    override fun isVisible(): Boolean = true

    override fun isDivider(): Boolean = false

    override fun isSelectable(): Boolean = false

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GuidanceKeywordItem) return false
        if (data != other.data) return false
        if (exposureKeyData != other.exposureKeyData) return false
        return true
    }

    /**
     * Hashes the same two fields that equals compares, so equal items hash alike. Reassigning
     * exposureKeyData changes the hash.
     */
    override fun hashCode(): Int {
        var result = data?.hashCode() ?: 0
        result = 31 * result + (exposureKeyData?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "GuidanceKeywordItem(data=$data, exposureKeyData=$exposureKeyData)"
    }
}
