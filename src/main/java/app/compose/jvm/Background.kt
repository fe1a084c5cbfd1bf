// Java-callable bridges to foundation's BackgroundKt, BorderKt and BorderStrokeKt functions whose
// JVM names carry a hyphen (Color/Dp parameters) or that are `$default` synthetics. Color is passed
// as its raw long, Dp as its raw float. See README "Compose bridges for Java".
@file:JvmName("BackgroundJvm")

package app.compose.jvm

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

/** modifier.background(color, shape) (BackgroundKt.background-bw27NRU). */
fun background(modifier: Modifier, color: Long, shape: Shape): Modifier =
    modifier.background(Color(color.toULong()), shape)

/** BackgroundKt.background-bw27NRU$default: bit 1 shape (default RectangleShape). */
fun background(modifier: Modifier, color: Long, shape: Shape?, mask: Int): Modifier =
    modifier.background(Color(color.toULong()), if (mask and 2 != 0) RectangleShape else shape!!)

/** BackgroundKt.background$default: bit 0 brush, bit 1 shape (default RectangleShape), bit 2 alpha (default 1f, always left). */
fun background(modifier: Modifier, brush: Brush, shape: Shape?, mask: Int): Modifier =
    modifier.background(brush, if (mask and 2 != 0) RectangleShape else shape!!, 1f)

/** modifier.border(width, color, shape) (BorderKt.border-xT4_qwU). */
fun border(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier =
    modifier.border(Dp(width), Color(color.toULong()), shape)

/** modifier.border(width, brush, shape) (BorderKt.border-ziNgDLE). */
fun border(modifier: Modifier, width: Float, brush: Brush, shape: Shape): Modifier =
    modifier.border(Dp(width), brush, shape)

/** stroke.width as its raw float (BorderStroke.getWidth-D9Ej5fM). */
fun borderWidth(stroke: BorderStroke): Float = stroke.width.value

/** BorderStroke(width, color) (BorderStrokeKt.BorderStroke-cXLIe8U). */
fun borderStroke(width: Float, color: Long): BorderStroke = BorderStroke(Dp(width), Color(color.toULong()))
