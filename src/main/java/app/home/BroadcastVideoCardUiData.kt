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
