package shapes

import androidx.compose.foundation.shape.CornerSize

/** Rounded corner shapes the Java composables create. */
object RoundedCornerShapes {
    /**
     * All four corners rounded by [percent] percent of the shorter side, as Compose's
     * `RoundedCornerShape(percent: Int)` (the page refresh button passes 24).
     */
    @JvmStatic
    fun create(percent: Int): CornerShape {
        val corner = CornerSize(percent)
        return CornerShape(corner, corner, corner, corner)
    }
}
