/*
 * Gson-mapped model of a mini shop block, holding its logo, title, tags, pick toggle, chat, tabs
 * of deals, home link and tracking data. The top-level response and each deal report exposure by
 * reading the `exposure` of their optional aTracking, so a missing aTracking gives null exposure.
 * Tabs keep a selection flag that is not filled from the constructor, while the pick keeps a
 * mutable `isSelected` that comes from the JSON.
 */
package com.ebay.kr.vip.presentation.detail.data

import app.common.BaseExposableItem
import app.display.image.ImageDisplayContent
import app.entity.BadgeData
import app.entity.ClickTarget
import app.entity.ExposureTarget
import app.entity.TabItem
import com.google.gson.annotations.SerializedName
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
    @SerializedName("logo")
    val logo: ImageInfo,
    @SerializedName("title")
    val title: TitleData,
    @SerializedName("tags")
    val tags: List<TagData>?,
    @SerializedName("pick")
    val pick: PickData?,
    @SerializedName("chat")
    val chat: ChatData?,
    @SerializedName("tabs")
    val tabs: ArrayList<TabData>?,
    @SerializedName("miniShopHome")
    val miniShopHome: MiniShopHomeData?,
    @SerializedName("tracking")
    val tracking: ANNATrackingObject,
    @SerializedName("aTracking")
    val aTracking: ATrackingData?,
) : ClickTarget, BaseExposableItem() {
    /**
     * Title of the whole shop; TabData declares its own TitleData, which is the one its `title`
     * field uses.
     */
    data class TitleData(
        @SerializedName("basicDisplays")
        val basicDisplays: List<DisplayText>,
        @SerializedName("landingUrl")
        val landingUrl: String,
        @SerializedName("tracking")
        val tracking: ANNATrackingObject?,
    )

    data class TagData(
        @SerializedName("type")
        val type: String,
        @SerializedName("text")
        val text: String,
        @SerializedName("textColor")
        val textColor: String,
    ) : BadgeData

    /**
     * isSelected is a var so the pick state can change in place after parsing; every other field
     * here is read-only.
     */
    data class PickData(
        @SerializedName("text")
        val text: String?,
        @SerializedName("isSelected")
        var isSelected: Boolean,
        @SerializedName("tracking")
        val tracking: ANNATrackingObject?,
    )

    data class ChatData(
        @SerializedName("tracking")
        val tracking: ANNATrackingObject?,
        @SerializedName("aTracking")
        val aTracking: ATrackingData?,
    )

    /**
     * One tab of deals; its nested TitleData shadows the outer one inside this class, so its title
     * carries colours rather than a landing URL or tracking.
     */
    data class TabData(
        @SerializedName("title")
        val title: TitleData?,
        @SerializedName("items")
        val items: List<DealData>,
        @SerializedName("tracking")
        val tracking: ANNATrackingObject?,
    ) : TabItem {
        /**
         * Declared in the body rather than the constructor, so it is left out of the data-class
         * equals, hashCode, copy and toString, and starts false on each new instance.
         */
        private var selected: Boolean = false
        fun isSelected(): Boolean = selected
        /**
         * Nothing sets the flag back to false, so once marked, a tab reports selected for the life
         * of the object.
         */
        fun markSelected() {
            selected = true
        }

        data class TitleData(
            @SerializedName("basicDisplays")
            val basicDisplays: List<DisplayText>,
            @SerializedName("backgroundColor")
            val backgroundColor: String,
            @SerializedName("selectedBackgroundColor")
            val selectedBackgroundColor: String,
            @SerializedName("selectedTextColor")
            val selectedTextColor: String,
        )

        data class DealData(
            @SerializedName("thumbnail")
            val thumbnail: ThumbnailObject,
            @SerializedName("finalExposureDiscountRate")
            val finalExposureDiscountRate: List<DisplayText>?,
            @SerializedName("finalExposurePrice")
            val finalExposurePrice: List<DisplayText>?,
            @SerializedName("finalExposureOriginPrice")
            val finalExposureOriginPrice: List<DisplayText>?,
            @SerializedName("additionalExposureDisplays")
            val additionalExposureDisplays: List<DisplayText>?,
            @SerializedName("itemName")
            val itemName: String,
            @SerializedName("landingUrl")
            val landingUrl: String,
            @SerializedName("tracking")
            val tracking: ANNATrackingObject,
            @SerializedName("additionalFees")
            val additionalFees: List<ImageDisplayContent>?,
            @SerializedName("aTracking")
            val aTracking: ATrackingData?,
        ) : ExposureTarget, BaseExposableItem() {
            override val exposure: AUTData? get() = aTracking?.exposure

            /**
             * Always false, even when compared with itself, so any comparison treats every deal as
             * different content.
             */
            override fun isContentsSame(other: Any?): Boolean = false

            /**
             * Likewise always false, so no two deals are ever reported as the same item.
             */
            override fun isItemsSame(other: Any?): Boolean = false
        }
    }

    data class MiniShopHomeData(
        @SerializedName("text")
        val text: String,
        @SerializedName("landingUrl")
        val landingUrl: String,
        @SerializedName("tracking")
        val tracking: ANNATrackingObject?,
    )

    fun getTabList(): List<TabData>? = tabs

    /**
     * Falls back to an empty string when the logo gives no URL, so callers always get a non-null
     * value.
     */
    fun getLogoUrl(): String = logo.getUrl() ?: ""

    override val exposure: AUTData? get() = aTracking?.exposure
}
