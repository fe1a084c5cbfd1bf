/*
 * Holds a text, a landing URL and a tracking object that Gson fills from the JSON keys of the same
 * names, and exposes them through the FullViewData type. Equality, hash and toString all cover
 * these three fields.
 */
package com.ebay.kr.vip.presentation.detail.data

import com.ebay.kr.vip.data.ANNATrackingObject
import com.google.gson.annotations.SerializedName
import app.shop.viewdata.FullViewData

class FullView : FullViewData {
    @SerializedName("text")
    val text: String? = null

    @SerializedName("landingUrl")
    val landingUrl: String? = null

    @SerializedName("tracking")
    val tracking: ANNATrackingObject? = null

    override fun toString(): String {
        return "FullView(text=$text, landingUrl=$landingUrl, tracking=$tracking)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FullView) return false

        if (text != other.text) return false
        if (landingUrl != other.landingUrl) return false
        if (tracking != other.tracking) return false

        return true
    }

    override fun hashCode(): Int {
        // The fields are combined with multiplier 31 and a null counts as 0, so a view with every
        // field null hashes to 0.
        var result = text?.hashCode() ?: 0
        result = 31 * result + (landingUrl?.hashCode() ?: 0)
        result = 31 * result + (tracking?.hashCode() ?: 0)
        return result
    }
}
