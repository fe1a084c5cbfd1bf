package app.numbers

import kotlin.math.roundToInt

/** Number helpers of the home cards. */
object NumberUtils {
    /** [value] rounded to the nearest whole number (a half rounds up), e.g. 392.7 gives 393. */
    @JvmStatic
    fun roundFloatToInt(value: Float): Int = value.roundToInt()
}
