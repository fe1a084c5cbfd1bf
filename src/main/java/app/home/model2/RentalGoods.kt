package app.home.model2

import com.google.gson.annotations.SerializedName

/**
 * All values are kept as strings, defaulting to null when a key is missing.
 */
data class RentalGoods(
    @SerializedName("monthRentalPrice")
    val monthRentalPrice: String? = null,
    @SerializedName("dutyUsePeriod")
    val dutyUsePeriod: String? = null,
    @SerializedName("monthRentalPriceColor")
    val monthRentalPriceColor: String? = null,
    @SerializedName("itemPriceUnit")
    val itemPriceUnit: String? = null
) {
    /** The card's price text: the monthly rental price (ItemPriceFormatter shows it). */
    val priceText: String?
        get() = monthRentalPrice

    /** The unit after the price ([itemPriceUnit]). */
    val priceUnit: String?
        get() = itemPriceUnit
}
