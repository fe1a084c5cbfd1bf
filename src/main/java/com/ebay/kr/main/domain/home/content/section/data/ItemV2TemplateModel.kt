/*
 * Gson-mapped template for an item section. It holds a title, a banner, tabbed item lists, an
 * action button, background metadata and tracking. Derived getters expose the first tab, plus an
 * image ratio that is inverted from the raw server value.
 */
package com.ebay.kr.main.domain.home.content.section.data

import app.home.model2.BannerListComponentViewModel
import app.home.model2.ItemComponentModelV2
import app.home.model2.RepresentativeBannerComponentModel
import app.home.model2.TitleComponentModel
import app.tracking5.DataTracking
import com.ebay.kr.ralmelix.feature.tracking.atrack.ATrackingData
import com.google.gson.annotations.SerializedName

/**
 * Every field is optional. showBottomDivider defaults to false when absent.
 */
data class ItemV2TemplateModel(
    @SerializedName("titleArea")
    val titleArea: TitleComponentModel? = null,
    @SerializedName("representativeBanner")
    val representativeBanner: RepresentativeBannerComponentModel? = null,
    @SerializedName("tabs")
    val tabs: List<TabComponentModel<ItemComponentModelV2>>? = null,
    @SerializedName("actionButton")
    val actionButton: ActionButtonComponentModel? = null,
    @SerializedName("itemImageRatio")
    val rawItemImageRatio: Float? = null,
    @SerializedName("lottieUrl")
    val lottieUrl: String? = null,
    @SerializedName("showBottomDivider")
    val showBottomDivider: Boolean = false,
    @SerializedName("metadata")
    val metadata: TemplateMetadata? = null,
    @SerializedName("aTracking")
    val aTrackingData: ATrackingData? = null,
    @SerializedName("dataTracking")
    val dataTracking: DataTracking? = null,
    @SerializedName("bannerList")
    val bannerList: BannerListComponentViewModel? = null,
) {
    /**
     * Styling for the section background. backgroundHeightType defaults to NONE when the data is
     * built in Kotlin without that argument.
     */
    data class TemplateMetadata(
        @SerializedName("backgroundGradientColors")
        val backgroundGradientColors: List<String>? = null,
        @SerializedName("backgroundHeightType")
        val backgroundHeightType: BackgroundHeightType? = BackgroundHeightType.NONE,
        @SerializedName("backgroundImageUrl")
        val backgroundImageUrl: String? = null,
    ) {
        enum class BackgroundHeightType {
            @SerializedName("NONE")
            NONE,

            @SerializedName("MIDDLE")
            MIDDLE,
            /**
             * This semicolon ends the constant list so the companion object can follow.
             */
            ;

            companion object {
                /**
                 * The height type that keeps the module background (ItemSectionFactory's name for
                 * it): MIDDLE, the one BackgroundStyleMapper builds a fill for.
                 */
                @JvmField
                val RATIO = MIDDLE
            }
        }
    }

    /** The section's tracking ([aTrackingData]), under the name the theme-deal rows are built from. */
    val aTracking: ATrackingData?
        get() = aTrackingData

    /**
     * Null when tabs is null or empty, because getOrNull avoids an out-of-range error.
     */
    val firstTab: TabComponentModel<ItemComponentModelV2>?
        get() = tabs?.getOrNull(0)

    /**
     * The reciprocal of the raw ratio, or null if the raw ratio is null.
     */
    val inverseItemImageRatio: Float?
        get() = rawItemImageRatio?.let {
            // The positive check guards against dividing by zero. For example, 0.75 gives about
            // 1.333, while 0 or -1 gives null.
            when {
                it > 0 -> 1 / it
                else -> null
            }
        }

    /** The ratio the item cards are built with: [inverseItemImageRatio], as BroadcastTemplateModel names it. */
    val itemImageRatio: Float?
        get() = inverseItemImageRatio
}
