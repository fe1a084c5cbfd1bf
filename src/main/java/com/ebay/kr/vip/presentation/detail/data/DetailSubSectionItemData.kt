/*
 * Gson-mapped model of one detail sub-section entry: a type tag plus a Data payload whose JSON
 * keys are bound by SerializedName. Data implements several entity interfaces at once, so one
 * parsed object can be used wherever any of those roles is expected. Its nested classes model the
 * refresh button, the nudge landing link, the statistics bars, the per-service slots with their
 * shipping details, and an inner content block. DetailSubSectionData is a separate row payload
 * whose properties all have defaults.
 */
package com.ebay.kr.vip.presentation.detail.data

import app.entity.DetailContent
import app.entity.DetailEntry
import app.entity.DetailMarker
import app.entity.DetailPayload
import app.entity.DetailRefreshButton
import app.entity.DetailSection
import app.entity.DetailSectionModel
import app.entity.DetailShippingInfo
import app.model.ImageInfo
import app.model.OpenCloseTracking
import app.shop.viewdata.RelatedItemDisplayTypeMappings
import app.statistics.StatisticsItem
import com.ebay.kr.ralmelix.feature.vip.data.DetailSubSectionItemInfo
import com.ebay.kr.mage.ui.common.DisplayText
import com.ebay.kr.vip.data.ANNATrackingObject

/**
 * Reads "type" and "data" and exposes both as overrides of DetailEntry, so the type can be checked
 * before the payload is used.
 */
