package app.home.model2

import app.serialization.JsonField

/**
 * The JSON key "instPricipal" maps to installmentPrincipal and must match the payload's key
 * exactly.
 */
data class CellphoneGoods(
    @JsonField("priceText")
    val priceText: String? = null,
    @JsonField("instPricipal")
    val installmentPrincipal: String? = null,
    @JsonField("priceTextColor")
    val priceTextColor: String? = null,
    @JsonField("itemPriceUnit")
    val itemPriceUnit: String? = null,
)
