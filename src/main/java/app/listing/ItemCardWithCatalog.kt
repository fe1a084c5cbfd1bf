package app.listing

import com.ebay.kr.main.domain.search.result.data.CatalogInfo
import com.ebay.kr.main.domain.search.result.data.ItemCardGeneralViewModelData
import com.google.gson.annotations.SerializedName

/**
 * Pairs an item card with its catalog info. Either part may be null.
 */
class ItemCardWithCatalog {
    @SerializedName("itemCard")
    val itemCard: ItemCardGeneralViewModelData? = null

    @SerializedName("info")
    val info: CatalogInfo? = null

    /** The item card ([itemCard]), as the catalog card binding reads it. */
    fun getItemCardData(): ItemCardGeneralViewModelData? = itemCard

    /** The card's catalog info ([info]), as the catalog card binding reads it. */
    fun getCatalogInfo(): CatalogInfo? = info

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is ItemCardWithCatalog) return false

        // Delegates to the card's own equals. Two null cards are equal.
        if (itemCard != other.itemCard) return false
        if (info != other.info) return false

        return true
    }

    override fun hashCode(): Int {
        var result = itemCard?.hashCode() ?: 0
        result = 31 * result + (info?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ItemCardWithCatalog(itemCard=$itemCard, info=$info)"
    }
}
