// Java-callable bridge to ui-graphics' ColorFilter.tint, whose JVM name carries a hyphen (Color and
// BlendMode are inline classes: ColorFilter.Companion.tint-xETnrds); the shrunk code builds the
// BlendModeColorFilter it returns directly (new BlendModeColorFilter(color, blendMode), whose
// constructor takes the same inline classes). Colour as its raw long, blend mode as its raw int
// (5 = BlendMode.SrcIn, tint's default). See README "Compose bridges for Java".
@file:JvmName("ColorFilterJvm")

package app.compose.jvm

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter

/** ColorFilter.tint(color, blendMode): a BlendModeColorFilter. */
fun tint(color: Long, blendMode: Int): ColorFilter =
    ColorFilter.tint(Color(color.toULong()), blendModeOf(blendMode))

/** The BlendMode whose raw value is value (the companion's modes, in the order of their values 0..28). */
private fun blendModeOf(value: Int): BlendMode = listOf(
    BlendMode.Clear, BlendMode.Src, BlendMode.Dst, BlendMode.SrcOver, BlendMode.DstOver, BlendMode.SrcIn,
    BlendMode.DstIn, BlendMode.SrcOut, BlendMode.DstOut, BlendMode.SrcAtop, BlendMode.DstAtop, BlendMode.Xor,
    BlendMode.Plus, BlendMode.Modulate, BlendMode.Screen, BlendMode.Overlay, BlendMode.Darken, BlendMode.Lighten,
    BlendMode.ColorDodge, BlendMode.ColorBurn, BlendMode.Hardlight, BlendMode.Softlight, BlendMode.Difference,
    BlendMode.Exclusion, BlendMode.Multiply, BlendMode.Hue, BlendMode.Saturation, BlendMode.Color,
    BlendMode.Luminosity,
)[value]
