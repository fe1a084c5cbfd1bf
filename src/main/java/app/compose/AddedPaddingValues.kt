/*
 * Lets two PaddingValues act as one; the layout direction is passed through to both parts, and
 * equality treats the pair as ordered, so swapping first and second gives an unequal value unless
 * both parts match.
 */
package app.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

/** Two paddings applied one inside the other: each side is the sum of both paddings' sides. */
@Immutable
class AddedPaddingValues(val first: PaddingValues, val second: PaddingValues) : PaddingValues {
    /**
     * For example, a left padding of 8dp in first and 4dp in second gives 12dp.
     */
    override fun calculateLeftPadding(layoutDirection: LayoutDirection): Dp =
        first.calculateLeftPadding(layoutDirection) + second.calculateLeftPadding(layoutDirection)

    override fun calculateTopPadding(): Dp = first.calculateTopPadding() + second.calculateTopPadding()

    override fun calculateRightPadding(layoutDirection: LayoutDirection): Dp =
        first.calculateRightPadding(layoutDirection) + second.calculateRightPadding(layoutDirection)

    override fun calculateBottomPadding(): Dp = first.calculateBottomPadding() + second.calculateBottomPadding()

    override fun equals(other: Any?): Boolean =
        other is AddedPaddingValues && other.first == first && other.second == second

    /**
     * Built from the same two parts as equals, so equal values hash alike.
     */
    override fun hashCode(): Int = 31 * first.hashCode() + second.hashCode()

    override fun toString(): String = "($first + $second)"
}
