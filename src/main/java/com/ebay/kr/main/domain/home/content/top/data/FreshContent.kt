/*
 * Carries the fresh content line's server fields: Gson fills the private constructor properties by
 * their @SerializedName keys, and the rest of the app reads them only through the accessor
 * functions, which offer no way to change them. Every constructor parameter has a default, so
 * Kotlin also gives the class a no-argument constructor, and a field missing from the response
 * keeps its default: null, or false for isAnimated.
 */
package com.ebay.kr.main.domain.home.content.top.data

import com.ebay.kr.montelena.data.UTSTrackingDataV2
import com.google.gson.annotations.SerializedName

/**
 * The fresh content line of the home's top: the primary text (clickable when logged in), the
 * corner text (clickable when logged out), the default and icon banners and their tracking.
 */
class FreshContent(
    @SerializedName("primaryText") private val primaryText: String? = null,
    @SerializedName("primaryLandingUrl") private val primaryLandingUrl: String? = null,
    @SerializedName("primaryTracking") private val primaryTracking: UTSTrackingDataV2? = null,
    @SerializedName("isPrimaryClickable") private val isPrimaryClickable: Boolean? = null,
    @SerializedName("subText") private val subText: String? = null,
    @SerializedName("subLandingUrl") private val subLandingUrl: String? = null,
    @SerializedName("subTracking") private val subTracking: UTSTrackingDataV2? = null,
    @SerializedName("defaultBannerUrl") private val defaultBannerUrl: String? = null,
    @SerializedName("iconBannerUrl") private val iconBannerUrl: String? = null,
    @SerializedName("iconBannerDescription") private val iconBannerDescription: String? = null,
    @SerializedName("iconBannerLandingUrl") private val iconBannerLandingUrl: String? = null,
    @SerializedName("iconBannerTracking") private val iconBannerTracking: UTSTrackingDataV2? = null,
    @SerializedName("impressionTracking") private val impressionTracking: UTSTrackingDataV2? = null,
    @SerializedName("isAnimated") private val isAnimated: Boolean = false,
    @SerializedName("analyticsEnabled") private val analyticsEnabled: Boolean? = null,
) {
    /**
     * The primary text, its landing page and its tracking; each is null when the response left it
     * out.
     */
    fun primaryText(): String? = primaryText
    fun primaryLandingUrl(): String? = primaryLandingUrl
    fun primaryTracking(): UTSTrackingDataV2? = primaryTracking
    /**
     * Null when the server sent no flag, which callers can tell apart from an explicit false.
     */
    fun isPrimaryClickable(): Boolean? = isPrimaryClickable
    fun subText(): String? = subText
    fun subLandingUrl(): String? = subLandingUrl
    fun subTracking(): UTSTrackingDataV2? = subTracking
    fun defaultBannerUrl(): String? = defaultBannerUrl
    fun iconBannerUrl(): String? = iconBannerUrl
    fun iconBannerDescription(): String? = iconBannerDescription
    fun iconBannerLandingUrl(): String? = iconBannerLandingUrl
    fun iconBannerTracking(): UTSTrackingDataV2? = iconBannerTracking
    fun impressionTracking(): UTSTrackingDataV2? = impressionTracking
    /**
     * Never null: false when the response has no isAnimated key.
     */
    fun isAnimated(): Boolean = isAnimated
    /**
     * Like isPrimaryClickable, a three-way value: true, false, or null when absent.
     */
    fun analyticsEnabled(): Boolean? = analyticsEnabled
}
