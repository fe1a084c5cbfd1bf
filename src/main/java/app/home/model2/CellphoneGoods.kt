/*
 * Carries a phone item's price text, its color, its unit and the installment principal, each
 * mapped by Gson from JSON keys and null when a key is absent.
 */
package app.home.model2

import com.google.gson.annotations.SerializedName

data class CellphoneGoods(
    @SerializedName("priceText")
    val priceText: String? = null,
    @SerializedName("instPricipal")
    val installmentPrincipal: String? = null,
    @SerializedName("priceTextColor")
    val priceTextColor: String? = null,
    @SerializedName("itemPriceUnit")
    val itemPriceUnit: String? = null,
) {
    /** The unit after the price ([itemPriceUnit]). */
    val priceUnit: String?
        get() = itemPriceUnit
}
