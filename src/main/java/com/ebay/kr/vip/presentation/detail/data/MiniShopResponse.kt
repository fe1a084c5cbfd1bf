package com.ebay.kr.vip.presentation.detail.data

import app.common.BaseExposableItem
import app.display.image.ImageDisplayContent
import app.entity.BadgeData
import app.entity.ClickTarget
import app.entity.ExposureTarget
import app.entity.TabItem
import json.FieldName
import app.model.ImageInfo
import app.model.ThumbnailObject
import com.ebay.kr.ralmelix.feature.tracking.atrack.ATrackingData
import com.ebay.kr.ralmelix.feature.tracking.atrack.AUTData
import com.ebay.kr.mage.ui.common.DisplayText
import com.ebay.kr.vip.data.ANNATrackingObject

/**
 * 미니샵 정보
 */
data class MiniShopResponse(
    @FieldName("logo")
    val logo: ImageInfo,
    @FieldName("title")
    val title: TitleData,
    @FieldName("tags")
    val tags: List<TagData>?,
    @FieldName("pick")
    val pick: PickData?,
    @FieldName("chat")
    val chat: ChatData?,
    @FieldName("tabs")
    val tabs: ArrayList<TabData>?,
    @FieldName("miniShopHome")
    val miniShopHome: MiniShopHomeData?,
    @FieldName("tracking")
    val tracking: ANNATrackingObject,
    @FieldName("aTracking")
    val aTracking: ATrackingData?,
) : ClickTarget, BaseExposableItem() {
    data class TitleData(
        @FieldName("basicDisplays")
        val basicDisplays: List<DisplayText>,
        @FieldName("landingUrl")
        val landingUrl: String,
        @FieldName("tracking")
        val tracking: ANNATrackingObject?,
    )

    data class TagData(
        @FieldName("type")
        val type: String,
        @FieldName("text")
        val text: String,
        @FieldName("textColor")
        val textColor: String,
    ) : BadgeData

    /**
     * isSelected is mutable and part of the constructor, so changing it changes this pick's equals
     * and hashCode.
     */
    data class PickData(
        @FieldName("text")
        val text: String?,
        @FieldName("isSelected")
        var isSelected: Boolean,
        @FieldName("tracking")
        val tracking: ANNATrackingObject?,
    )

    data class ChatData(
        @FieldName("tracking")
        val tracking: ANNATrackingObject?,
        @FieldName("aTracking")
        val aTracking: ATrackingData?,
    )

    data class TabData(
        @FieldName("title")
        val title: TitleData?,
        @FieldName("items")
        val items: List<DealData>,
        @FieldName("tracking")
        val tracking: ANNATrackingObject?,
    ) : TabItem {
        /**
         * Declared outside the constructor, so equals, hashCode and copy ignore it and a copied
         * tab starts unselected.
         */
        private var selected: Boolean = false
        fun isSelected(): Boolean = selected
        /**
         * Only sets the flag and nothing here clears it, so a tab stays selected once marked.
         */
        fun markSelected() {
            selected = true
        }

        /**
         * Separate from the outer TitleData; inside TabData this name refers to this one.
         */
        data class TitleData(
            @FieldName("basicDisplays")
            val basicDisplays: List<DisplayText>,
            @FieldName("backgroundColor")
            val backgroundColor: String,
            @FieldName("selectedBackgroundColor")
            val selectedBackgroundColor: String,
            @FieldName("selectedTextColor")
            val selectedTextColor: String,
        )

        data class DealData(
            @FieldName("thumbnail")
            val thumbnail: ThumbnailObject,
            @FieldName("finalExposureDiscountRate")
            val finalExposureDiscountRate: List<DisplayText>?,
            @FieldName("finalExposurePrice")
            val finalExposurePrice: List<DisplayText>?,
            @FieldName("finalExposureOriginPrice")
            val finalExposureOriginPrice: List<DisplayText>?,
            @FieldName("additionalExposureDisplays")
            val additionalExposureDisplays: List<DisplayText>?,
            @FieldName("itemName")
            val itemName: String,
            @FieldName("landingUrl")
            val landingUrl: String,
            @FieldName("tracking")
            val tracking: ANNATrackingObject,
            @FieldName("additionalFees")
            val additionalFees: List<ImageDisplayContent>?,
            @FieldName("aTracking")
            val aTracking: ATrackingData?,
        ) : ExposureTarget, BaseExposableItem() {
            /**
             * Null when the deal carries no aTracking, so no exposure is reported for it.
             */
            override fun getExposure(): AUTData? = aTracking?.getExposure()

            /**
             * Always false, so no deal is ever treated as having the same contents as another,
             * even an identical copy.
             */
            override fun isContentsSame(other: ExposureTarget): Boolean = false

            /**
             * Always false as well, so no two deals ever count as the same item.
             */
            override fun isItemsSame(other: ExposureTarget): Boolean = false
        }
    }

    data class MiniShopHomeData(
        @FieldName("text")
        val text: String,
        @FieldName("landingUrl")
        val landingUrl: String,
        @FieldName("tracking")
        val tracking: ANNATrackingObject?,
    )

    /**
     * Returns the parsed tab list itself, which is null when the response has no tabs.
     */
    fun getTabList(): List<TabData>? = tabs

    fun getLogoUrl(): String = logo.url

    /**
     * Null when the response has no aTracking.
     */
    override fun getExposure(): AUTData? = aTracking?.getExposure()
}
