/*
 * Key with value equality over a shape, size, layout direction, density and optional Shadow: two
 * keys are equal only when all five match, and hashCode mixes the same five fields.
 */
package app.shadow

import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.shadow.Shadow

/**
 * Every field is reassignable and feeds hashCode, so changing one alters the hash of a key already
 * stored in a hash-based collection.
 */
internal class ShadowKey(
    var shape: Shape,
    var size: Size,
    var layoutDirection: LayoutDirection,
    var density: Float,
    var shadow: Shadow?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShadowKey) return false

        if (shape != other.shape) return false
        if (size != other.size) return false
        if (layoutDirection != other.layoutDirection) return false
        // compareTo treats NaN as equal to itself and 0.0 as unequal to -0.0, matching
        // Float.hashCode.
        if (density.compareTo(other.density) != 0) return false
        if (shadow != other.shadow) return false

        return true
    }

    override fun hashCode(): Int {
        var result = shape.hashCode()
        result = 31 * result + size.hashCode()
        result = 31 * result + layoutDirection.hashCode()
        result = 31 * result + density.hashCode()
        result = 31 * result + (shadow?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ShadowKey(shape=$shape, size=$size, layoutDirection=$layoutDirection, density=$density, shadow=$shadow)"
    }
}
