package app.home.model2

import app.common.BaseExposableDataItem
import com.ebay.kr.ralmelix.feature.tracking.atrack.AUTData
import com.ebay.kr.main.domain.home.content.section.data.ItemCard
import com.ebay.kr.main.domain.home.content.section.manager.ContentType

/**
 * Equality uses the card only; a change to componentSize or templateCode alone is not detected by
 * the diff.
 */
data class GroupItemCarouselItemCardViewData(
    val data: ItemCard,
    val componentSize: Int,
    val templateCode: ContentType
) : BaseExposableDataItem() {
    override fun isContentsSame(other: Any?): Boolean {
        return (other as GroupItemCarouselItemCardViewData).data == this.data
    }

    override fun isItemsSame(other: Any?): Boolean {
        return (other as GroupItemCarouselItemCardViewData).data == this.data
    }

    /** The card ([data]), under the name the card holder reads. */
    val itemCard: ItemCard get() = data

    /** The card ([data]), under the name the carousel card's click reads it by. */
    val card: ItemCard get() = data

    /** The card's size in the carousel ([componentSize]: 1 full width, 2 half width, else fixed). */
    val itemScaleType: Int get() = componentSize

    /** The section's content type ([templateCode]). */
    val sectionType: ContentType get() = templateCode

    /**
     * Null when the card has no aTracking.
     */
    override val exposure: AUTData?
        get() = data.aTracking?.exposure
}
