/*
 * Title layout kinds, each read by Gson from the identically spelled string named in its
 * @SerializedName.
 */
package com.ebay.kr.main.domain.home.content.section.data

import com.google.gson.annotations.SerializedName

enum class TitleUiType {
    @SerializedName("DEFAULT")
    DEFAULT,

    @SerializedName("LARGE")
    LARGE,

    @SerializedName("CENTER_IMAGE")
    CENTER_IMAGE,

    @SerializedName("ITEM")
    ITEM
}
