package app.home.model2

import app.diff2.DiffableItem
import com.ebay.kr.montelena.data.UTSTrackingDataV2

internal data class SpannedGridChildViewData(
    val index: Int,
    val imageUrl: String?,
    @JvmField
    val title: String? = null,
    val contentDescription: String?,
    @JvmField
    val eventLogoUrl: String?,
    val landingUrl: String?,
    val isMoreVisible: Boolean,
    val uts: UTSTrackingDataV2?,
    val title2: String? = null,
    val contentDescription2: String? = null,
    val tagImageAltText: String = "",
) : DiffableItem {
    /** [title] and [eventLogoUrl] for the Java readers that call the getters (the tracked item holder). */
    fun getTitle(): String? = title

    fun getEventLogoUrl(): String? = eventLogoUrl

    /** The card's image ([imageUrl]) under the name the shop item holder reads: it is drawn as the card's background. */
    @JvmField
    val backgroundImageUrl: String? = imageUrl

    // The other fields under the names the shop item holder (app.dispatch.ShopItemViewHolder) reads.

    /** The card's second line ([title2]), shown under the title. */
    @JvmField
    val subtitle: String? = title2

    /** The card's click tracking ([uts]). */
    @JvmField
    val clickTracking: UTSTrackingDataV2? = uts

    /** Whether the card's badge shows ([isMoreVisible]). */
    @JvmField
    val showBadge: Boolean = isMoreVisible

    /** The card's spoken description ([contentDescription]) and its suffix ([contentDescription2]). */
    @JvmField
    val description: String? = contentDescription

    @JvmField
    val descriptionSuffix: String? = contentDescription2

    /**
     * Only the image, title, event logo and landing URL are compared, so changes to the other
     * fields alone do not count as a content change.
     */
    override fun isContentsSame(o: Any): Boolean {
        val other = o as SpannedGridChildViewData
        return (
            (imageUrl == other.imageUrl) &&
                (title == other.title) &&
                (eventLogoUrl == other.eventLogoUrl) &&
                (landingUrl == other.landingUrl)
            )
    }

    /**
     * Identity is the position index; o must be this type or the cast throws.
     */
    override fun isItemsSame(o: Any): Boolean {
        val other = o as SpannedGridChildViewData
        return index == other.index
    }

    override fun toString(): String {
        return "SpannedGridChildViewData(" +
            "index=$index, " +
            "imageUrl=$imageUrl, " +
            "title=$title, " +
            "contentDescription=$contentDescription, " +
            "eventLogoUrl=$eventLogoUrl, " +
            "landingUrl=$landingUrl, " +
            "isMoreVisible=$isMoreVisible, " +
            "uts=$uts, " +
            "title2=$title2, " +
            "contentDescription2=$contentDescription2, " +
            "tagImageAltText=$tagImageAltText" +
            ")"
    }
}
