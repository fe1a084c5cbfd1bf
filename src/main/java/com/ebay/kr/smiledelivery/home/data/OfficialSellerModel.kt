package com.ebay.kr.smiledelivery.home.data

import com.google.gson.annotations.SerializedName
import goodsinfo.OfficialSellerInfo

/** The official seller block of a smile delivery goods item: the seller's badge image and brand name. */
data class OfficialSellerModel(
    @SerializedName("imageUrl") override val imageUrl: String? = null,
    @SerializedName("brandName") override val brandName: String? = null,
) : OfficialSellerInfo
