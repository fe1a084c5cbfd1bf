// Java-callable bridges to ui-graphics' Color members whose JVM names carry a hyphen (Color is an
// inline class over a long: copy-wmQWz5c, equals-impl0, toString-impl, ColorKt.toArgb-8_81llA).
// Colours are passed and returned as their raw long. See README "Compose bridges for Java".
@file:JvmName("ColorJvm")

package app.compose.jvm

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

/** color.copy(alpha = alpha) (Color.copy-wmQWz5c$default with only alpha given). */
fun copy(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

/** a == b (Color.equals-impl0). */
fun equals(a: Long, b: Long): Boolean = Color(a.toULong()) == Color(b.toULong())

/** color.toString() (Color.toString-impl). */
fun toString(color: Long): String = Color(color.toULong()).toString()

/** color.toArgb() (ColorKt.toArgb-8_81llA). */
fun toArgb(color: Long): Int = Color(color.toULong()).toArgb()

/** Color.White as its raw long (Color.Companion.getWhite-0d7_KjU). */
const val WHITE: Long = -0x100000000L

/** Color.Black's raw long (Color.Companion.getBlack-0d7_KjU()). */
const val BLACK: Long = -0x100000000000000L

/** Color.Transparent's raw long (Color.Companion.getTransparent-0d7_KjU()). */
const val TRANSPARENT: Long = 0L

/** Color.Red's raw long (Color.Companion.getRed-0d7_KjU()). */
@JvmField
val RED: Long = Color.Red.value.toLong()

/** Color.LightGray's raw long (Color.Companion.getLightGray-0d7_KjU()). */
@JvmField
val LIGHT_GRAY: Long = Color.LightGray.value.toLong()

/** Color.Unspecified's raw long (Color.Companion.getUnspecified-0d7_KjU()). */
@JvmField
val UNSPECIFIED: Long = Color.Unspecified.value.toLong()

/** Color(value), boxed (as the decompiled code keeps it in a list or a State). */
fun box(value: Long): Color? = Color(value.toULong())

/** The colour a colour string names, boxed, or null for none (color.ColorHelper.parseColor, whose JVM name is mangled). */
fun parse(text: String?): Color? = color.ColorHelper.parseColor(text)

/** The raw long of a boxed Color. */
fun rawValue(color: Any?): Long = (color as Color).value.toLong()

/** color.hashCode() (Color.hashCode-impl). */
fun hashCode(color: Long): Int = Color(color.toULong()).hashCode()

