package app.home.holder

import com.ebay.kr.montelena.data.UTSTrackingDataV2

/**
 * State for a main banner and a buyer banner. Tracking may be null for either.
 */
data class BenefitUiState(
    val isVisible: Boolean,
    val isBuyerMessageVisible: Boolean,
    @JvmField
    val imgUrl: String,
    @JvmField
    val altText: String,
    @JvmField
    val buyerImgUrl: String,
    @JvmField
    val buyerAltText: String,
    @JvmField
    val landingUrl: String,
    @JvmField
    val buyerLandingUrl: String,
    @JvmField
    val tracking: UTSTrackingDataV2?,
    @JvmField
    val buyerTracking: UTSTrackingDataV2?,
) {
    /** [isVisible] and [isBuyerMessageVisible] as the fields the benefit row binding (app/ui ItemBinding2) reads. */
    @JvmField
    val visible: Boolean = isVisible

    @JvmField
    val buyerMessageVisible: Boolean = isBuyerMessageVisible
}