data class DetailSubSectionItemData(
    @com.google.gson.annotations.SerializedName("type")
    override val type: DetailSubSectionItemInfo.SubsectionType,
    @com.google.gson.annotations.SerializedName("data")
    override val data: Data,
) : DetailEntry {
    /**
     * Several JSON keys differ from the property names: "coreText" fills title, "statistics" fills
     * statisticsBarViewDatas and "noticeText" fills additionalRemark. backgroundColor, landing,
     * title, statisticsExpanded and isWarning are declared non-nullable; every other field is
     * nullable.
     */
    data class Data(
        @com.google.gson.annotations.SerializedName("serverTime")
        override val serverTime: String?,
        @com.google.gson.annotations.SerializedName("cutOffTime")
        override val cutOffTime: String?,
        @com.google.gson.annotations.SerializedName("refreshButton")
        override val refreshButton: RefreshButton?,

        @com.google.gson.annotations.SerializedName("icon")
        override val icon: ImageInfo?,
        @com.google.gson.annotations.SerializedName("basicDisplays")
        override val basicDisplays: List<DisplayText>?,
        @com.google.gson.annotations.SerializedName("secondaryDisplays")
        override val secondaryDisplays: List<DisplayText>?,
        @com.google.gson.annotations.SerializedName("tertiaryDisplays")
        override val tertiaryDisplays: List<DisplayText>?,

        @com.google.gson.annotations.SerializedName("image")
        override val image: ImageInfo?,
        @com.google.gson.annotations.SerializedName("guide")
        override val guide: ShippingModuleResponse.GuideData?,

        @com.google.gson.annotations.SerializedName("backgroundColor")
        val backgroundColor: String,
        @com.google.gson.annotations.SerializedName("landing")
        val landing: NudgeLanding,

        @com.google.gson.annotations.SerializedName("coreText")
        override val title: String,
        @com.google.gson.annotations.SerializedName("statistics")
        val statisticsBarViewDatas: List<StatisticsBar>?,
        @com.google.gson.annotations.SerializedName("statisticsExpanded")
        val statisticsExpanded: Boolean,
        @com.google.gson.annotations.SerializedName("noticeText")
        val additionalRemark: String?,
        @com.google.gson.annotations.SerializedName("isWarning")
        override val isWarning: Boolean,
        @com.google.gson.annotations.SerializedName("foldTracking")
        val foldTracking: OpenCloseTracking?,

        @com.google.gson.annotations.SerializedName("slots")
        val slots: List<DetailSubSectionSlot>?,

        @com.google.gson.annotations.SerializedName("content")
        val content: Content?,
    ) : DetailContent, DetailShippingInfo, DetailPayload, RelatedItemDisplayTypeMappings, DetailSection {
        // Holds only the tracking object for the refresh button; it implements DetailRefreshButton
        // so Data can return it through that interface.
        data class RefreshButton(
            @com.google.gson.annotations.SerializedName("tracking")
            val tracking: ANNATrackingObject?,
        ) : DetailRefreshButton

        // The nudge link: the texts to show and the url to open are required, while tracking may
        // be null.
        data class NudgeLanding(
            @com.google.gson.annotations.SerializedName("text")
            val text: List<DisplayText>,
            @com.google.gson.annotations.SerializedName("url")
            val url: String,
            @com.google.gson.annotations.SerializedName("tracking")
            val tracking: ANNATrackingObject?,
        )

        // One bar of the statistics list: "text" is stored in strArrivalInfo, "selected" in
        // isSelected, and "statistic" stays a string until getPercentage converts it.
        data class StatisticsBar(
            @com.google.gson.annotations.SerializedName("text")
            val strArrivalInfo: String,
            @com.google.gson.annotations.SerializedName("statistic")
            val percentageStatistic: String,
            @com.google.gson.annotations.SerializedName("selected")
            val isSelected: Boolean,
        ) :
            StatisticsItem {
            // Falls back to 0 when the statistic is not a number.
            fun getPercentage(): Int {
                // The conversion uses String.toInt, so "42" gives 42 but "42%", "12.5" and
                // "3000000000" (above Int range) all make it throw, and runCatching turns each of
                // those into 0.
                return runCatching { percentageStatistic.toInt() }.getOrDefault(0)
            }
        }

        // A per-service slot: isDefaultSlot marks the default one, serviceType names its service,
        // and its shipping details list is non-nullable. tracking is private, so nothing outside
        // the slot can read it.
        data class DetailSubSectionSlot(
            @com.google.gson.annotations.SerializedName("isDefaultSlot")
            val isDefaultSlot: Boolean,
            @com.google.gson.annotations.SerializedName("serviceType")
            val serviceType: String,
            @com.google.gson.annotations.SerializedName("smileFreshShippingDetails")
            val smileShippingDetails: List<SmileFreshShippingDetail>,
            @com.google.gson.annotations.SerializedName("tracking")
            private val tracking: ANNATrackingObject?,
        ) : DetailSectionModel {
            /**
             * The "icon" key is read here as a plain URL string, unlike the ImageInfo icons in
             * Data. "basicDisplays" fills textDetail and "secondaryDisplays" fills
             * secondaryDetail.
             */
            data class SmileFreshShippingDetail(
                @com.google.gson.annotations.SerializedName("icon")
                val urlImage: String?,
                @com.google.gson.annotations.SerializedName("basicDisplays")
                val textDetail: List<DisplayText>?,
                @com.google.gson.annotations.SerializedName("secondaryDisplays")
                val secondaryDetail: List<DisplayText>?,
            ) : DetailMarker
        }

        // Nested block carrying its own basicDisplays and guide, under the same JSON keys as the
        // top-level Data fields but read separately.
        data class Content(
            @com.google.gson.annotations.SerializedName("basicDisplays")
            val basicDisplays: List<DisplayText>?,
            @com.google.gson.annotations.SerializedName("guide")
            val guide: ShippingModuleResponse.GuideData?,
        )
    }

    /**
     * A one-line sub-section row of the item page: an icon and a title on a coloured, rounded
     * background, and a link text at the end that opens [Link.landingUrl]
     * (feature.vip.composable's DetailSubSectionRow draws it).
     */
    data class DetailSubSectionData(
        @com.google.gson.annotations.SerializedName("backgroundColor")
        val backgroundColor: String = "",
        @com.google.gson.annotations.SerializedName("icon")
        val icon: ImageInfo? = null,
        @com.google.gson.annotations.SerializedName("title")
        val title: List<DisplayText>? = null,
        @com.google.gson.annotations.SerializedName("link")
        val link: Link? = null,
    ) : DetailPayload {
        /** The row's link: its texts and the page it opens. */
        data class Link(
            @com.google.gson.annotations.SerializedName("texts")
            val texts: List<DisplayText>? = null,
            @com.google.gson.annotations.SerializedName("landingUrl")
            val landingUrl: String? = null,
        )
    }
}
