/*
 * Holds a precaution box read by Gson: a text plus an optional BLUE or RED theme. It is diffed as
 * an item matched by full equality.
 */
package com.ebay.kr.vip.presentation.claim.data

import app.diff2.DiffableItem
import com.google.gson.annotations.SerializedName

data class PrecautionInfoSectionData(
    @SerializedName("precautionText") val precautionText: String,
    @SerializedName("themeColor") val themeColor: ThemeColor?
) : DiffableItem {

    /** The text the precaution box shows (ClaimPrecaution reads it as text). */
    val text: String get() = precautionText

    override fun isItemsSame(new: Any): Boolean {
        return this == new as PrecautionInfoSectionData
    }

    override fun isContentsSame(new: Any): Boolean {
        // After the cast, the result is false for every pair, so a matched precaution is reported
        // as changed.
        new as PrecautionInfoSectionData
        return false
    }

    /**
     * Gson maps themeColor by these constant names, and an unknown name yields null.
     */
    enum class ThemeColor {
        BLUE, RED
    }
}
