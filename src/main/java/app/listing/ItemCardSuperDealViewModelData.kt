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

    /**
     * The card's deal info (the "info" field), whose affiliation code keys the recommended super
     * deal row's exposure (RecommendSuperDealItem).
     */
    @SerializedName("info")
    val info: DealInfo? = null

    /**
     * The card's ad-tracking info (the "atsInfo" field), whose code the simple-text banner row
     * reports as its ATS data (ItemCardWithSimpleTextBannerItem).
     */
    @SerializedName("atsInfo")
    val atsInfo: AtsInfo? = null

    /** The theme deal tag of the card ([superDealTag]); the deal click checks its restriction. */
    fun themeDealTag(): ThemeDealTag? = superDealTag

    /** The theme deal tag of the card ([superDealTag]), as the deal card binding reads it. */
    fun getThemeDealTag(): ThemeDealTag? = superDealTag

    /** The tag whose theme parameter a click hands to the next search ([superDealTag]). */
    fun tagInfo(): ThemeDealTag? = superDealTag

    /** The deal item the card shows: the card's own data. */
    fun dealItem(): ItemCardSuperDealViewModelData = this

    /** The item link of the card (its common item info's item), tracked and opened on a click. */
    fun linkData(): TrackedLinkData? = commonItemInfo?.item

    /** Whether the card's cart button takes taps: the card shows it ([isCartVisible]). */
    val isCartEnabled: Boolean
        get() = isCartVisible

    /**
     * The cart's service type ([branchServiceType]) under the name the selection container's cart
     * data reads it by (its branchServiceType slot).
     */
    val ageDayMessage: String?
        get() = branchServiceType

    /** A super deal card's deal info: the affiliation code of the deal. */
    class DealInfo {
        @SerializedName("affiliationCode")
        val affiliationCode: String? = null
    }

    /** A super deal card's ad-tracking info: the code of the ad. */
    class AtsInfo {
        @SerializedName("code")
        val code: String? = null
    }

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
