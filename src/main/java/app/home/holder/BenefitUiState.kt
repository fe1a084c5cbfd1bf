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

    companion object {
        /**
         * [state] with the given banner values, in the data class copy's defaults-mask form that the
         * buyer message holder (BuyerMessageViewHolder) calls: mask bits 2 to 9 keep [state]'s
         * image, alternative text, buyer image, buyer alternative text, landing URL, buyer landing
         * URL, tracking and buyer tracking instead of the value given. Bit 0 keeps [isVisible]
         * (always kept); a clear bit 1 shows the buyer message (the buyer banner's copy), a set one
         * keeps [state]'s.
         */
        @JvmStatic
        fun copy(
            state: BenefitUiState,
            imgUrl: String?,
            altText: String?,
            buyerImgUrl: String?,
            buyerAltText: String?,
            landingUrl: String?,
            buyerLandingUrl: String?,
            tracking: UTSTrackingDataV2?,
            buyerTracking: UTSTrackingDataV2?,
            mask: Int,
        ): BenefitUiState {
            fun kept(bit: Int) = mask and (1 shl bit) != 0
            return BenefitUiState(
                isVisible = state.isVisible,
                isBuyerMessageVisible = if (kept(1)) state.isBuyerMessageVisible else true,
                imgUrl = if (kept(2)) state.imgUrl else imgUrl.orEmpty(),
                altText = if (kept(3)) state.altText else altText.orEmpty(),
                buyerImgUrl = if (kept(4)) state.buyerImgUrl else buyerImgUrl.orEmpty(),
                buyerAltText = if (kept(5)) state.buyerAltText else buyerAltText.orEmpty(),
                landingUrl = if (kept(6)) state.landingUrl else landingUrl.orEmpty(),
                buyerLandingUrl = if (kept(7)) state.buyerLandingUrl else buyerLandingUrl.orEmpty(),
                tracking = if (kept(8)) state.tracking else tracking,
                buyerTracking = if (kept(9)) state.buyerTracking else buyerTracking,
            )
        }
    }
}
