package mathutils

import kotlin.math.roundToInt

/** Rounding of pixel sizes (dp times density) to whole pixels. */
object MathUtils {
    @JvmStatic
    fun roundToInt(value: Float): Int = value.roundToInt()
}
