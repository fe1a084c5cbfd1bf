package com.ebay.kr.smiledelivery.home.data

import com.google.gson.annotations.SerializedName
import goodsinfo.BenefitInfo

/**
 * One benefit entry of a smile delivery goods item (the response's `benefits` list), handed to
 * the benefit binder as a [BenefitInfo]: its text and the text's colour.
 */
class BenefitModel(
    @SerializedName("text")
    override val text: String? = null,
    @SerializedName("textColor")
    override val textColor: String? = null
) : BenefitInfo
