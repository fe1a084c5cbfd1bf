/*
 * Models a floating-layer response for the item page, with fields mapped to JSON keys through
 * Gson's @SerializedName. It carries a share button, with its tooltip texts and reward policy,
 * plus tracking data for the share, tooltip, tooltip-close and go-top actions. The outer class and
 * both nested classes keep value equality over all their fields. The outer class's several
 * accessors all return the same share button under different names. Every field is a nullable var
 * left null when its key is absent from the JSON.
 */
package vip

import com.google.gson.annotations.SerializedName
import viewdata.ShopViewData
import com.ebay.kr.montelena.data.UTSTrackingDataV2
import com.ebay.kr.mage.ui.common.DisplayText

class FloatingLayerResponse : ShopViewData {
    @SerializedName("shareButton")
    var shareButton: ShareButton? = null

    @SerializedName("tracking")
    var tracking: RewardShareTracking? = null

    /**
     * Lets callers destructure the response, as in val (button) = response, which yields only the
     * share button. No component2 exists, so tracking cannot be destructured this way.
     */
    operator fun component1(): ShareButton? = shareButton

    /** The share button ([shareButton]). */
    val shareButtonData: ShareButton?
        get() = shareButton

    /** The share button ([shareButton]), whose tooltip (balloon) the item page shows. */
    val tooltip: ShareButton?
        get() = shareButton

    /** The share button ([shareButton]): its reward policy (sequence, hide duration, page). */
    fun rewardPolicy(): ShareButton? = shareButton

    /** The share tracking ([tracking]). */
    fun tracking(): RewardShareTracking? = tracking

    /** The share button ([shareButton]), as the item page's scroll listener reads its description. */
    fun shareInfo(): ShareButton? = shareButton

    /**
     * Two responses are equal when their share buttons and tracking objects are equal. Those
     * nested equals methods compare every field in turn.
     */
    override fun equals(other: Any?): Boolean {
        when {
            this === other -> return true
            other !is FloatingLayerResponse -> return false
            shareButton != other.shareButton -> return false
            tracking != other.tracking -> return false
            else -> return true
        }
    }

    override fun hashCode(): Int {
        // A null part contributes 0, so a response with both parts null hashes to 0*31 + 0 = 0.
        return ((shareButton?.hashCode() ?: 0) * 31) + (tracking?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "FloatingLayerResponse(shareButton=$shareButton, tracking=$tracking)"
    }

    /**
     * Holds one tracking payload per user action: the share click, the tooltip, the tooltip close
     * and going to the top. Each payload is null when its key is absent.
     */
    class RewardShareTracking{
        @SerializedName("bottomShare")
        var bottomShare: UTSTrackingDataV2? = null

        @SerializedName("bottomToolTip")
        var bottomToolTip: UTSTrackingDataV2? = null

        @SerializedName("closeBottomToolTip")
        var closeBottomToolTip: UTSTrackingDataV2? = null

        @SerializedName("goTop")
        var goTop: UTSTrackingDataV2? = null

        /** The tooltip's close click ([closeBottomToolTip]). */
        fun closeClick(): UTSTrackingDataV2? = closeBottomToolTip

        /** The share button's click ([bottomShare]). */
        fun shareClick(): UTSTrackingDataV2? = bottomShare

        /**
         * Compares the four payloads in declaration order and returns at the first difference. Two
         * nulls count as equal.
         */
        override fun equals(other: Any?): Boolean {
            when {
            this === other -> return true
            other !is RewardShareTracking -> return false
            bottomShare != other.bottomShare -> return false
            bottomToolTip != other.bottomToolTip -> return false
            closeBottomToolTip != other.closeBottomToolTip -> return false
            else -> return goTop == other.goTop
            }
        }

        override fun hashCode(): Int {
            return ((bottomShare!!.hashCode() * 31 + bottomToolTip!!.hashCode()) * 31 + closeBottomToolTip!!.hashCode()) * 31 + goTop!!.hashCode()
        }

        override fun toString(): String {
            return "RewardShareTracking(bottomShare=$bottomShare, bottomToolTip=$bottomToolTip, closeBottomToolTip=$closeBottomToolTip, goTop=$goTop)"
        }
    }

    /**
     * Describes the share button: its alt text, colour, tooltip texts and share page URL. It also
     * holds a policy sequence and a hide duration, whose unit is given separately as a string in
     * buttonHideTimeUnit.
     */
    class ShareButton {
        @SerializedName("altText")
        var altText: String? = null

        @SerializedName("policySequence")
        var policySequence: Int? = null

        @SerializedName("buttonColor")
        var buttonColor: String? = null

        @SerializedName("buttonHideTimeDuration")
        var buttonHideTimeDuration: Int? = null

        @SerializedName("buttonHideTimeUnit")
        var buttonHideTimeUnit: String? = null

        @SerializedName("balloon")
        var balloon: List<DisplayText>? = null

        @SerializedName("sharePopupUrl")
        var sharePopupUrl: String? = null

        /** The tooltip's texts ([balloon]). */
        val contents: List<DisplayText>?
            get() = balloon

        /** How long a closed tooltip stays hidden ([buttonHideTimeDuration]). */
        val hideTimeDuration: Int?
            get() = buttonHideTimeDuration

        /**
         * Returns the same value as the policySequence property. The function and the property
         * share a name, so callers can use either call or property syntax.
         */
        fun policySequence(): Int? = policySequence

        /**
         * Reads the same field as the hideTimeDuration property. The number carries no unit by
         * itself; pair it with buttonHideTimeUnit.
         */
        fun hideTimeDuration(): Int? = buttonHideTimeDuration

        /** The reward share page ([sharePopupUrl]). */
        fun pageUrl(): String? = sharePopupUrl

        /** The button's text for accessibility ([altText]), the share button's content description. */
        fun description(): String? = altText

        /**
         * All seven fields take part, so a change to any tooltip text, the colour or the popup URL
         * makes two buttons unequal.
         */
        override fun equals(other: Any?): Boolean {
            when {
                this === other -> return true
                other !is ShareButton -> return false
                altText != other.altText -> return false
                policySequence != other.policySequence -> return false
                buttonColor != other.buttonColor -> return false
                buttonHideTimeDuration != other.buttonHideTimeDuration -> return false
                buttonHideTimeUnit != other.buttonHideTimeUnit -> return false
                balloon != other.balloon -> return false
                else -> return sharePopupUrl == other.sharePopupUrl
            }
        }

        /**
         * Folds the fields in the same order equals checks them, multiplying the running total by
         * 31 before adding each next field's hash.
         */
        override fun hashCode(): Int {
            return (((((((altText?.hashCode() ?: 0) * 31 + (policySequence?.hashCode() ?: 0)) * 31 + (buttonColor?.hashCode() ?: 0)) * 31 + (buttonHideTimeDuration?.hashCode() ?: 0)) * 31 + (buttonHideTimeUnit?.hashCode() ?: 0)) * 31 + (balloon?.hashCode() ?: 0)) * 31) + sharePopupUrl!!.hashCode()
        }

        /**
         * Prints all seven fields by name, with null fields shown as null.
         */
        override fun toString(): String {
            return "ShareButton(altText=$altText, policySequence=$policySequence, buttonColor=$buttonColor, buttonHideTimeDuration=$buttonHideTimeDuration, buttonHideTimeUnit=$buttonHideTimeUnit, balloon=$balloon, sharePopupUrl=$sharePopupUrl)"
        }
    }
}
