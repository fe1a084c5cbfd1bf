/*
 * Pairs a width and a height dimension. ZERO marks both as undefined rather than zero pixels.
 */
package compose.size

import coil3.size.Dimension
import coil3.size.Dimension.Undefined as DefaultDimension

data class Size(val width: Dimension, val height: Dimension) {

    companion object {

        val ZERO = Size(DefaultDimension, DefaultDimension)
    }
}
