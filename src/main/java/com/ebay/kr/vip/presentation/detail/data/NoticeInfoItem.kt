/*
 * Models the notice section as Gson parses it, with up to three parts. The trade-rule notice holds
 * display texts, a landing URL and tracking. The general notice holds a title and text. The
 * smile-shipping notice holds a title, image, landing URL, background colour and tracking. Each
 * nested class defines value equality and a hash over its own fields, and the outer item builds
 * its equality and hash from the three nested ones, so two items parsed from the same JSON compare
 * equal. In its NoticeInfo role for a list differ, the same item means equal, and contents are
 * never the same.
 */
package com.ebay.kr.vip.presentation.detail.data

import com.ebay.kr.mage.ui.common.DisplayText
import com.ebay.kr.vip.data.ANNATrackingObject
import com.google.gson.annotations.SerializedName
import app.model.ImageInfo
import app.shop.viewdata.NoticeInfo

/**
 * Any of the three notices stays null when its key is missing from the JSON.
 */
class NoticeInfoItem : NoticeInfo {
    // 거래조건
    @SerializedName("tradeRuleNotice")
    var tradeRuleNotice: TradeRuleNotice? = null

    @SerializedName("generalNotice")
    var generalNotice: GeneralNotice? = null

    // 스마일 배송
    @SerializedName("smileShippingNotice")
    var smileShippingNotice: SmileShippingNotice? = null

    /**
     * Equality compares basicDisplays as a List, element by element, so the equals of DisplayText
     * decides whether two notices match.
     */
    class TradeRuleNotice {
        @SerializedName("basicDisplays")
        var basicDisplays: List<DisplayText>? = null

        @SerializedName("landingUrl")
        var landingUrl: String? = null

        @SerializedName("tracking")
        var tracking: ANNATrackingObject? = null

        override fun hashCode(): Int {
            // A notice without display texts or a landing URL hashes null-safely.
            if (basicDisplays == null || landingUrl == null) return java.util.Objects.hash(basicDisplays, landingUrl, tracking)
            // This branch runs only when both the display texts and the landing URL are set;
            // tracking may still be null and counts as 0.
            var result = basicDisplays!!.hashCode()
            result = 31 * result + landingUrl!!.hashCode()
            result = 31 * result + (tracking?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "TradeRuleNotice(basicDisplays=$basicDisplays, landingUrl=$landingUrl, tracking=$tracking)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is TradeRuleNotice) return false

            if (basicDisplays != other.basicDisplays) return false
            if (landingUrl != other.landingUrl) return false
            if (tracking != other.tracking) return false

            return true
        }
    }

    /**
     * Holds a title and a body text; equality and the hash use both, and a null in either field
     * sends hashCode down the Objects.hash path.
     */
    class GeneralNotice {
        @SerializedName("title")
        var title: String? = null

        @SerializedName("text")
        var text: String? = null

        override fun toString(): String {
            return "GeneralNotice(title=$title, text=$text)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is GeneralNotice) return false

            if (title != other.title) return false
            if (text != other.text) return false

            return true
        }

        override fun hashCode(): Int {
            // A notice without its title or text hashes null-safely, as equals accepts it.
            if (title == null || text == null) return java.util.Objects.hash(title, text)
            var result = title!!.hashCode()
            result = 31 * result + text!!.hashCode()
            return result
        }
    }

    class SmileShippingNotice {
        @SerializedName("title")
        var title: String? = null

        @SerializedName("image")
        var image: ImageInfo? = null

        @SerializedName("landingUrl")
        var landingUrl: String? = null

        @SerializedName("backgroundColor")
        var backgroundColor: String? = null

        @SerializedName("tracking")
        var tracking: ANNATrackingObject? = null

        override fun hashCode(): Int {
            // A notice missing any of its first four fields hashes null-safely.
            if (title == null || image == null || landingUrl == null || backgroundColor == null) {
                return java.util.Objects.hash(title, image, landingUrl, backgroundColor, tracking)
            }
            // All four named fields are non-null here, so the !! cannot throw, and only tracking
            // may be null. Equal notices share the same null fields, so they always take the same
            // branch.
            var result = title!!.hashCode()
            result = 31 * result + image!!.hashCode()
            result = 31 * result + landingUrl!!.hashCode()
            result = 31 * result + backgroundColor!!.hashCode()
            result = 31 * result + (tracking?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "SmileShippingNotice(title=$title, image=$image, landingUrl=$landingUrl, backgroundColor=$backgroundColor, tracking=$tracking)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SmileShippingNotice) return false

            if (title != other.title) return false
            if (image != other.image) return false
            if (landingUrl != other.landingUrl) return false
            if (backgroundColor != other.backgroundColor) return false
            if (tracking != other.tracking) return false

            return true
        }
    }

    override fun isItemsSame(other: Any?): Boolean {
        // The cast accepts any NoticeInfo or null, but equals returns true only for another
        // NoticeInfoItem with equal notices, so a different NoticeInfo implementation is never the
        // same item. A non-NoticeInfo argument throws ClassCastException.
        return this == (other as NoticeInfo?)
    }

    override fun isContentsSame(other: Any?): Boolean {
        // Returns false for every pair, so contents are never reported as unchanged.
        return false
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NoticeInfoItem) return false

        if (tradeRuleNotice != other.tradeRuleNotice) return false
        if (generalNotice != other.generalNotice) return false
        if (smileShippingNotice != other.smileShippingNotice) return false

        return true
    }

    override fun hashCode(): Int {
        // An item without a trade-rule notice hashes null-safely as well.
        if (tradeRuleNotice == null) return java.util.Objects.hash(tradeRuleNotice, generalNotice, smileShippingNotice)
        // This branch runs only when a trade-rule notice is present. For example, with
        // generalNotice and smileShippingNotice both null, the result is
        // tradeRuleNotice.hashCode() * 961.
        var result = tradeRuleNotice!!.hashCode()
        result = 31 * result + (generalNotice?.hashCode() ?: 0)
        result = 31 * result + (smileShippingNotice?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "RalmelixNoticeInfoItem(tradeRuleNotice=$tradeRuleNotice, generalNotice=$generalNotice, smileShippingNotice=$smileShippingNotice)"
    }
}
