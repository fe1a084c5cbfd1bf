/*
 * A parsed promotion banner tab holding a tracked link for its name and the item cards listed
 * under it, compared by value.
 */
package app.listing

import com.ebay.kr.main.domain.search.result.data.ItemCardGeneralViewModelData
import com.google.gson.annotations.SerializedName

class PromotionBannerTab {

    @SerializedName("name")
    val name: TrackedLinkData? = null

    @SerializedName("items")
    val items: List<ItemCardGeneralViewModelData>? = null

    /** The tab's tracked link ([name]), which its click tracks and sends. */
    val trackedLink: TrackedLinkData?
        get() = name

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PromotionBannerTab) return false

        if (name != other.name) return false
        // List equality compares the cards element by element in order, so the same cards in
        // another order make the tabs unequal.
        if (items != other.items) return false

        return true
    }

    override fun hashCode(): Int {
        var result = name?.hashCode() ?: 0
        result = 31 * result + (items?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PromotionBannerTab(name=$name, items=$items)"
    }

}
