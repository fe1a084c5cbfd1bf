// Java-callable bridges to ui's ImageVector.Builder constructor and ui-graphics' VectorPath
// constructor, which take inline classes (Dp, Color, BlendMode, PathFillType, StrokeCap,
// StrokeJoin) and so reach Java only as synthetic constructors. Dp and the viewport travel as raw
// floats, the colour as its raw long, the other inline classes as their raw ints. See README
// "Compose bridges for Java".
@file:JvmName("VectorJvm")
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.compose.jvm

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.graphics.vector.VectorPath
import androidx.compose.ui.unit.Dp

/**
 * ImageVector.Builder("", Dp(width), Dp(height), viewportWidth, viewportHeight, Color(tint),
 * BlendMode(blendMode), autoMirror) in the constructor's `$default` form: the mask is the library's
 * own (bit 5 tint, 6 blend mode, 7 autoMirror; a set bit takes the default: no tint, SrcIn, false).
 * The shrunk call kept no name, so the vector's name is empty.
 */
fun builder(
    width: Float, height: Float, viewportWidth: Float, viewportHeight: Float, tint: Long,
    blendMode: Int, autoMirror: Boolean, mask: Int,
): ImageVector.Builder = ImageVector.Builder(
    "", Dp(width), Dp(height), viewportWidth, viewportHeight,
    if (mask and (1 shl 5) != 0) Color.Unspecified else Color(tint.toULong()),
    if (mask and (1 shl 6) != 0) BlendMode.SrcIn else BlendMode(blendMode),
    if (mask and (1 shl 7) != 0) false else autoMirror,
)

/**
 * VectorPath(name, pathData, PathFillType(fillType), fill, fillAlpha, stroke, strokeAlpha,
 * strokeLineWidth, StrokeCap(strokeLineCap), StrokeJoin(strokeLineJoin), strokeLineMiter,
 * trimPathStart, trimPathEnd, trimPathOffset): the path that ImageVector.Builder.addPath adds.
 */
fun vectorPath(
    name: String, pathData: List<PathNode>, fillType: Int, fill: Brush?, fillAlpha: Float,
    stroke: Brush?, strokeAlpha: Float, strokeLineWidth: Float, strokeLineCap: Int,
    strokeLineJoin: Int, strokeLineMiter: Float, trimPathStart: Float, trimPathEnd: Float,
    trimPathOffset: Float,
): VectorPath = VectorPath(
    name, pathData, PathFillType(fillType), fill, fillAlpha, stroke, strokeAlpha, strokeLineWidth,
    StrokeCap(strokeLineCap), StrokeJoin(strokeLineJoin), strokeLineMiter, trimPathStart, trimPathEnd,
    trimPathOffset,
)
