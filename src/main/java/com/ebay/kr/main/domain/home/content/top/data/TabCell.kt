package com.ebay.kr.main.domain.home.content.top.data

import com.google.gson.annotations.SerializedName

/**
 * The home's top cell: the tab it belongs to, the sponsor lotties and the links the main screen
 * keeps (mega sponsor, square key, icon banner).
 */
class TabCell(
    @SerializedName("tabTitle") private val tabTitle: String? = null,
    @SerializedName("tabUrl") private val tabUrl: String? = null,
    @SerializedName("tabCode") private val tabCode: String? = null,
    @SerializedName("megaSponsorLink") private val megaSponsorLink: String? = null,
    @SerializedName("squareKey") private val squareKey: String? = null,
    @SerializedName("iconBannerLink") private val iconBannerLink: String? = null,
    @SerializedName("cornerLottieUrl") private val cornerLottieUrl: String? = null,
    @SerializedName("sponsor") private val sponsor: Sponsor? = null,
    @SerializedName("subSponsor") private val subSponsor: SubSponsor? = null,
) {
    fun tabTitle(): String? = tabTitle
    fun tabUrl(): String? = tabUrl
    fun tabCode(): String? = tabCode
    fun megaSponsorLink(): String? = megaSponsorLink
    fun squareKey(): String? = squareKey
    fun iconBannerLink(): String? = iconBannerLink
    fun cornerLottieUrl(): String? = cornerLottieUrl
    fun sponsor(): Sponsor? = sponsor
    fun subSponsor(): SubSponsor? = subSponsor
}

/** The mega sponsor's lotties: the pinch and banner animations, and whether they loop. */
class Sponsor(
    @SerializedName("pinchLottieUrl") private val pinchLottieUrl: String? = null,
    @SerializedName("bannerLottieUrl") private val bannerLottieUrl: String? = null,
    @SerializedName("isRepeat") private val isRepeat: Boolean? = null,
) {
    fun pinchLottieUrl(): String? = pinchLottieUrl
    fun bannerLottieUrl(): String? = bannerLottieUrl
    fun isRepeat(): Boolean? = isRepeat
}

/**
 * The sub sponsor's lottie: an exposure ([ActionType.EXPOSURE]) hands its deep link to the banner
 * view model; any other action opens [sponsorLandingUrl] on click.
 */
class SubSponsor(
    @SerializedName("lottieUrl") private val lottieUrl: String? = null,
    @SerializedName("contentDescription") private val contentDescription: String? = null,
    @SerializedName("actionType") private val actionType: ActionType? = null,
    @SerializedName("deepLinkData") private val deepLinkData: SponsorDeepLink? = null,
    @SerializedName("tracking") private val tracking: com.ebay.kr.montelena.data.UTSTrackingDataV2? = null,
    @SerializedName("sponsorLandingUrl") private val sponsorLandingUrl: String? = null,
) {
    fun lottieUrl(): String? = lottieUrl
    fun contentDescription(): String? = contentDescription
    fun actionType(): ActionType? = actionType
    fun deepLinkData(): SponsorDeepLink? = deepLinkData
    fun tracking(): com.ebay.kr.montelena.data.UTSTrackingDataV2? = tracking
    fun sponsorLandingUrl(): String? = sponsorLandingUrl
}

/** The deep link an exposure sponsor opens, with the tracking its view reports under. */
class SponsorDeepLink(
    @SerializedName("landingUrl") val landingUrl: String? = null,
    @SerializedName("tracking") private var trackingData: com.ebay.kr.montelena.data.UTSTrackingDataV2? = null,
) {
    val tracking: com.ebay.kr.montelena.data.UTSTrackingDataV2?
        get() = trackingData

    fun setTracking(tracking: com.ebay.kr.montelena.data.UTSTrackingDataV2?) {
        trackingData = tracking
    }
}
