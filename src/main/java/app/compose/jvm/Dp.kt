// Java-callable bridges to Dp's boxing (an inline class: Dp.box-impl and the unboxed value carry
// names javac cannot write). See README "Compose bridges for Java".
@file:JvmName("DpJvm")

package app.compose.jvm

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.coerceIn

/** Dp(value), boxed (as the decompiled code keeps it in a State or a field). */
fun box(value: Float): Dp? = Dp(value)

/** The value in dp of a boxed Dp. */
fun value(dp: Any?): Float = (dp as Dp).value

/** Density.toPx(Dp) (toPx-0680j_4): the pixels of value dp at this density. */
fun toPx(density: Density, value: Float): Float = with(density) { Dp(value).toPx() }

/** Density.roundToPx(Dp) (roundToPx-0680j_4): the whole pixels of value dp at this density. */
fun roundToPx(density: Density, value: Float): Int = with(density) { Dp(value).roundToPx() }

/** a == b (Dp.equals-impl0). */
fun equals(a: Float, b: Float): Boolean = Dp(a) == Dp(b)

/** dp.hashCode() (Dp.hashCode-impl). */
fun hashCode(value: Float): Int = Dp(value).hashCode()

/** dp.toString() (Dp.toString-impl: "12.0.dp"). */
fun toString(value: Float): String = Dp(value).toString()

/**
 * Density.toSp(Dp) (toSp-0xMU5do): the TextUnit of value dp at this density, as its raw long (the
 * sp type 0x1_0000_0000 in the high bits, the value's float bits in the low ones).
 */
fun toSp(density: Density, value: Float): Long =
    0x1_0000_0000L or (with(density) { Dp(value).toSp() }.value.toRawBits().toLong() and 0xffffffffL)

/** Density.toDp(Int) (toDp-u2uoSUM): the dp value of px pixels at this density. */
fun toDp(density: Density, px: Int): Float = with(density) { px.toDp().value }

/** Density.toDp(Float) (toDp-u2uoSUM): the dp value of px pixels at this density. */
fun toDp(density: Density, px: Float): Float = with(density) { px.toDp().value }

/**
 * Density.toDp(TextUnit) (toDp-GaN1DYA): the dp value of a text size at this density's font scale;
 * the size comes as its raw long (sp type in the high bits), as TextUnitKt.pack gives it.
 */
fun spToDp(density: Density, textUnit: Long): Float = with(density) { textUnit(textUnit).toDp().value }

/** Dp(a).compareTo(Dp(b)) (Dp.compareTo-0680j_4). */
fun compareTo(a: Float, b: Float): Int = Dp(a).compareTo(Dp(b))

/** Dp.coerceIn(minimumValue, maximumValue) (DpKt.coerceIn-2z7ARbQ) over raw dp values. */
fun coerceIn(value: Float, minimumValue: Float, maximumValue: Float): Float =
    Dp(value).coerceIn(Dp(minimumValue), Dp(maximumValue)).value

/** DpSize(width, height) (DpKt.DpSize-YgX7TsA) as its packed long: width in the high 32 bits, height in the low. */
fun dpSize(width: Float, height: Float): Long =
    DpSize(Dp(width), Dp(height)).let { (it.width.value.toRawBits().toLong() shl 32) or (it.height.value.toRawBits().toLong() and 0xFFFFFFFFL) }

/** DpSize.getWidth-D9Ej5fM of a packed DpSize. */
fun dpSizeWidth(packed: Long): Float = Float.fromBits((packed ushr 32).toInt())

/** DpSize.getHeight-D9Ej5fM of a packed DpSize. */
fun dpSizeHeight(packed: Long): Float = Float.fromBits((packed and 0xFFFFFFFFL).toInt())

/** DpOffset.getX-D9Ej5fM of a packed DpOffset (x in the high 32 bits, as float bits). */
fun dpOffsetX(packed: Long): Float = Float.fromBits((packed ushr 32).toInt())

/** DpOffset.getY-D9Ej5fM of a packed DpOffset (y in the low 32 bits, as float bits). */
fun dpOffsetY(packed: Long): Float = Float.fromBits((packed and 0xFFFFFFFFL).toInt())

/** DpOffset(x, y) (DpKt.DpOffset-YgX7TsA) as its packed long. */
fun dpOffset(x: Float, y: Float): Long =
    (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
