/*
 * Models a pick module body parsed by Gson: a title, a popup kept private and read as PopupInfo
 * through getPopup, and its ad items. Equality compares all three fields and isItemsSame delegates
 * to it, while isContentsSame returns false for every pair.
 */
package com.ebay.kr.vip.presentation.detail.data

import com.ebay.kr.vip.data.AdItem
import app.diff2.DiffableItem
import com.google.gson.annotations.SerializedName
import app.shop.viewdata.PopupInfo

class GeneralPickStaticModuleResponse : DiffableItem {
    @SerializedName("title")
    var title: String? = null

    @SerializedName("popup")
    private var popup: PopupData? = null

    @SerializedName("items")
    var items: List<AdItem>? = null

    fun getPopup(): PopupInfo? {
        return popup
    }

    override fun isItemsSame(other: Any?): Boolean {
        return this == (other as GeneralPickStaticModuleResponse?)
    }

    override fun isContentsSame(other: Any?): Boolean {
        return false
    }

    override fun toString(): String {
        return "GeneralPickStaticModuleResponse(title=$title, popup=$popup, items=$items)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GeneralPickStaticModuleResponse) return false

        if (title != other.title) return false
        if (popup != other.popup) return false
        if (items != other.items) return false

        return true
    }

    override fun hashCode(): Int {
        // A response parsed without a title or items hashes null-safely, as equals accepts it.
        if (title == null || items == null) return java.util.Objects.hash(title, popup, items)
        // Objects.hash starts from 1, so a title hash of 97 with popup and items null gives 31^3 +
        // 97*31^2 = 29791 + 93217 = 123008. This branch runs only when title and items are set,
        // and it starts from the title hash itself.
        var result = title!!.hashCode()
        result = 31 * result + (popup?.hashCode() ?: 0)
        result = 31 * result + items!!.hashCode()
        return result
    }
}
