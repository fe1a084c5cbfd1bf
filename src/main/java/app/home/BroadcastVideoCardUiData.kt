package app.home

import com.ebay.kr.main.domain.home.content.section.data.BroadcastComponentModel
import app.player.info.PlayerInfo

/**
 * labelText must be given, but labelColors, the logo flag and the lottie URL default to off, so
 * callers may omit them.
 */
data class BroadcastVideoCardUiData(
    val index: Int,
    val broadcastType: BroadcastComponentModel.BroadcastType,
    @JvmField
    val thumbnailUrl: String?,
    val previewUrl: String?,
    @JvmField
    val landingUrl: String?,
    @JvmField
    val title: String?,
    val bigSaleTag: String?,
    val bigSaleTagAltText: String?,
    val labelText: String,
    val labelColors: List<String>? = null,
    val isLabelLogoVisible: Boolean = false,
    val liveLabelLottieUrl: String? = null,
    val dataTracking: app.tracking5.DataTracking?,
    val playerInfo: PlayerInfo,
) {
    /** The preview video the card plays ([previewUrl]); null or empty: no player. */
    @JvmField
    val videoUrl: String? = previewUrl

    /** The player state the card's video view plays ([playerInfo]). */
    @JvmField
    val playback: PlayerInfo = playerInfo

    /** The label drawn over the card ([labelText]) and its background colours ([labelColors]). */
    @JvmField
    val infoText: String? = labelText

    @JvmField
    val infoItems: List<String>? = labelColors

    /** A broadcast card has no second text line under its title. */
    @JvmField
    val subtitle: String? = null

    /** The card's spoken description: its label, then its title. */
    @JvmField
    val description: String? = listOfNotNull(labelText.takeIf { it.isNotBlank() }, title).joinToString(" ")

    /** The big-sale tag image drawn at the card's top end, and its alternative text. */
    @JvmField
    val badgeImageUrl: String? = bigSaleTag

    @JvmField
    val badgeDescription: String? = bigSaleTagAltText

    /**
     * The card without the logo flag and the lottie URL (both off), in the form the section
     * mapper's shorts and fallback cards pass it: [defaults] is the Kotlin defaults mask, whose
     * bit 9 leaves [labelColors] at its default (null).
     */
    constructor(
        index: Int,
        broadcastType: BroadcastComponentModel.BroadcastType,
        thumbnailUrl: String?,
        previewUrl: String?,
        landingUrl: String?,
        title: String?,
        bigSaleTag: String?,
        bigSaleTagAltText: String?,
        labelText: String,
        labelColors: List<String>?,
        dataTracking: app.tracking5.DataTracking?,
        playerInfo: PlayerInfo,
        defaults: Int,
    ) : this(
        index, broadcastType, thumbnailUrl, previewUrl, landingUrl, title, bigSaleTag, bigSaleTagAltText,
        labelText, if (defaults and 512 != 0) null else labelColors, false, null, dataTracking, playerInfo,
    )
}
