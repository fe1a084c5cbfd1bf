/*
 * Gson-mapped label that pairs a type, TEXT or TIMER, with optional text and a colour string;
 * every field may be null.
 */
package com.ebay.kr.main.domain.home.content.section.data

import com.google.gson.annotations.SerializedName

data class GuideLabel(
    @SerializedName("guideLabelType")
    val guideLabelType: GuideLabelType? = null,
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("labelColor")
    val labelColor: String? = null,
) {
    enum class GuideLabelType {
        @SerializedName("TEXT")
        TEXT,

        @SerializedName("TIMER")
        TIMER
    }

}
