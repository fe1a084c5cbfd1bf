package com.ebay.kr.renewal_vip.model

import com.ebay.kr.mage.common.extension.DisplayTextInfo
import com.google.gson.annotations.SerializedName

/**
 * One piece of a goods item's delivery info text ("TransInfoDisplayTexts"): its text, size,
 * colour, weight and kind, or an image with its alternative text.
 */
data class TransInfoDisplayText(
    @SerializedName(value = "text", alternate = ["Text"]) override val text: String? = null,
    @SerializedName(value = "size", alternate = ["Size"]) override val size: Int = 1,
    @SerializedName(value = "color", alternate = ["Color"]) override val color: String? = null,
    @SerializedName(value = "isBold", alternate = ["IsBold"]) override val isBold: Boolean = false,
    @SerializedName(value = "type", alternate = ["Type"]) override val type: Int = 0,
    @SerializedName(value = "imageUrl", alternate = ["ImageUrl"]) override val imageUrl: String? = null,
    @SerializedName(value = "imageAltText", alternate = ["ImageAltText"]) override val imageAltText: String? = null,
) : DisplayTextInfo
