// Java-callable bridge to ui-graphics' Shadow (the drop and inner shadows' description), whose
// constructor takes inline classes (Dp, Color, DpOffset, BlendMode) and so carries a marker
// parameter javac cannot pass; callers use its `$default` form. See README "Compose bridges for Java".
@file:JvmName("DropShadowJvm")

package app.compose.jvm

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.shadow.Shadow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp

/**
 * Shadow(radius, color, spread, offset, alpha, blendMode)$default without the blend mode, which
 * keeps the library's default: bit 2 color (default Color.Black), bit 4 spread (0dp), bit 8
 * offset (DpOffset.Zero), bit 16 alpha (1f). The colour is a raw long and the offset packs x in
 * the high 32 bits and y in the low 32 bits, both as float bits in dp.
 */
fun shadowSpec(radius: Float, color: Long, spread: Float, offset: Long, alpha: Float, mask: Int): Shadow =
    Shadow(
        radius = Dp(radius),
        color = if (mask and 2 != 0) Color.Black else Color(color.toULong()),
        spread = if (mask and 4 != 0) 0.dp else Dp(spread),
        offset = if (mask and 8 != 0) DpOffset.Zero else DpOffset(
            Dp(Float.fromBits((offset ushr 32).toInt())),
            Dp(Float.fromBits(offset.toInt())),
        ),
        alpha = if (mask and 16 != 0) 1f else alpha,
    )
