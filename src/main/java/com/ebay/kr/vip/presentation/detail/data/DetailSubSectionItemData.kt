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

data class DetailSubSectionItemData(
    @Tf.b_2("type")
    override val type: DetailSubSectionItemInfo.SubsectionType,
    @Tf.b_2("data")
    override val data: Data,
) : DetailEntry {
    /**
     * Several properties use other keys: title reads "coreText", additionalRemark reads
     * "noticeText", statisticsBarViewDatas reads "statistics". Unlike most fields,
     * backgroundColor, landing, title, statisticsExpanded and isWarning are non-null.
     */
    data class Data(
        @Tf.b_2("serverTime")
        override val serverTime: String?,
        @Tf.b_2("cutOffTime")
        override val cutOffTime: String?,
        @Tf.b_2("refreshButton")
        override val refreshButton: RefreshButton?,

        @Tf.b_2("icon")
        override val icon: ImageInfo?,
        @Tf.b_2("basicDisplays")
        override val basicDisplays: List<DisplayText>?,
        @Tf.b_2("secondaryDisplays")
        override val secondaryDisplays: List<DisplayText>?,
        @Tf.b_2("tertiaryDisplays")
        override val tertiaryDisplays: List<DisplayText>?,

        @Tf.b_2("image")
        override val image: ImageInfo?,
        @Tf.b_2("guide")
        override val guide: ShippingModuleResponse.GuideData?,

        @Tf.b_2("backgroundColor")
        val backgroundColor: String,
        @Tf.b_2("landing")
        val landing: NudgeLanding,

        @Tf.b_2("coreText")
        val title: String,
        @Tf.b_2("statistics")
        val statisticsBarViewDatas: List<StatisticsBar>?,
        @Tf.b_2("statisticsExpanded")
        val statisticsExpanded: Boolean,
        @Tf.b_2("noticeText")
        val additionalRemark: String?,
        @Tf.b_2("isWarning")
        override val isWarning: Boolean,
        @Tf.b_2("foldTracking")
        val foldTracking: OpenCloseTracking?,

        @Tf.b_2("slots")
        val slots: List<DetailSubSectionSlot>?,

        @Tf.b_2("content")
        val content: Content?,
    ) : DetailContent, DetailShippingInfo, DetailPayload, RelatedItemDisplayTypeMappings, DetailSection {
        data class RefreshButton(
            @Tf.b_2("tracking")
            val tracking: ANNATrackingObject?,
        ) : DetailRefreshButton

        data class NudgeLanding(
            @Tf.b_2("text")
            val text: List<DisplayText>,
            @Tf.b_2("url")
            val url: String,
            @Tf.b_2("tracking")
            val tracking: ANNATrackingObject?,
        )

        // The statistic arrives as a String and becomes a number only through getPercentage.
        data class StatisticsBar(
            @Tf.b_2("text")
            val strArrivalInfo: String,
            @Tf.b_2("statistic")
            val percentageStatistic: String,
            @Tf.b_2("selected")
            val isSelected: Boolean,
        ) :
            StatisticsItem {
            // Falls back to 0 when the statistic is not a number.
            fun getPercentage(): Int {
                // toInt rejects "12.5", "45%", blanks and values beyond Int range, so each of
                // these gives 0; "45" gives 45.
                return runCatching { percentageStatistic.toInt() }.getOrDefault(0)
            }
        }

        // tracking is private, so code outside this slot cannot read it.
        data class DetailSubSectionSlot(
            @Tf.b_2("isDefaultSlot")
            val isDefaultSlot: Boolean,
            @Tf.b_2("serviceType")
            val serviceType: String,
            @Tf.b_2("smileFreshShippingDetails")
            val smileShippingDetails: List<SmileFreshShippingDetail>,
            @Tf.b_2("tracking")
            private val tracking: ANNATrackingObject?,
        ) : DetailSectionModel {
            /**
             * Unlike the ImageInfo icons elsewhere, the "icon" key here is read as a plain String.
             */
            data class SmileFreshShippingDetail(
                @Tf.b_2("icon")
                val urlImage: String?,
                @Tf.b_2("basicDisplays")
                val textDetail: List<DisplayText>?,
                @Tf.b_2("secondaryDisplays")
                val secondaryDetail: List<DisplayText>?,
            ) : DetailMarker
        }

        // Reads the same "basicDisplays" and "guide" keys as Data, one level deeper.
        data class Content(
            @Tf.b_2("basicDisplays")
            val basicDisplays: List<DisplayText>?,
            @Tf.b_2("guide")
            val guide: ShippingModuleResponse.GuideData?,
        )
    }
}
