/*
 * Promotion media kind. Gson accepts lower, capitalised and upper-case spellings, and an empty
 * string maps to NONE.
 */
package com.ebay.kr.main.domain.home.content.section.data

import com.google.gson.annotations.SerializedName

enum class PromotionType {
    @SerializedName("video", alternate = ["Video", "VIDEO"])
    VIDEO,

    @SerializedName("image", alternate = ["Image", "IMAGE"])
    IMAGE,

    @SerializedName("none", alternate = ["None", "NONE", ""])
    NONE
}
