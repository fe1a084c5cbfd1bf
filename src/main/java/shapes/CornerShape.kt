/*
 * A CornerBasedShape that keeps the four corner sizes it is given and hands the drawing of its
 * outline to a RoundedCornerShape built from the same sizes. Equality and hashing also go through
 * that inner shape, so two instances compare as their inner shapes do. copy builds a new instance
 * rather than reusing the inner one.
 */
package shapes

import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.unit.LayoutDirection

/**
 * A corner shape the Java composables hold as a [CornerBasedShape] (the page refresh button's
 * outline): its corners are drawn rounded, exactly as [RoundedCornerShape] draws them.
 */
class CornerShape(
    topStart: CornerSize,
    topEnd: CornerSize,
    bottomEnd: CornerSize,
    bottomStart: CornerSize,
) : CornerBasedShape(topStart, topEnd, bottomEnd, bottomStart) {
    /**
     * Built once per instance from the constructor's sizes. createOutline, equals and hashCode all
     * read it, so it must match the base class's corners; copy keeps the two in step by
     * constructing anew.
     */
    private val rounded = RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart)

    /**
     * The base class has already turned the corner sizes into pixels for this size, and they are
     * passed through unchanged.
     */
    override fun createOutline(
        size: Size,
        topStart: Float,
        topEnd: Float,
        bottomEnd: Float,
        bottomStart: Float,
        layoutDirection: LayoutDirection,
    ): Outline = rounded.createOutline(size, topStart, topEnd, bottomEnd, bottomStart, layoutDirection)

    override fun copy(
        topStart: CornerSize,
        topEnd: CornerSize,
        bottomEnd: CornerSize,
        bottomStart: CornerSize,
    ): CornerShape = CornerShape(topStart, topEnd, bottomEnd, bottomStart)

    override fun equals(other: Any?): Boolean =
        this === other || (other is CornerShape && rounded == other.rounded)

    override fun hashCode(): Int = rounded.hashCode()

    override fun toString(): String = "CornerShape(topStart = $topStart, topEnd = $topEnd, bottomEnd = $bottomEnd, bottomStart = $bottomStart)"
}
