/*
 * Models a pick module header as Gson parses it: an image URL, a single count string, a landing
 * and a tracking object. Unlike the cart header, its cartText is one string rather than a list of
 * display texts, and it has no getLandingData accessor. Equality and hashing cover all four
 * fields, and contents are never reported as the same.
 */
package com.ebay.kr.vip.presentation.detail.data

import com.ebay.kr.vip.data.ANNATrackingObject
import app.diff2.DiffableItem
import com.google.gson.annotations.SerializedName
import app.entity.TrackingSource

class GeneralPickStaticModuleHeaderResponse : DiffableItem {
    /**
     * Kept private; callers read it only as a TrackingSource through getTracking.
     */
    @SerializedName("tracking")
    private var tracking: ANNATrackingObject? = null

    @SerializedName("imageUrl")
    var imageUrl: String? = null // 이미지 주소

    @SerializedName("cartText")
    var cartText: String? = null // 글 표시

    @SerializedName("landing")
    var landing: LandingData? = null // 랜딩

    /**
     * Returns the private ANNATrackingObject under its TrackingSource type. The result is null
     * when the JSON had no tracking key.
     */
    fun getTracking(): TrackingSource? {
        return tracking
    }

    override fun isItemsSame(other: Any?): Boolean {
        return this == (other as GeneralPickStaticModuleHeaderResponse?)
    }

    override fun isContentsSame(other: Any?): Boolean {
        return false
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GeneralPickStaticModuleHeaderResponse) return false

        if (tracking != other.tracking) return false
        if (imageUrl != other.imageUrl) return false
        if (cartText != other.cartText) return false
        if (landing != other.landing) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines the four field hashes with multiplier 31, counting a null as 0, so a header
        // with every field null hashes to 0.
        var result = tracking?.hashCode() ?: 0
        result = 31 * result + (imageUrl?.hashCode() ?: 0)
        result = 31 * result + (cartText?.hashCode() ?: 0)
        result = 31 * result + (landing?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "GeneralPickStaticModuleHeaderResponse(tracking=$tracking, imageUrl=$imageUrl, cartText=$cartText, landing=$landing)"
    }

    /** The count shown beside the header ([cartText]), as the header binding (app/vip VipImageBinding) reads it. */
    fun getCountText(): String? = cartText
}
