/*
 * Wraps a RankKeyword as an exposable list item whose equality, hashing and diff checks all defer
 * to the wrapped data.
 */
package app.search

import flags.FlagHolder
import app.ats.ATSData
import app.common.ExposableItem
import com.ebay.kr.ralmelix.feature.tracking.atrack.AUTData
import com.ebay.kr.mage.arch.data.ExposureKeyData

@Suppress("PropertyName")
class RankKeywordItem(@JvmField val data: RankKeyword) : FlagHolder(), ExposableItem {
    override var exposureKeyData: ExposureKeyData? = ExposureKeyData(-1, "KeywordFragment")
    override val atsData: ATSData?
        get() = null
    /**
     * Null if dataTracking or its tracking data is null; otherwise that tracking data's exposure.
     */
    override val exposure: AUTData?
        get() = data.dataTracking?.getATrackingData()?.exposure

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RankKeywordItem) return false

        return data == other.data
    }

    override fun hashCode(): Int {
        return data.hashCode()
    }

    /**
     * The argument must be a non-null RankKeywordItem; any other value makes the cast throw.
     */
    override fun isContentsSame(item: Any?): Boolean {
        val o = item as RankKeywordItem
        return data == o.data
    }

    /**
     * The nullable cast lets null through, and equals then returns false.
     */
    override fun isItemsSame(item: Any?): Boolean {
        return equals(item as RankKeywordItem?)
    }

    override fun toString(): String {
        return "RankKeywordItem(data=$data)"
    }
}
