package app.format

/**
 * Prices read back from the text the cards show ("12,000" or "12,000원" gives 12000.0), so that
 * two prices can be compared (CouponPriceItem shows the original price only above the current one).
 */
object PriceFormat {
    /** The amount this price text holds; 0 when it holds no digits. */
    @JvmStatic
    fun parse(price: String): Double = price.replace(Regex("[^0-9.]"), "").toDoubleOrNull() ?: 0.0
}
