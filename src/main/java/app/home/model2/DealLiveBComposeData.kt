/*
 * Holds a deal module's title, deal list, tracking data and template type as a list item that can
 * be exposed and diffed. Exposure reads through to the tracking data, and the diff checks split
 * identity (template) from contents (deal list).
 */
package app.home.model2

import app.common.BaseExposableDataItem
import com.ebay.kr.ralmelix.feature.tracking.atrack.ATrackingData
import com.ebay.kr.ralmelix.feature.tracking.atrack.AUTData
import com.ebay.kr.main.domain.home.content.section.manager.ContentType

class DealLiveBComposeData(
    @JvmField
    val title: TitleComponentModel?,
    @JvmField
    val dealList: ArrayList<*>?,
    val aTracking: ATrackingData?,
    val templateCode: ContentType,
) : BaseExposableDataItem(), Exposable {
    /**
     * Every instance reports itself exposable, with no condition on its fields.
     */
    override fun isExposable(): Boolean = true

    /**
     * Null when aTracking is null or has no exposure.
     */
    override val exposure: AUTData? get() = aTracking?.exposure

    override fun equals(other: Any?): Boolean {
        if(this === other) return true
        if(other !is DealLiveBComposeData) return false

        val otherData = other
        if (title != otherData.title) return false
        if (dealList != otherData.dealList) return false
        if (aTracking != otherData.aTracking) return false
        if (templateCode != other.templateCode) return false

        return true
    }

    /**
     * A null title, dealList or aTracking each contributes 0 through Kotlin's nullable hashCode.
     */
    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + dealList.hashCode()
        result = 31 * result + aTracking.hashCode()
        result = 31 * result + templateCode.hashCode()
        return result
    }

    /**
     * Only dealList is compared, so a change in title or aTracking alone reports the same
     * contents; other must be a DealLiveBComposeData or the cast throws.
     */
    override fun isContentsSame(other: Any?): Boolean {
        val otherItemData = other as DealLiveBComposeData
        return this.dealList == otherItemData.dealList
    }

    /**
     * Identity uses templateCode. A dealList that changes under the same template therefore counts
     * as the same item with changed contents.
     */
    override fun isItemsSame(other: Any?): Boolean {
        val otherItemData = other as DealLiveBComposeData

        return this.templateCode == otherItemData.templateCode
    }

    override fun toString(): String {
        return "DealLiveBComposeData(title=$title, dealList=$dealList, aTracking=$aTracking, templateCode=$templateCode)"
    }
}
