/*
 * Gson model of the shipping-address block, holding an optional image, a required address and an
 * isRefresh flag. The nested address carries its landing URL, optional tags and image, display
 * texts and tracking. When diffed against any VipDetailHolder, it counts as the same item, but its
 * contents never count as unchanged.
 */
package com.ebay.kr.vip.presentation.detail.data

import com.google.gson.annotations.SerializedName
import app.model.ImageInfo
import app.shop.viewdata.VipDetailHolder
import com.ebay.kr.mage.ui.common.DisplayText
import com.ebay.kr.vip.data.ANNATrackingObject

data class ShippingAddressResponse(
    @SerializedName("image") var image: ImageInfo?, // 이미지
    @SerializedName("address") var address: Address,// 배송지
    @SerializedName("isRefresh") var isRefresh: Boolean
) : VipDetailHolder {
    /**
     * 배송지
     */
    data class Address(
        @SerializedName("landingUrl") var landingUrl: String,
        @SerializedName("tags") var tags: List<DisplayText>?, // 태그
        @SerializedName("image") var image: ImageInfo?, // 이미지
        @SerializedName("basicDisplays") var basicDisplays: List<DisplayText>,
        @SerializedName("tracking") var tracking: ANNATrackingObject?
    )

    /**
     * Returns true for any VipDetailHolder argument, while the cast throws for other types.
     */
    override fun isItemsSame(o: Any): Boolean {
        o as VipDetailHolder

        return true
    }

    /**
     * Always false, so the content is reported as changed on every comparison.
     */
    override fun isContentsSame(o: Any): Boolean {
        o as VipDetailHolder

        return false
    }
}
