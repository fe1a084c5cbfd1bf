/*
 * Wraps recommended home view data as an exposable item. Exposure tracking is read from that data,
 * and equality and hash are based on it.
 */
package app.home.model2

import app.common.BaseExposableDataItem
import app.homerecommend.HomeRecommendBaseViewData
import com.ebay.kr.ralmelix.feature.tracking.atrack.AUTData

public class HomeRecommendedBaseData(
    @JvmField
    val data: HomeRecommendBaseViewData,
) : BaseExposableDataItem() {
    /**
     * Null when the data has no aTracking or when that tracking has no exposure. It is read afresh
     * on each access.
     */
    override val exposure: AUTData?
        get() = data.aTracking?.exposure

    override fun hashCode(): Int {
        return data.hashCode()
    }

    override fun toString(): String {
        return "HomeRecommendedBaseData(data=$data)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is HomeRecommendedBaseData) {
            return false
        }

        if (this.data != other.data) {
            return false
        }

        return true
    }
}
