package app.home.holder

import com.ebay.kr.montelena.data.UTSTrackingDataV2

/**
 * State for a main banner and a buyer banner. Tracking may be null for either.
 */
data class BenefitUiState(
    val isVisible: Boolean,
    val isBuyerMessageVisible: Boolean,
    val imgUrl: String,
    val altText: String,
    val buyerImgUrl: String,
    val buyerAltText: String,
    val landingUrl: String,
    val buyerLandingUrl: String,
    val tracking: UTSTrackingDataV2?,
    val buyerTracking: UTSTrackingDataV2?,
)
