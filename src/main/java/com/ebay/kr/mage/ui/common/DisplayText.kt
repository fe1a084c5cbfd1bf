/*
 * Holds text styling data (text, size, color, boldness, font family) that Gson fills from JSON and
 * that can travel between Android components as a Parcelable.
 */
package com.ebay.kr.mage.ui.common

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable with a null default, and each accepts either a lowercase or a
 * capitalized JSON key.
 */
@Parcelize
data class DisplayText(
    @SerializedName("text", alternate = ["Text"])
    val text: String? = null,
    @SerializedName("size", alternate = ["Size"])
    val size: Int? = null,
    @SerializedName("color", alternate = ["Color"])
    val color: String? = null,
    @SerializedName("isBold", alternate = ["IsBold"])
    val isBold: Boolean? = null,
    @SerializedName("fontType", alternate = ["FontType"])
    val fontType: FontType? = null
) : Parcelable {
    enum class FontType {
        /**
         * Gson reads the JSON value "1" as RalmelixSans, while System keeps its own name.
         */
        @SerializedName("1")
        RalmelixSans,
        System
    }
}
