/*
 * A Compose modifier element that carries a painter, alignment, content scale, alpha and color
 * filter into a ContentPainterNode. create copies all five values onto a fresh node. update copies
 * them onto an existing node, always calls k_2.m, and calls k_2.n first only when the two
 * painters' h() results differ. equals and hashCode cover the same five values, so Compose calls
 * update only when one of them changes.
 */
package app.coil

import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.node.k_2
import coil3.compose.l

class ContentPainterElement(
    val painter: l,
    val alignment: Alignment,
    val contentScale: ContentScale,
    val alpha: Float,
    val colorFilter: ColorFilter?,
) : ModifierNodeElement<ContentPainterNode>() {

    override fun create(): ContentPainterNode {
        val node = ContentPainterNode()
        node.painter = painter
        node.alignment = alignment
        node.contentScale = contentScale
        node.alpha = alpha
        node.colorFilter = colorFilter
        return node
    }

    override fun update(node: ContentPainterNode) {
        val oldSize = node.painter.h()
        val newSize = painter.h()
        val shouldInvalidateSize = oldSize != newSize
        node.painter = painter
        node.alignment = alignment
        node.contentScale = contentScale
        node.alpha = alpha
        node.colorFilter = colorFilter
        if (shouldInvalidateSize) {
            k_2.n(node)
        }
        k_2.m(node)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContentPainterElement) return false
        // alpha uses compareTo rather than ==, so NaN equals NaN while 0F and -0F differ, which
        // agrees with Float.hashCode in hashCode.
        return painter == other.painter &&
            alignment == other.alignment &&
            contentScale == other.contentScale &&
            alpha.compareTo(other.alpha) == 0 &&
            colorFilter == other.colorFilter
    }

    override fun hashCode(): Int {
        var result = painter.hashCode()
        result = 31 * result + alignment.hashCode()
        result = 31 * result + contentScale.hashCode()
        result = 31 * result + alpha.hashCode()
        result = 31 * result + (colorFilter?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "ContentPainterElement(painter=$painter, alignment=$alignment, contentScale=$contentScale, alpha=$alpha, colorFilter=$colorFilter)"

}
