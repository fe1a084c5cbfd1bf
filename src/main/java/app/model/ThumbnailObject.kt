package app.model

import com.google.gson.annotations.SerializedName
import app.entity.DetailFlag
import app.entity.DetailHeader
import com.ebay.kr.ralmelix.feature.tracking.atrack.ATrackingData
import com.ebay.kr.mage.ui.common.DisplayText
import com.ebay.kr.vip.data.ANNATrackingObject

/**
 * Equality of a header depends on the equals of each nested part.
 */
class ThumbnailObject : DetailHeader {
    @SerializedName("mainImage")
    private val mainImage: MainImage? = null
    val mainImageAlias: MainImage?
        get() = mainImage

    @SerializedName("adultImage")
    private val adultImage: ImageInfo? = null

    @SerializedName("bigSmileDayImage")
    private val bigSmileDayImage: ImageInfo? = null

    @SerializedName("leftTopTag")
    val leftTopTag: Tag? = null

    @SerializedName("actionButton")
    private val actionButton: ActionButton? = null

    fun getActionButton(): ActionButton? = actionButton

    /**
     * The texts drawn over the image (the item carousel's thumbnails): a title and a label and a
     * sub-label, each with its colour string; absent from headers that carry none.
     */
    @SerializedName("titleInfo")
    val titleInfo: TextInfo? = null

    @SerializedName("label")
    val label: LabelInfo? = null

    @SerializedName("subLabel")
    val subLabel: LabelInfo? = null

    fun getAdultImage(): ImageInfo? = adultImage

    fun getBigSmileDayImage(): ImageInfo? = bigSmileDayImage

    @JvmName("leftTopTagOf")
    fun getLeftTopTag(): Tag? = leftTopTag

    fun getMainImage(): MainImage? = mainImage

    /** The main image's first address, as the landing row (app/vip LandingTextBinding) shows it as its icon. */
    fun getUrl(): String? = mainImage?.getImageUrls()?.firstOrNull()

    /** The main image's alt text ([MainImage.getAltText]), as the landing row reads it out. */
    fun getAltText(): String? = mainImage?.getAltText()

    /** The main image ([getMainImage]), as the option sheet reads its urls. */
    val imageInfo: MainImage?
        get() = mainImage

