package app.shop.viewdata

/** One goods row of a shop's section on the item page: its name, image, price text and landing URL. */
data class ShopItemData(
    val name: String? = null,
    val imageUrl: String? = null,
    val priceText: String? = null,
    val landingUrl: String? = null,
)
