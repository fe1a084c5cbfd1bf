// Java-callable bridges to constraintlayout-compose's anchor links, whose JVM names carry a hyphen
// (Dp parameters: linkTo-VpY3zN4) and whose callers use their `$default` synthetics. Dp is passed as
// its raw float; margin and goneMargin default to 0.dp. See README "Compose bridges for Java".
@file:JvmName("ConstraintLayoutJvm")

package app.compose.jvm

import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.HorizontalAnchorable
import androidx.constraintlayout.compose.VerticalAnchorable
import androidx.compose.ui.unit.Dp

/** VerticalAnchorable.linkTo-VpY3zN4$default: bit 1 margin, bit 2 goneMargin. */
fun linkTo(anchorable: VerticalAnchorable, anchor: ConstraintLayoutBaseScope.VerticalAnchor, margin: Float, mask: Int) {
    anchorable.linkTo(anchor, if (mask and 2 != 0) Dp(0f) else Dp(margin), Dp(0f))
}

/** HorizontalAnchorable.linkTo-VpY3zN4$default: bit 1 margin, bit 2 goneMargin. */
fun linkTo(anchorable: HorizontalAnchorable, anchor: ConstraintLayoutBaseScope.HorizontalAnchor, margin: Float, mask: Int) {
    anchorable.linkTo(anchor, if (mask and 2 != 0) Dp(0f) else Dp(margin), Dp(0f))
}
