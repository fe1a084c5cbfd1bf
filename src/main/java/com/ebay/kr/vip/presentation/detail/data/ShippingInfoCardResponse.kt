package com.ebay.kr.vip.presentation.detail.data

import app.json.JsonField
import app.model.ImageInfo
import com.ebay.kr.mage.ui.common.DisplayText

/**
 * Every field defaults to null, so a card missing any key still parses. The gradient type is
 * shared with the item carousel response.
 */
data class ShippingInfoCardResponse(

    @JsonField("title")
    val title: Title? = null,

    @JsonField("content")
    val content: Content? = null,

    @JsonField("backgroundGradient")
    val backgroundGradient: VipItemCarousel2Response.BackgroundGradient? = null

) {
    data class Title(
        @JsonField("image")
        val image: ImageInfo? = null,

        @JsonField("text")
        val text: List<DisplayText>? = null
    )

    data class Content(
        @JsonField("details")
        val details: List<Detail>? = null,

        @JsonField("backgroundColor")
        val backgroundColor: String? = null

    )

    /**
     * The guide reuses the shipping module's GuideData, so a detail's guide carries the same layer
     * title, detail texts and landing fields.
     */
    data class Detail(
        @JsonField("image")
        val image: ImageInfo? = null,

        @JsonField("text")
        val text: List<DisplayText>? = null,

        @JsonField("guide")
        val guide: ShippingModuleResponse.GuideData? = null,
    )
}
