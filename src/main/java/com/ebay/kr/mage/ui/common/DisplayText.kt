package com.ebay.kr.mage.ui.common

import android.os.Parcelable
import json.JsonField
import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable, and each JSON key is also accepted with a capitalized first letter.
 */
@Parcelize
data class DisplayText(
    @JsonField("text", alternate = ["Text"])
    val text: String? = null,
    @JsonField("size", alternate = ["Size"])
    val size: Int? = null,
    @JsonField("color", alternate = ["Color"])
    val color: String? = null,
    @JsonField("isBold", alternate = ["IsBold"])
    val isBold: Boolean? = null,
    @JsonField("fontType", alternate = ["FontType"])
    val fontType: FontType? = null
) : Parcelable {
    enum class FontType {
        /**
         * This constant maps to the JSON value "1"; System carries no mapping.
         */
        @JsonField("1")
        RalmelixSans,
        System
    }
}
