package format

import java.util.Locale

/**
 * The one-decimal text of a float that common.CommonUtils.cornerRadiusToString writes into
 * "CornerRadius.circular(…)" and "CornerRadius.elliptical(…, …)": NaN and the infinities by name,
 * a whole value without decimals (4.0 gives "4"), any other value rounded to one decimal (2.25
 * gives "2.3").
 */
object FloatFormat {
    @JvmStatic
    fun toDisplayString(value: Float): String {
        if (value.isNaN()) return "NaN"
        if (value.isInfinite()) return if (value < 0f) "-Infinity" else "Infinity"
        val rounded = String.format(Locale.ROOT, "%.1f", value)
        return if (rounded.endsWith(".0")) rounded.dropLast(2) else rounded
    }
}
