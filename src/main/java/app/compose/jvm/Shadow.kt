// Java-callable bridge to ui's ShadowKt.shadow-s4CzXII, whose JVM name carries a hyphen (Dp and
// Color parameters) and whose callers use its `$default` synthetic. See README "Compose bridges for
// Java".
@file:JvmName("ShadowJvm")

package app.compose.jvm

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.DefaultShadowColor
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

/**
 * ShadowKt.shadow-s4CzXII$default with its clip argument left out (R8 dropped it; the library's
 * default, clip while the elevation is above zero, applies): bit 1 shape (default RectangleShape),
 * bit 3 ambientColor and bit 4 spotColor (default DefaultShadowColor). Colours are raw longs.
 */
fun shadow(modifier: Modifier, elevation: Float, shape: Shape?, ambientColor: Long, spotColor: Long, mask: Int): Modifier =
    modifier.shadow(
        elevation = Dp(elevation),
        shape = if (mask and 2 != 0 || shape == null) RectangleShape else shape,
        ambientColor = if (mask and 8 != 0) DefaultShadowColor else Color(ambientColor.toULong()),
        spotColor = if (mask and 16 != 0) DefaultShadowColor else Color(spotColor.toULong()),
    )

/**
 * A text shadow, Shadow(color, offset, blurRadius), whose constructor takes inline classes: the colour
 * as its raw long and the offset packed (x in the high 32 bits, y in the low, as float bits).
 */
fun textShadow(color: Long, offset: Long, blurRadius: Float): Shadow =
    Shadow(
        Color(color.toULong()),
        Offset(Float.fromBits((offset ushr 32).toInt()), Float.fromBits(offset.toInt())),
        blurRadius,
    )