    /**
     * adultImage and bigSmileDayImage are ImageInfo, which compares by reference, so two
     * separately built headers match on those only when both are null or shared.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ThumbnailObject) return false

        if (mainImage != other.mainImage) return false
        if (adultImage != other.adultImage) return false
        if (bigSmileDayImage != other.bigSmileDayImage) return false
        if (leftTopTag != other.leftTopTag) return false
        if (actionButton != other.actionButton) return false

        return true
    }

    /**
     * Each null part adds 0; parts combine as 31 * result + part, in field order.
     */
    override fun hashCode(): Int {
        var result = mainImage?.hashCode() ?: 0
        result = 31 * result + (adultImage?.hashCode() ?: 0)
        result = 31 * result + (bigSmileDayImage?.hashCode() ?: 0)
        result = 31 * result + (leftTopTag?.hashCode() ?: 0)
        result = 31 * result + (actionButton?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ThumbnailObject(mainImage=$mainImage, adultImage=$adultImage, bigSmileDayImage=$bigSmileDayImage," +
                " leftTopTag=$leftTopTag, actionButton=$actionButton)"
    }

    /**
     * The button's action type is the field annotated with value actionType and alternate type;
     * the type property exposes it read-only.
     */
    class ActionButton : DetailFlag {
        @SerializedName(alternate = ["type"], value = "actionType")
        private var actionType: String? = null
        val type: String?
            get() = actionType

        /** The button's action type ([type]), under the name the item card binding reads it by. */
        fun getActionType(): String? = actionType

        @SerializedName("targetUrl")
        private var targetUrl: String? = null

        @SerializedName("body")
        private var body: String? = null

        @SerializedName("tracking")
        private var tracking: ANNATrackingObject? = null

        @SerializedName("aTracking")
        private var aTracking: ATrackingData? = null

        /**
         * Not part of equals, hashCode or toString, so buttons that differ only in extraValue are
         * equal.
         */
        private var extraValue: String? = null

        /**
         * JSON 에 포함되지 않고 별도로 설정되는 데이터
         * **/
        fun getExtraValue(): String? = extraValue

        /**
         * Only accepts a non-null value, so once set, extraValue cannot be cleared through this
         * setter.
         */
        fun setExtraValue(value: String) {
            extraValue = value
        }

        fun getTracking(): ANNATrackingObject? = tracking

        fun getATracking(): ATrackingData? = aTracking

        /**
         * Compares every annotated field, but not extraValue.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionButton) return false

            if (actionType != other.actionType) return false
            if (targetUrl != other.targetUrl) return false
            if (body != other.body) return false
            if (tracking != other.tracking) return false
            if (aTracking != other.aTracking) return false

            return true
        }

        override fun hashCode(): Int {
            var result = actionType?.hashCode() ?: 0
            result = 31 * result + (targetUrl?.hashCode() ?: 0)
            result = 31 * result + (body?.hashCode() ?: 0)
            result = 31 * result + (tracking?.hashCode() ?: 0)
            result = 31 * result + (aTracking?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "ActionButton(type=$actionType, targetUrl=$targetUrl, body=$body, tracking=$tracking, aTracking=$aTracking)"
        }
    }

    /** The title over a thumbnail: display texts and a colour string. */
    class TextInfo(
        @SerializedName("texts")
        val texts: List<DisplayText>? = null,
        @SerializedName("color")
        val color: String? = null,
    )

    /** A label over a thumbnail: its text and a colour string. */
    class LabelInfo(
        @SerializedName("text")
        val text: String? = null,
        @SerializedName("color")
        val color: String? = null,
    ) {
        /** The label as styled texts (its text in its colour), as the product card draws it; null without text. */
        fun getTexts(): List<com.ebay.kr.mage.ui.common.DisplayText>? =
            text?.let { listOf(com.ebay.kr.mage.ui.common.DisplayText(text = it, color = color)) }
    }

    /**
     * The tag text is a list of display texts shown on a background colour.
     */
    class Tag {
        /** An image tag's url and alt text (the item carousel's cards show the tag as an image). */
        @SerializedName("url")
        val url: String? = null

        @SerializedName("altText")
        val altText: String? = null

        @SerializedName("displayTexts")
        private var displayTexts: MutableList<DisplayText>? = null

        @SerializedName("backgroundColor")
        private var backgroundColor: String? = null

        fun getBackgroundColor(): String? = backgroundColor

        /** The tag's texts, as the group sheet's related items read them. */
        fun getDisplayTexts(): MutableList<DisplayText>? = displayTexts

        val displayTextsAlias: MutableList<DisplayText>?
            get() = displayTexts

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Tag) return false

            // List equality is element by element in order, so the same texts in a different order
            // make tags unequal.
            if (displayTexts != other.displayTexts) return false
            if (backgroundColor != other.backgroundColor) return false

            return true
        }

        override fun hashCode(): Int {
            var result = displayTexts?.hashCode() ?: 0
            result = 31 * result + (backgroundColor?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "Tag(text=$displayTexts, backgroundColor=$backgroundColor)"
        }
    }

    /**
     * The main image keeps an ordered list of image URLs plus one alt text.
     */
    class MainImage {
        @SerializedName("urls")
        private var imageUrls: MutableList<String>? = null

        @SerializedName("altText")
        private var altText: String? = null
        fun getAltText(): String? = altText

        fun getImageUrls(): MutableList<String>? = imageUrls

        /** The image urls ([getImageUrls]). */
        val urls: MutableList<String>?
            get() = imageUrls

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is MainImage) return false

            // URL lists are compared in order; [a, b] and [b, a] are different images.
            if (imageUrls != other.imageUrls) return false
            if (altText != other.altText) return false

            return true
        }

        override fun hashCode(): Int {
            var result = imageUrls?.hashCode() ?: 0
            result = 31 * result + (altText?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "MainImage(urls=$imageUrls, altText=$altText)"
        }
    }
}
