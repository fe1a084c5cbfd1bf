package app.home.model2

import com.google.gson.annotations.SerializedName
import com.ebay.kr.main.domain.home.content.section.data.ItemCard

/**
 * Both fields default to null, so components may hold no item card.
 */
data class SuperDealItemModel(
    @SerializedName("componentsType")
    val componentsType: String? = null,
    @SerializedName("components")
    val components: ItemCard? = null
) {
    /** One card of a deal carousel's tab, whose components type the tab does not give. */
    constructor(card: ItemCard) : this(null, card)

    /** The wrapped card ([components]), as the home card holder's click reads it; null without one. */
    fun get(): ItemCard? = components

    /** The wrapped card ([components]), under the name the section providers read it. */
    fun getItemCard(): ItemCard? = components
}
