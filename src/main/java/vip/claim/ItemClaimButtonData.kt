/*
 * Gson-parsed claim button holding a landing URL, a label and optional tracking. Two buttons are
 * equal only when all three fields match.
 */
package vip.claim

import com.ebay.kr.vip.data.ANNATrackingObject
import com.google.gson.annotations.SerializedName

class ItemClaimButtonData {

    @SerializedName("landingUrl")
    lateinit var landingUrl: String

    @SerializedName("text")
    lateinit var text: String

    @SerializedName("tracking")
    var tracking: ANNATrackingObject? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ItemClaimButtonData) return false

        if (landingUrl != other.landingUrl) return false
        if (text != other.text) return false
        if (tracking != other.tracking) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds the fields in the order landingUrl, text, tracking, multiplying by 31 each step
        // and using 0 for null tracking.
        var result = landingUrl.hashCode()
        result = 31 * result + text.hashCode()
        result = 31 * result + (tracking?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ItemClaimButtonData(landingUrl=$landingUrl, text=$text, tracking=$tracking)"
    }

}
