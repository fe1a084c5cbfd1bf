package app.listing

import com.ebay.kr.mage.ui.common.DisplayText
import com.ebay.kr.main.domain.search.result.data.ItemCardGeneralViewModelData
import com.ebay.kr.main.domain.search.result.data.ThemeDealTag
import com.google.gson.annotations.SerializedName

/**
 * Equality and hash cover only the two super-deal fields. Cards that differ only in inherited
 * fields compare equal.
 */
class ItemCardSuperDealViewModelData : ItemCardGeneralViewModelData() {
    @SerializedName("superDealTag")
    val superDealTag: ThemeDealTag? = null

    @SerializedName("hookingTag")
    val hookingTag: List<DisplayText>? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        // A plain ItemCardGeneralViewModelData never passes this check.
        if (other !is ItemCardSuperDealViewModelData) return false

        if (superDealTag != other.superDealTag) return false
        if (hookingTag != other.hookingTag) return false

        return true
    }
    
    override fun hashCode(): Int {
        var result = superDealTag?.hashCode() ?: 0
        result = 31 * result + (hookingTag?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ItemCardSuperDealViewModelData(superDealTag=$superDealTag, hookingTag=$hookingTag)"
    }
}
