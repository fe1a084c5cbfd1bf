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
)
