package app.home.background

import com.ebay.kr.ralmelix.feature.common.background.Direction

class Gradient(
    val colors: ArrayList<Any>,
) : Brush {
    /**
     * Direction is always HORIZONTAL, so two gradients are equal exactly when their color lists
     * are equal.
     */
    val direction: Direction = Direction.HORIZONTAL

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Gradient) return false
        return colors == other.colors && direction == other.direction
    }

    /**
     * Uses the same fields as equals, so equal gradients hash alike.
     */
    override fun hashCode(): Int = direction.hashCode() + colors.hashCode() * 31

    override fun toString(): String = "Gradient(colors=$colors, direction=$direction)"
}
