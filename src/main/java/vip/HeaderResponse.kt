/*
 * Models the item page header, with fields mapped to JSON keys through Gson's @SerializedName. It
 * has four navigation targets (home, cart, search, back), each with its own alt text, landing URL
 * and tracking. It also carries the header's own colours, image, title, landing URL, type, badge
 * colours, icon theme and tracking. Both the header and its nested navigation class compare, hash
 * and print all their fields, so any change in a field makes two responses unequal.
 */
package vip

import com.google.gson.annotations.SerializedName
import com.ebay.kr.vip.data.ANNATrackingObject
import com.ebay.kr.vip.presentation.detail.data.sections.VipHeaderType

class HeaderResponse {
    @SerializedName("goHome")
    var goHome: HeaderTrackingObject? = null

    @SerializedName("goCart")
    var goCart: HeaderTrackingObject? = null

    @SerializedName("goSearch")
    var goSearch: HeaderTrackingObject? = null

    @SerializedName("goBack")
    var goBack: HeaderTrackingObject? = null

    @SerializedName("backgroundColor")
    var backgroundColor: String? = null

    @SerializedName("imageUrl")
    var imageUrl: String? = null

    @SerializedName("imageAltText")
    var imageAltText: String? = null

    @SerializedName("title")
    var title: String? = null

    @SerializedName("landingUrl")
    var landingUrl: String? = null

    @SerializedName("type")
    var type: VipHeaderType? = null

    @SerializedName("badgeBackgroundColor")
    var badgeBackgroundColor: String? = null

    @SerializedName("badgeTextColor")
    var badgeTextColor: String? = null

    /**
     * Nullable, so the header may carry no theme at all as well as true or false. whiteIconTheme
     * passes that null through unchanged.
     */
    @SerializedName("isWhiteIconTheme")
    var isWhiteIconTheme: Boolean? = null

    @SerializedName("tracking")
    var tracking: ANNATrackingObject? = null

    /** Whether the header draws white icons ([isWhiteIconTheme]). */
    val whiteIconTheme: Boolean?
        get() = isWhiteIconTheme

    /**
     * Checks the fields in declaration order and returns false at the first mismatch. The four
     * navigation objects are compared through HeaderTrackingObject.equals.
     */
    override fun equals(other: Any?): Boolean {
        when {
            this === other -> return true
            other !is HeaderResponse -> return false
            goHome != other.goHome -> return false
            goCart != other.goCart -> return false
            goSearch != other.goSearch -> return false
            goBack != other.goBack -> return false
            backgroundColor != other.backgroundColor -> return false
            imageUrl != other.imageUrl -> return false
            imageAltText != other.imageAltText -> return false
            title != other.title -> return false
            landingUrl != other.landingUrl -> return false
            type != other.type -> return false
            badgeBackgroundColor != other.badgeBackgroundColor -> return false
            badgeTextColor != other.badgeTextColor -> return false
            isWhiteIconTheme != other.isWhiteIconTheme -> return false
            else -> return tracking == other.tracking
        }
    }

    /**
     * Folds the fourteen fields in declaration order with the multiplier 31, so hash and equals
     * look at the same fields.
     */
    override fun hashCode(): Int {
        return (((((((((((((goHome?.hashCode() ?: 0) * 31 + (goCart?.hashCode() ?: 0)) * 31 +
            (goSearch?.hashCode() ?: 0)) * 31 + (goBack?.hashCode() ?: 0)) * 31 +
            (backgroundColor?.hashCode() ?: 0)) * 31 + (imageUrl?.hashCode() ?: 0)) * 31 +
            (imageAltText?.hashCode() ?: 0)) * 31 + (title?.hashCode() ?: 0)) * 31 +
            (landingUrl?.hashCode() ?: 0)) * 31 + type!!.hashCode()) * 31 +
            (badgeBackgroundColor?.hashCode() ?: 0)) * 31 + (badgeTextColor?.hashCode() ?: 0)) * 31 +
            (isWhiteIconTheme?.hashCode() ?: 0)) * 31 + (tracking?.hashCode() ?: 0)
    }

    /**
     * Prints all fourteen fields by name. The nested objects appear through their own toString.
     */
    override fun toString(): String {
        return "HeaderResponse(goHome=$goHome, goCart=$goCart, goSearch=$goSearch, goBack=$goBack, backgroundColor=$backgroundColor, imageUrl=$imageUrl, imageAltText=$imageAltText, title=$title, landingUrl=$landingUrl, type=$type, badgeBackgroundColor=$badgeBackgroundColor, badgeTextColor=$badgeTextColor, isWhiteIconTheme=$isWhiteIconTheme, tracking=$tracking)"
    }

    /**
     * One header button: its alt text, the URL it leads to and its tracking object.
     */
    class HeaderTrackingObject{
        @SerializedName("imageAltText")
        var imageAltText: String? = null

        @SerializedName("landingUrl")
        var landingUrl: String? = null

        @SerializedName("tracking")
        var tracking: ANNATrackingObject? = null

        /**
         * Equal when alt text, landing URL and tracking are all equal, with two nulls counting as
         * equal.
         */
        override fun equals(other: Any?): Boolean {
            return when {
                        this === other ->
                {true}
            other !is HeaderTrackingObject ->
                {false}
            imageAltText != other.imageAltText ->
                {false}
            landingUrl != other.landingUrl ->
                {false}
            else ->
                {tracking == other.tracking}
            }
        }

        /**
         * With imageAltText and landingUrl both null, the result is just tracking's hash h, since
         * (0*31 + 0)*31 + h = h.
         */
        override fun hashCode(): Int {
            return ((imageAltText?.hashCode() ?: 0) * 31 + (landingUrl?.hashCode() ?: 0)) * 31 + (tracking!!.hashCode())
        }

        override fun toString(): String {
            return "HeaderTrackingObject(imageAltText=$imageAltText, landingUrl=$landingUrl, tracking=$tracking)"
        }
    }
}
