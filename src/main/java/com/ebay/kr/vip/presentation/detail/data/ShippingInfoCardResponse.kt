/*
 * Gson model for a shipping info card: an optional title (image plus display texts), content
 * holding detail rows and a background color string, and a background gradient typed from
 * VipItemCarousel2Response. Every field is nullable with a null default, so absent keys leave it
 * null.
 */
package com.ebay.kr.vip.presentation.detail.data

import com.google.gson.annotations.SerializedName
import app.model.ImageInfo
import com.ebay.kr.mage.ui.common.DisplayText

data class ShippingInfoCardResponse(

    @SerializedName("title")
    val title: Title? = null,

    @SerializedName("content")
    val content: Content? = null,

    @SerializedName("backgroundGradient")
    val backgroundGradient: VipItemCarousel2Response.BackgroundGradient? = null

) {
    data class Title(
        @SerializedName("image")
        val image: ImageInfo? = null,

        @SerializedName("text")
        val text: List<DisplayText>? = null
    )

    data class Content(
        @SerializedName("details")
        val details: List<Detail>? = null,

        @SerializedName("backgroundColor")
        val backgroundColor: String? = null

    )

    /**
     * One detail row; its guide reuses the shipping module's GuideData, so it carries the same
     * layer title, detail texts and landing.
     */
    data class Detail(
        @SerializedName("image")
        val image: ImageInfo? = null,

        @SerializedName("text")
        val text: List<DisplayText>? = null,

        @SerializedName("guide")
        val guide: ShippingModuleResponse.GuideData? = null,
    )
}
