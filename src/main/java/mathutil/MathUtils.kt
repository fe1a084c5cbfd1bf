package mathutil

import kotlin.math.roundToInt

/** Rounding helpers of the player's orientation smoothing and the chat's slide measuring. */
object MathUtils {
    /** Rounds to the nearest whole number (halves up), as a Float: 89.6 gives 90.0. */
    @JvmStatic
    fun roundToFloat(value: Double): Float = Math.round(value).toFloat()

    /** Rounds to the nearest Int (halves up): 12.5 gives 13. */
    @JvmStatic
    fun roundToInt(value: Float): Int = value.roundToInt()
}
