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

    /**
     * The Java form of the constructor with defaults (ItemMixViewHolder builds its cards so): each
     * set bit of [defaults] gives that argument its default instead (4 title, 256 title2, 512
     * contentDescription2: null; 1024 tagImageAltText: "").
     */
    constructor(
        index: Int,
        imageUrl: String?,
        title: String?,
        contentDescription: String?,
        eventLogoUrl: String?,
        landingUrl: String?,
        isMoreVisible: Boolean,
        uts: UTSTrackingDataV2?,
        title2: String?,
        contentDescription2: String?,
        tagImageAltText: String,
        defaults: Int,
    ) : this(
        index,
        imageUrl,
        if (defaults and 4 != 0) null else title,
        contentDescription,
        eventLogoUrl,
        landingUrl,
        isMoreVisible,
        uts,
        if (defaults and 256 != 0) null else title2,
        if (defaults and 512 != 0) null else contentDescription2,
        if (defaults and 1024 != 0) "" else tagImageAltText,
    )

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
