/*
 * Holds the header of a static module as parsed by Gson: total amount, cart text, landing target,
 * free-shipping display texts and tracking, plus a shipping state that is attached after parsing.
 */
package com.ebay.kr.vip.presentation.detail.data

import app.diff2.DiffableItem
import app.shop.viewdata.ShippingInfo
import com.ebay.kr.mage.ui.common.DisplayText
import com.ebay.kr.vip.data.ANNATrackingObject
import com.google.gson.annotations.SerializedName

data class SmileFreshStaticModuleHeaderResponse(
    @SerializedName("tracking") val tracking: ANNATrackingObject?,
    @SerializedName("totalAmount") val totalAmount: Int,
    @SerializedName("cartText") val cartText: String?,
    @SerializedName("landing") val landing: LandingData?,
    @SerializedName("freeShippingText") val freeShippingText: List<DisplayText>?,
) : DiffableItem {
    /**
     * Declared in the body rather than the constructor, so the generated equals and hashCode
     * ignore it; it stays null until something assigns it.
     */
    var stateInfo: ShippingInfo? = null

    /**
     * Returns false for every target, so a diff pass always reports the contents as changed.
     */
    override fun isContentsSame(target: Any) = false

    /**
     * Uses data-class equality, which compares only the five constructor fields; two headers
     * differing only in stateInfo count as the same item.
     */
    override fun isItemsSame(target: Any) =
        this == target
}
