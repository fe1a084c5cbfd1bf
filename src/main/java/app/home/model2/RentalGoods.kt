package app.home.model2

import json.JsonField

/**
 * All values are kept as strings, defaulting to null when a key is missing.
 */
data class RentalGoods(
    @JsonField("monthRentalPrice")
    val monthRentalPrice: String? = null,
    @JsonField("dutyUsePeriod")
    val dutyUsePeriod: String? = null,
    @JsonField("monthRentalPriceColor")
    val monthRentalPriceColor: String? = null,
    @JsonField("itemPriceUnit")
    val itemPriceUnit: String? = null
)
