// Java-implementable base for ui's PopupPositionProvider, whose calculatePosition (JVM name
// calculatePosition-llwVHH4: it takes the inline class IntSize and returns IntOffset) a Java class can
// neither override nor call. A Java provider extends this and writes a(...) with the raw longs: the
// window and popup sizes with the width in the high 32 bits and the height in the low 32, the
// position it returns with x in the high 32 bits and y in the low 32. See README "Compose bridges for Java".
@file:JvmName("PopupJvm")

package app.compose.jvm

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupPositionProvider
import androidx.compose.ui.window.PopupProperties

/** A PopupPositionProvider whose calculatePosition is written in Java as [a], over packed sizes and offset. */
abstract class JvmPopupPositionProvider : PopupPositionProvider {
    abstract fun a(anchorBounds: IntRect, windowSize: Long, layoutDirection: LayoutDirection, popupContentSize: Long): Long

    final override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize,
    ): IntOffset {
        val position = a(anchorBounds, packed(windowSize), layoutDirection, packed(popupContentSize))
        return IntOffset((position shr 32).toInt(), position.toInt())
    }
}

private fun packed(size: IntSize): Long = (size.width.toLong() shl 32) or (size.height.toLong() and 0xffffffffL)

/**
 * Popup(alignment, offset, onDismissRequest, properties, content) (AndroidPopup_androidKt.Popup-K5zGePQ,
 * whose IntOffset argument Java cannot pass): [offset] is the packed IntOffset, x in the high 32 bits
 * and y in the low 32.
 */
@Composable
fun popup(
    alignment: Alignment = Alignment.TopStart,
    offset: Long = 0L,
    onDismissRequest: (() -> Unit)? = null,
    properties: PopupProperties = PopupProperties(),
    content: @Composable () -> Unit,
) {
    Popup(alignment, IntOffset((offset shr 32).toInt(), offset.toInt()), onDismissRequest, properties, content)
}
