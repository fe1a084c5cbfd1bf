package com.ebay.kr.main.domain.home.content.section.data

import com.google.gson.annotations.SerializedName
import app.display.image.ImageComponentData
import app.home.model2.ItemComponentModelV2
import app.home.model2.OnAirLiveAlarmButton
import app.home.model2.OnAirLiveInfo
import app.tracking5.DataTracking

/**
 * Every constructor parameter has a default, so on the JVM a no-argument constructor exists and
 * Gson keeps these defaults for absent keys. An explicit JSON null still replaces them with null.
 */
data class BroadcastComponentModel(
    @SerializedName("item") val item: ItemComponentModelV2? = null,
    @SerializedName("onAirLiveItemInfo") val onAirLiveItemInfo: OnAirLiveInfo? = null,
    @SerializedName("imageLabel") val imageLabel: ImageLabel? = null,
    @SerializedName("onAirLiveAlarmButton") val onAirLiveAlarmButton: OnAirLiveAlarmButton? = null,
    @SerializedName("shortsInfo") val shortsInfo: ShortsInfo? = null,
    @SerializedName("broadcastType") val broadcastType: BroadcastType? = BroadcastType.NONE,
    @SerializedName("campaignTag") val campaignTag: ImageComponentData? = null,
) {
    /**
     * The JSON must send NONE, LIVE or SHORTS exactly. Any other string deserializes to null, not
     * NONE.
     */
    enum class BroadcastType {
        NONE,
        LIVE,
        SHORTS
    }

    /**
     * The component's tracking, as the tab holder's resume reads its impression code: its item's
     * data tracking, or the live information's when the component has no item tracking.
     */
    val tracking: app.home.ModuleDataTracking?
        get() = (item?.dataTracking ?: onAirLiveItemInfo?.dataTracking)?.let { app.home.ModuleDataTracking(it) }

    /** The live's info ([onAirLiveItemInfo]), under the name the module's event adapter reads it. */
    val onAirLiveInfo: OnAirLiveInfo?
        get() = onAirLiveItemInfo

    /** The same live info, as the broadcast module's section mapper reads it for a LIVE card. */
    val live: OnAirLiveInfo?
        get() = onAirLiveItemInfo

    /** The campaign tag image ([campaignTag]), which the section mapper puts on the video card as its sale tag. */
    val image: ImageComponentData?
        get() = campaignTag

    /** The card's item ([item]), under the name the module's event adapter reads it. */
    val itemComponent: ItemComponentModelV2?
        get() = item

    /** This component with [button] as its alarm button (the card state applies a stored subscription flag so). */
    fun withOnAirLiveAlarmButton(button: OnAirLiveAlarmButton?): BroadcastComponentModel =
        copy(onAirLiveAlarmButton = button)

    /**
     * onAirLiveItemInfo is printed under the label onAirLiveInfo.
     */
    override fun toString(): String {
        return "BroadcastComponentModel(item=$item, onAirLiveInfo=$onAirLiveItemInfo, imageLabel=$imageLabel, onAirLiveAlarmButton=$onAirLiveAlarmButton, shortsInfo=$shortsInfo, broadcastType=$broadcastType, campaignTag=$campaignTag)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BroadcastComponentModel) return false

        if (item != other.item) return false
        if (onAirLiveItemInfo != other.onAirLiveItemInfo) return false
        if (imageLabel != other.imageLabel) return false
        if (onAirLiveAlarmButton != other.onAirLiveAlarmButton) return false
        if (shortsInfo != other.shortsInfo) return false
        if (broadcastType != other.broadcastType) return false
        if (campaignTag != other.campaignTag) return false

        return true
    }

    override fun hashCode(): Int {
        var result = item?.hashCode() ?: 0
        result = 31 * result + (onAirLiveItemInfo?.hashCode() ?: 0)
        result = 31 * result + (imageLabel?.hashCode() ?: 0)
        result = 31 * result + (onAirLiveAlarmButton?.hashCode() ?: 0)
        result = 31 * result + (shortsInfo?.hashCode() ?: 0)
        // Enum hashCode is identity-based, so this hash is not stable across runs.
        result = 31 * result + (broadcastType?.hashCode() ?: 0)
        result = 31 * result + (campaignTag?.hashCode() ?: 0)
        return result
    }

    class ShortsInfo {
        override fun toString(): String {
            return "ShortsInfo(clipInfo=$clipInfo)"
        }

        /**
         * A val with no constructor parameter, so only reflective deserialization fills it. An
         * instance built in code keeps clipInfo null.
         */
        @SerializedName("clipInfo") val clipInfo: ClipInfo? = null

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ShortsInfo) return false

            if (clipInfo != other.clipInfo) return false

            return true
        }

        override fun hashCode(): Int {
            return clipInfo?.hashCode() ?: 0
        }

        class ClipInfo {

            /**
             * Like clipInfo, these vals are set only by reflective deserialization. Instances
             * built in code keep every field null.
             */
            @SerializedName("clipSeq") val clipSeq: Long? = null
            @SerializedName("clipName") val clipName: String? = null
            @SerializedName("viewCount") val viewCount: String? = null
            @SerializedName("url") val url: String? = null
            @SerializedName("previewUrl") val previewUrl: String? = null
            @SerializedName("introImageUrl") val introImageUrl: String? = null
            @SerializedName("dataTracking") val dataTracking: DataTracking? = null

            /** The page the clip's video opens ([url]), as the broadcast card's video click hands it on. */
            val videoId: String?
                get() = url

            /** The clip's tracking ([dataTracking]), sent with the video click. */
            val videoTracking: DataTracking?
                get() = dataTracking

            override fun toString(): String {
                return "ClipInfo(clipSeq=$clipSeq, clipName=$clipName, viewCount=$viewCount, url=$url, previewUrl=$previewUrl, introImageUrl=$introImageUrl, dataTracking=$dataTracking)"
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is ClipInfo) return false

                if (clipSeq != other.clipSeq) return false
                if (clipName != other.clipName) return false
                if (viewCount != other.viewCount) return false
                if (url != other.url) return false
                if (previewUrl != other.previewUrl) return false
                if (introImageUrl != other.introImageUrl) return false
                if (dataTracking != other.dataTracking) return false

                return true
            }

            override fun hashCode(): Int {
                var result = clipSeq?.hashCode() ?: 0
                result = 31 * result + (clipName?.hashCode() ?: 0)
                result = 31 * result + (viewCount?.hashCode() ?: 0)
                result = 31 * result + (url?.hashCode() ?: 0)
                result = 31 * result + (previewUrl?.hashCode() ?: 0)
                result = 31 * result + (introImageUrl?.hashCode() ?: 0)
                result = 31 * result + (dataTracking?.hashCode() ?: 0)
                return result
            }
        }
    }
}
