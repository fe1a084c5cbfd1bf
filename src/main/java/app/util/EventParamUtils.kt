package app.util

/** Converts item-card values into analytics event parameters. */
object EventParamUtils {
    /** A price text as the event's value: [PriceUtils.toPriceValue] ("12,900" -> 12900, else null). */
    @JvmStatic
    fun toParam(price: String?): Int? = PriceUtils.toPriceValue(price)
}
