package app.util

/** Price text helpers of the item cards' analytics. */
object PriceUtils {
    /**
     * The number a price text shows ("12,900" -> 12900), for an analytics value; null when the
     * text is missing or holds no number.
     */
    @JvmStatic
    fun toPriceValue(price: String?): Int? =
        price?.filter { it.isDigit() }?.takeIf { it.isNotEmpty() }?.toIntOrNull()
}
