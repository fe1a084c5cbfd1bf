package com.ebay.kr.vip.presentation.detail.data

import json.JsonField
import app.model.ImageInfo
import app.shop.viewdata.VipDetailHolder
import com.ebay.kr.mage.ui.common.DisplayText
import com.ebay.kr.vip.data.ANNATrackingObject

data class ShippingAddressResponse(
    @JsonField("image") var image: ImageInfo?, // 이미지
    @JsonField("address") var address: Address,// 배송지
    @JsonField("isRefresh") var isRefresh: Boolean
) : VipDetailHolder {
    /**
     * 배송지
     */
    data class Address(
        @JsonField("landingUrl") var landingUrl: String,
        @JsonField("tags") var tags: List<DisplayText>?, // 태그
        @JsonField("image") var image: ImageInfo?, // 이미지
        @JsonField("basicDisplays") var basicDisplays: List<DisplayText>,
        @JsonField("tracking") var tracking: ANNATrackingObject?
    )

    override fun isItemsSame(o: Any): Boolean {
        /**
         * Throws only when o is not a VipDetailHolder. Any holder, including other types, passes.
         */
        o as VipDetailHolder

        /**
         * Any holder counts as the same item, so this row keeps its position.
         */
        return true
    }

    override fun isContentsSame(o: Any): Boolean {
        o as VipDetailHolder

        // Contents never match, so the address row is rebound on every diff, even when unchanged.
        return false
    }
}
