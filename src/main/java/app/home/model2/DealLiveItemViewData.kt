/*
 * Holds one live-deal card: a clip with its preview, an event logo, the linked item with price and
 * delivery tags, tracking data and meta labels. Hand-written equals and hashCode cover the
 * constructor fields plus the grid flag, and the diff hooks build on them: cards match by clip
 * name and count as unchanged only when equals holds. Sort order, grid flag and player data are
 * set after construction.
 */
package app.home.model2

import app.common.BaseExposableItem
// The shorts card's price block: the item card price data the price row is drawn from.
import app.itemcard3.ItemCardData as CommonUtils
import com.ebay.kr.ralmelix.feature.tracking.atrack.ATrackingData
import com.ebay.kr.main.domain.home.content.section.data.ItemCardType
import com.ebay.kr.montelena.data.UTSTrackingDataV2
import home.delivery.HomeDeliveryTagsData
import app.player.info.PlayerInfo

/**
 * 홈 라이브 딜 C타입 DealLiveItemViewData
 */
class DealLiveItemViewData(
    // Clip
    @JvmField
    val clipName: String?,
    val clipLandingUrl: String?,
    @JvmField
    val thumbnailUrl: String?,
    @JvmField
    val previewUrl: String?,
    @JvmField
    val labelText: String?,

    // Event Logo
    @JvmField
    val eventLogoUrl: String?,
    @JvmField
    val eventLogoAltText: String?,

    // Item Info
    @JvmField
    val itemImageUrl: String?,
    @JvmField
    val itemName: String?,
    @JvmField
    val itemUrl: String?,
    @JvmField
    val priceWithCouponInfo: CommonUtils,
    val deliveryTagsData: HomeDeliveryTagsData,
    val itemNo: String?,

    val impressionUts: UTSTrackingDataV2?,
    val clipClickUts: UTSTrackingDataV2?,
    @JvmField
    val itemClickUts: UTSTrackingDataV2?,

    // ATracking
    @JvmField
    val aTracking: ATrackingData?,

    // 메타 라벨
    @JvmField
    val metaLabels: List<*>?,
    ) : BaseExposableItem(), CardTypeProvider {

    /**
     * Every card of this class reports the Shorts type, whatever its content.
     */
    override fun getCardType(): ItemCardType = ItemCardType.Shorts
    /**
     * Read from aTracking on each access; it is null when the card has no tracking data.
     */
    override val exposure get() = aTracking?.exposure

    // 유닛 위치
    @JvmField
    var sortOrder: Int = 0

    /**
     * Starts false and is read by equals, hashCode and toString, unlike sortOrder.
     */
    @JvmField
    var isGrid: Boolean = false

    /** The wide (grid) layout flag under the name the section builder sets it by: [isGrid]. */
    var isWide: Boolean
        get() = isGrid
        set(value) {
            // Writes through to isGrid, so setting isWide also changes this card's equality and
            // hash.
            isGrid = value
        }
    /**
     * Starts null and is filled after construction; equals, hashCode and toString all skip it.
     */
    @JvmField
    var viewTag: PlayerInfo? = null

    /** The clip's player data, which the list hands to the player when the card is on screen. */
    val media: PlayerInfo?
        get() = viewTag

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DealLiveItemViewData) return false

        // The grid flag is compared first, so the same content in grid and list layouts never
        // counts as equal.
        if (isGrid != other.isGrid) return false
        if (clipName != other.clipName) return false
        if (clipLandingUrl != other.clipLandingUrl) return false
        if (thumbnailUrl != other.thumbnailUrl) return false
        if (previewUrl != other.previewUrl) return false
        if (labelText != other.labelText) return false

        if (eventLogoUrl != other.eventLogoUrl) return false
        if (eventLogoAltText != other.eventLogoAltText) return false

        if (itemImageUrl != other.itemImageUrl) return false
        if (itemName != other.itemName) return false
        if (itemUrl != other.itemUrl) return false
        if (priceWithCouponInfo != other.priceWithCouponInfo) return false
        if (deliveryTagsData != other.deliveryTagsData) return false
        if (itemNo != other.itemNo) return false

        if (impressionUts != other.impressionUts) return false
        if (clipClickUts != other.clipClickUts) return false
        if (itemClickUts != other.itemClickUts) return false

        if (aTracking != other.aTracking) return false

        if (metaLabels != other.metaLabels) return false

        return true
    }

    override fun hashCode(): Int {
        // Seeds with the Boolean hash, 1231 for true and 1237 for false. Each later field adds its
        // hash to 31 times the running value, with nulls counting 0. For example, a grid card with
        // a null clip name reaches 31 × 1231 + 0 = 38161 after the second step.
        var result = isGrid.hashCode()
        result = 31 * result + (clipName?.hashCode() ?: 0)
        result = 31 * result + (clipLandingUrl?.hashCode() ?: 0)
        result = 31 * result + (thumbnailUrl?.hashCode() ?: 0)
        result = 31 * result + (previewUrl?.hashCode() ?: 0)
        result = 31 * result + (labelText?.hashCode() ?: 0)

        result = 31 * result + (eventLogoUrl?.hashCode() ?: 0)
        result = 31 * result + (eventLogoAltText?.hashCode() ?: 0)

        result = 31 * result + (itemImageUrl?.hashCode() ?: 0)
        result = 31 * result + (itemName?.hashCode() ?: 0)
        result = 31 * result + (itemUrl?.hashCode() ?: 0)
        result = 31 * result + priceWithCouponInfo.hashCode()
        result = 31 * result + deliveryTagsData.hashCode()
        result = 31 * result + (itemNo?.hashCode() ?: 0)

        result = 31 * result + (impressionUts?.hashCode() ?: 0)
        result = 31 * result + (clipClickUts?.hashCode() ?: 0)
        result = 31 * result + (itemClickUts?.hashCode() ?: 0)

        result = 31 * result + (aTracking?.hashCode() ?: 0)

        result = 31 * result + (metaLabels?.hashCode() ?: 0)
        return result
    }

    /**
     * Delegates to the full equals; the cast throws if other is null or not a card of this class.
     */
    override fun isContentsSame(other: Any?): Boolean {
        return this == other as DealLiveItemViewData
    }

    /**
     * Cards match on clip name alone, so two cards with null clip names also match.
     */
    override fun isItemsSame(other: Any?): Boolean {
        val otherItem = other as DealLiveItemViewData
        return clipName == otherItem.clipName
    }

    /**
     * Lists the same fields that equals compares, in the same order.
     */
    override fun toString(): String {
        return "DealLiveItemViewData(isGrid=$isGrid, clipName=$clipName, clipLandingUrl=$clipLandingUrl, thumbnailUrl=$thumbnailUrl, previewUrl=$previewUrl, labelText=$labelText, eventLogoUrl=$eventLogoUrl, eventLogoAltText=$eventLogoAltText, itemImageUrl=$itemImageUrl, itemName=$itemName, itemUrl=$itemUrl, priceWithCouponInfo=$priceWithCouponInfo, deliveryTagsData=$deliveryTagsData, itemNo=$itemNo, impressionUts=$impressionUts, clipClickUts=$clipClickUts, itemClickUts=$itemClickUts, aTracking=$aTracking, metaLabels=$metaLabels)"
    }
}
