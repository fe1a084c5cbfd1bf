/*
 * Describes one product card as strings, each defaulting to empty so any can be omitted.
 */
package app.seller

data class SmartCardProduct(
    val itemId:String="",
    val skuId: String="",
    val title:String="",
    val pic:String="",
    val price:String="",
    val originalPrice:String="",
    val discountText:String="",
    val actionUrl:String="",
    val sellerId:String=""
)
