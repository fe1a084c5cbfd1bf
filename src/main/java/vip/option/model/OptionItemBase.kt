package vip.option.model

/**
 * An entry of the item page's option cart (an ordered stock with its options, or one selected
 * option value): its key (the stock or option number), the quantity ordered, the most that may be
 * ordered (0 when there is no limit) and its total price.
 */
abstract class OptionItemBase(
    val key: String,
    var quantity: Int,
) {
    var maxQuantity: Int = 0

    abstract fun getTotalPrice(): Long

    /** The total price ([getTotalPrice]), as the option cart sums it. */
    @get:JvmName("totalPriceValue")
    val totalPrice: Long
        get() = getTotalPrice()
}
