/*
 * Models a Gson-parsed response that holds a title and a list of broadcast ad items, and turns
 * them into entries for a diffable list. The title becomes a separate BroadCastItemsTitle through
 * toItemsTitle. Each BroadCastAdItem is both a list entry and a viewdata.HomeShoppingData source,
 * reached through getters over its private fields. Each item's alarm is kept as a nested
 * BroadCastAdItemAlarm.
 */
package com.ebay.kr.vip.presentation.detail.data

import app.shop.viewdata.DiffableItem
import app.display.image.ImageDisplayContent
import app.model.ImageInfo
import app.model.ThumbnailObject
import com.ebay.kr.ralmelix.feature.tracking.atrack.ATrackingData
import com.ebay.kr.ralmelix.feature.vip.customview.LiveModelInterface.SyroTroItemType
import com.ebay.kr.mage.ui.common.DisplayText
import com.ebay.kr.vip.data.ANNATrackingObject
import com.ebay.kr.vip.data.AdItem
import com.google.gson.annotations.SerializedName

data class BroadCastAdItemsResponse(
    @SerializedName("title")
    private val titleStr: String,
    @SerializedName("items")
    private val items: List<BroadCastAdItem>,
) {
    /**
     * Returns the parsed list as it stands, in JSON order; an empty JSON array gives an empty
     * list.
     */
    fun getItems() = items

    /**
     * Builds a new title entry on each call, so two calls give distinct but equal objects, which
     * still match under the title's equals-based isItemsSame.
     */
    fun toItemsTitle() = BroadCastItemsTitle(title = titleStr)

    /**
     * Replaces the generated form and prints titleStr and items in constructor order.
     */
    override fun toString() = "BroadCastAdItemsResponse(titleStr=$titleStr, items=$items)"

    /**
     * Property names are bound to JSON keys through SerializedName, so a property can be renamed
     * only if its annotation keeps the key. Fields with no getter here, such as averagePoint,
     * reviewCount and currentServerTime, still count in equals and hashCode.
     */
    data class BroadCastAdItem(
        @SerializedName("tracking")
        private val tracking: ANNATrackingObject?,
        @SerializedName("aTracking")
        private val aTracking: ATrackingData?,
        @SerializedName("thumbnail")
        private val thumbnail: ThumbnailObject,
        @SerializedName("itemNo")
        private val itemNo: String,
        @SerializedName("itemName")
        private val itemName: String,
        @SerializedName("averagePoint")
        private val averagePoint: Float,
        @SerializedName("reviewCount")
        private val reviewCount: String,
        @SerializedName("landingUrl")
        private val landingUrl: String,
        @SerializedName("finalExposurePriceLabel")
        private val finalExposurePriceLabel: AdItem.ImageText?,
        @SerializedName("finalExposureOriginPrice")
        private val finalExposureOriginPrice: List<DisplayText>?,
        @SerializedName("finalExposureDiscountRate")
        private val finalExposureDiscountRate: List<DisplayText>?,
        @SerializedName("finalExposurePrice")
        private val finalExposurePrice: List<DisplayText>?,
        @SerializedName("additionalExposureDisplays")
        private val additionalExposureDisplays: List<DisplayText>?,
        @SerializedName("syroTroType")
        private val syroTroType: SyroTroItemType?,
        @SerializedName("currentServerTime")
        private val currentServerTime: String,
        @SerializedName("alarm")
        private val alarm: BroadCastAdItemAlarm,
        @SerializedName("broadcastStartDate")
        private val broadcastStartDate: String?,
        @SerializedName("broadcastEndDate")
        private val broadcastEndDate: String?,
        @SerializedName("additionalFees")
        private val additionalFees: List<ImageDisplayContent>?,
    ) : DiffableItem, viewdata.HomeShoppingData {
        override fun getTracking() = tracking

        override fun getThumbnail() = thumbnail

        override fun getItemName() = itemName

        override fun getLandingUrl() = landingUrl

        override fun getItemNo() = itemNo

        fun getSyroTroItemType() = syroTroType

        override fun getFinalExposureOriginPrice() = finalExposureOriginPrice

        override fun getFinalExposureDiscountRate() = finalExposureDiscountRate

        override fun getFinalExposurePrice() = finalExposurePrice

        fun getAlarm() = alarm

        // The broadcast dates stay raw strings, and null when absent; nothing here parses them.
        fun getBroadcastStartDate() = broadcastStartDate

        fun getBroadcastEndDate() = broadcastEndDate

        override fun getAdditionalFees() = additionalFees

        // Uses data-class equality over every constructor field, so two entries with the same
        // itemNo but a different currentServerTime count as different items.
        override fun isItemsSame(other: Any) = equals(other)

        // Returns false for every pair, so an entry matched as the same item is still treated as
        // changed.
        override fun isContentsSame(other: Any) = false

        // Only tracking has a getter; image and targetUrl show up only through equals, hashCode
        // and toString.
        data class BroadCastAdItemAlarm(
            @SerializedName("tracking")
            private val tracking: ANNATrackingObject?,
            @SerializedName("image")
            private val image: ImageInfo,
            @SerializedName("targetUrl")
            private val targetUrl: String,
        ) {
            fun getTracking() = tracking

            override fun toString() = "Alarm(tracking=$tracking, image=$image, targetUrl=$targetUrl)"
        }

        // Lists every constructor field, labelling syroTroType as syroTroItemType; a new
        // field appears here only if added by hand.
        override fun toString(): String {
            return "BroadCastAdItem(tracking=$tracking, aTracking=$aTracking, thumbnail=$thumbnail, itemNo=$itemNo, itemName=$itemName, averagePoint=$averagePoint, reviewCount=$reviewCount, landingUrl=$landingUrl, finalExposurePriceLabel=$finalExposurePriceLabel, finalExposureOriginPrice=$finalExposureOriginPrice, finalExposureDiscountRate=$finalExposureDiscountRate, finalExposurePrice=$finalExposurePrice, additionalExposureDisplays=$additionalExposureDisplays, syroTroItemType=$syroTroType, currentServerTime=$currentServerTime, alarm=$alarm, broadcastStartDate=$broadcastStartDate, broadcastEndDate=$broadcastEndDate, additionalFees=$additionalFees)"
        }
    }
}
