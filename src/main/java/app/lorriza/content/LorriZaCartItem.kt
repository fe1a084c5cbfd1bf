package app.lorriza.content

/**
 * One cart line, every field a nullable string, including number, price and quantity.
 */
data class LorriZaCartItem(
	val itemNo: String?,
	val itemPrice: String?,
	val orderQty: String?,
	val shopName: String?,
	val itemName: String?
)
