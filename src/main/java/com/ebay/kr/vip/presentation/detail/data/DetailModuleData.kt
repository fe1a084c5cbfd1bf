package com.ebay.kr.vip.presentation.detail.data

import com.google.gson.annotations.SerializedName

/** A module of the item page's detail section: its sections, each with its link items. */
data class DetailModuleData(@SerializedName("sections") val sections: List<Section>? = null) {
    data class Section(@SerializedName("links") val links: List<LinkItem>? = null) {
        data class LinkItem(
            @SerializedName("text") val text: String? = null,
            @SerializedName("landingUrl") val landingUrl: String? = null,
        )
    }
}
