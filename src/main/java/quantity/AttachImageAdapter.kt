package quantity

/**
 * An item's order quantity policy, as the simple option sheet reads it from the order extension
 * and hands it to its quantity check: the buy unit, the least quantity, the least amount sold,
 * whether orders are limited, the limit and what may still be bought under it.
 */
class AttachImageAdapter(
    basicQty: Int,
    minQty: Int,
    minSellAmt: Int,
    checkLimitOrderQty: Boolean,
    limitOrderQty: Int,
    purchaseablePossibleQty: Int,
) {
    /** The buy unit: quantities go up in steps of it. */
    @JvmField
    val orderUnit: Int = basicQty

    @JvmField
    val minQuantity: Int = minQty

    /** The least amount sold, which the quantity check reads as the stock it may not pass below. */
    @JvmField
    val stockQuantity: Int = minSellAmt

    @JvmField
    val hasPurchaseLimit: Boolean = checkLimitOrderQty

    @JvmField
    val purchaseLimit: Int = limitOrderQty

    @JvmField
    val remainingPurchaseLimit: Int = purchaseablePossibleQty
}
