/*
 * Gson model of a service banner with a landing URL, image, background color and tracking, each
 * defaulting to null.
 */
package com.ebay.kr.vip.presentation.detail.data

import app.diff2.DiffableItem
import com.google.gson.annotations.SerializedName
import app.model.ImageInfo
import com.ebay.kr.vip.data.ANNATrackingObject

data class ServiceBannerResponse(
    @SerializedName("landingUrl") val landingUrl: String? = null,
    @SerializedName("image") val image: ImageInfo? = null,
    @SerializedName("backgroundColor") val backgroundColor: String? = null,
    @SerializedName("tracking") val tracking: ANNATrackingObject? = null
) : DiffableItem {
    /**
     * Items match when their image URLs are equal; two banners without images also match, because
     * null == null.
     */
    override fun isItemsSame(o: Any): Boolean {
        return this.image?.getUrl() == (o as ServiceBannerResponse).image?.getUrl()
    }

    override fun isContentsSame(o: Any): Boolean {
        return equals(o as ServiceBannerResponse)
    }
}
