/*
 * Carries one footer text that Gson fills from the "text" key. A list differ treats two footers as
 * the same item when their texts are equal, and it never treats their contents as the same.
 */
package com.ebay.kr.vip.presentation.detail.data

import app.diff2.DiffableItem
import com.google.gson.annotations.SerializedName

class FooterInfoData : DiffableItem {
    @SerializedName("text")
    var text: String? = null

    override fun isItemsSame(other: Any?): Boolean {
        // The cast throws ClassCastException when other is a non-null object of another type; a
        // null argument gives false.
        return this == (other as FooterInfoData?)
    }

    override fun isContentsSame(other: Any?): Boolean {
        return false
    }

    override fun toString(): String {
        return "FooterInfoData(text=$text)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FooterInfoData) return false

        if (text != other.text) return false

        return true
    }

    override fun hashCode(): Int {
        return text?.hashCode() ?: 0
    }
}
