// Java-callable bridges to DrawScope's `$default` synthetics whose JVM names carry a hyphen (Color,
// Offset and Size parameters: drawRect-n-J9OG0, drawCircle-VaOC9Bg). Color is passed as its raw long;
// an Offset or Size as its packed long (x or width in the high 32 bits, y or height in the low 32 bits,
// as float bits). The mask bits follow the library's parameter order. See README "Compose bridges for Java".
@file:JvmName("DrawJvm")

package app.compose.jvm

import androidx.compose.ui.draw.blur
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawTransform
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

private fun offsetOf(packed: Long) = Offset(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))

private fun sizeOf(packed: Long) = Size(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))

private fun cornerOf(packed: Long) = CornerRadius(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))

private fun intOffsetOf(packed: Long) = IntOffset((packed shr 32).toInt(), packed.toInt())

private fun intSizeOf(packed: Long) = IntSize((packed shr 32).toInt(), packed.toInt())

/** DrawScope.drawRect-n-J9OG0$default: bit 1 topLeft (default Offset.Zero), bit 2 size (default what is left of the area), bit 3 alpha (1f), bit 4 style (Fill), bit 5 colorFilter (null); blendMode default. */
fun drawRect(scope: DrawScope, color: Long, topLeft: Long, size: Long, alpha: Float, style: DrawStyle?, colorFilter: ColorFilter?, mask: Int) {
    val origin = if (mask and 2 != 0) Offset.Zero else offsetOf(topLeft)
    scope.drawRect(
        Color(color.toULong()),
        origin,
        if (mask and 4 != 0) Size(scope.size.width - origin.x, scope.size.height - origin.y) else sizeOf(size),
        if (mask and 8 != 0) 1f else alpha,
        if (mask and 16 != 0) Fill else style!!,
        if (mask and 32 != 0) null else colorFilter,
    )
}

/** DrawScope.drawCircle-VaOC9Bg$default: bit 1 radius (default half the area's smaller side), bit 2 center (the area's center), bit 3 alpha (1f), bit 4 style (Fill); colorFilter and blendMode default. */
fun drawCircle(scope: DrawScope, color: Long, radius: Float, center: Long, alpha: Float, style: DrawStyle?, mask: Int) {
    scope.drawCircle(
        Color(color.toULong()),
        if (mask and 2 != 0) scope.size.minDimension / 2f else radius,
        if (mask and 4 != 0) scope.center else offsetOf(center),
        if (mask and 8 != 0) 1f else alpha,
        if (mask and 16 != 0) Fill else style!!,
    )
}

/** DrawScope.drawRect-AsUm42w$default (a brush): bit 1 topLeft (Offset.Zero), bit 2 size (what is left of the area), bit 3 alpha (1f), bit 4 style (Fill); colorFilter and blendMode default (the callers set bit 6, leaving blendMode to SrcOver). */
fun drawRect(scope: DrawScope, brush: Brush, topLeft: Long, size: Long, alpha: Float, style: DrawStyle?, blendMode: Int, mask: Int) {
    val origin = if (mask and 2 != 0) Offset.Zero else offsetOf(topLeft)
    scope.drawRect(
        brush,
        origin,
        if (mask and 4 != 0) Size(scope.size.width - origin.x, scope.size.height - origin.y) else sizeOf(size),
        if (mask and 8 != 0) 1f else alpha,
        if (mask and 16 != 0) Fill else style!!,
    )
}

/** DrawScope.drawRoundRect-u-Aw5IA$default (a colour): bit 1 topLeft (Offset.Zero), bit 2 size (what is left of the area), bit 3 cornerRadius (CornerRadius.Zero); style, alpha, colorFilter and blendMode default. */
fun drawRoundRect(scope: DrawScope, color: Long, topLeft: Long, size: Long, cornerRadius: Long, mask: Int) {
    val origin = if (mask and 2 != 0) Offset.Zero else offsetOf(topLeft)
    scope.drawRoundRect(
        Color(color.toULong()),
        origin,
        if (mask and 4 != 0) Size(scope.size.width - origin.x, scope.size.height - origin.y) else sizeOf(size),
        if (mask and 8 != 0) CornerRadius.Zero else cornerOf(cornerRadius),
    )
}

/** DrawScope.drawRoundRect-ZuiqVtQ$default (a brush): bit 1 topLeft (Offset.Zero), bit 2 size (what is left of the area), bit 3 cornerRadius (CornerRadius.Zero), bit 5 style (Fill); alpha 1f, colorFilter and blendMode default. */
fun drawRoundRect(scope: DrawScope, brush: Brush, topLeft: Long, size: Long, cornerRadius: Long, style: DrawStyle?, mask: Int) {
    val origin = if (mask and 2 != 0) Offset.Zero else offsetOf(topLeft)
    scope.drawRoundRect(
        brush,
        origin,
        if (mask and 4 != 0) Size(scope.size.width - origin.x, scope.size.height - origin.y) else sizeOf(size),
        if (mask and 8 != 0) CornerRadius.Zero else cornerOf(cornerRadius),
        style = if (mask and 32 != 0 || style == null) Fill else style,
    )
}

/** DrawScope.drawImage-AZ2fEMs$default: bit 1 srcOffset (IntOffset.Zero), bit 2 srcSize (the image's size), bit 3 dstOffset (IntOffset.Zero), bit 4 dstSize (srcSize), bit 5 alpha (1f), bit 6 style (Fill); colorFilter, blendMode and filterQuality default. */
fun drawImage(scope: DrawScope, image: ImageBitmap, srcOffset: Long, srcSize: Long, dstOffset: Long, dstSize: Long, alpha: Float, style: DrawStyle?, blendModeOrFilterQuality: Int, mask: Int) {
    val src = if (mask and 4 != 0) IntSize(image.width, image.height) else intSizeOf(srcSize)
    scope.drawImage(
        image,
        if (mask and 2 != 0) IntOffset.Zero else intOffsetOf(srcOffset),
        src,
        if (mask and 8 != 0) IntOffset.Zero else intOffsetOf(dstOffset),
        if (mask and 16 != 0) src else intSizeOf(dstSize),
        if (mask and 32 != 0) 1f else alpha,
        if (mask and 64 != 0) Fill else style!!,
    )
}

/** DrawScope.getSize-NH-jbRc: the drawing area's size, packed (width in the high 32 bits, height in the low 32 bits, as float bits). */
fun drawSize(scope: DrawScope): Long =
    (scope.size.width.toRawBits().toLong() shl 32) or (scope.size.height.toRawBits().toLong() and 0xFFFFFFFFL)

/** DrawContext.getSize-NH-jbRc: the context's size, packed as [drawSize] packs it (withTransform saves it before transforming). */
fun contextSize(context: DrawContext): Long =
    (context.size.width.toRawBits().toLong() shl 32) or (context.size.height.toRawBits().toLong() and 0xFFFFFFFFL)

/** DrawContext.setSize-uvyYCjk: sets the context's size from its packed form (withTransform restores it after the block). */
fun setContextSize(context: DrawContext, size: Long) {
    context.size = sizeOf(size)
}

/** DrawTransform.scale-0AR0LA0: scales by [scaleX] and [scaleY] about [pivot], an Offset packed as its raw long. */
fun scale(transform: DrawTransform, scaleX: Float, scaleY: Float, pivot: Long) {
    transform.scale(scaleX, scaleY, offsetOf(pivot))
}

/** GraphicsLayerScope.getSize-NH-jbRc: the layer's size, packed as [drawSize] packs it. */
fun layerSize(scope: androidx.compose.ui.graphics.GraphicsLayerScope): Long =
    (scope.size.width.toRawBits().toLong() shl 32) or (scope.size.height.toRawBits().toLong() and 0xFFFFFFFFL)

/** DrawScope.drawPath-LG529CI$default (a colour): bit 2 alpha (1f), bit 3 style (Fill); colorFilter and blendMode default (the callers set bits 4 and 5). */
fun drawPath(scope: DrawScope, path: Path, color: Long, alpha: Float, style: DrawStyle?, mask: Int) {
    scope.drawPath(
        path,
        Color(color.toULong()),
        if (mask and 4 != 0) 1f else alpha,
        if (mask and 8 != 0) Fill else style!!,
    )
}

/** DrawScope.drawPath-GBMwjPU$default (a brush): bit 2 alpha (1f), bit 3 style (Fill); colorFilter and blendMode default (the callers set bits 4 and 5). */
fun drawPath(scope: DrawScope, path: Path, brush: Brush, alpha: Float, style: DrawStyle?, blendMode: Int, mask: Int) {
    scope.drawPath(
        path,
        brush,
        if (mask and 4 != 0) 1f else alpha,
        if (mask and 8 != 0) Fill else style!!,
    )
}

/** DrawTransform.clipRect-N_I0leg: clips to the rectangle [left], [top], [right], [bottom]; [clipOp] is ClipOp's raw value (0 Difference, 1 Intersect). */
fun clipRect(transform: DrawTransform, left: Float, top: Float, right: Float, bottom: Float, clipOp: Int) {
    transform.clipRect(left, top, right, bottom, if (clipOp == 0) ClipOp.Difference else ClipOp.Intersect)
}

/** Canvas.clipRect-N_I0leg: clips the canvas to the rectangle; [clipOp] is ClipOp's raw value (0 Difference, 1 Intersect). */
fun clipRect(canvas: androidx.compose.ui.graphics.Canvas, left: Float, top: Float, right: Float, bottom: Float, clipOp: Int) {
    canvas.clipRect(left, top, right, bottom, if (clipOp == 0) ClipOp.Difference else ClipOp.Intersect)
}

/**
 * Stroke(width, miter, cap, join, pathEffect)'s `$default` constructor: bit 1 width (Stroke.HairlineWidth), bit 2 miter
 * (Stroke.DefaultMiter), bit 3 cap (StrokeCap.Butt), bit 4 join (StrokeJoin.Miter), bit 5 pathEffect (null). Cap and join
 * are their raw values (cap 0 Butt, 1 Round, 2 Square; join 0 Miter, 1 Round, 2 Bevel).
 */
fun stroke(width: Float, miter: Float, cap: Int, join: Int, pathEffect: PathEffect?, mask: Int): Stroke = Stroke(
    if (mask and 1 != 0) Stroke.HairlineWidth else width,
    if (mask and 2 != 0) Stroke.DefaultMiter else miter,
    if (mask and 4 != 0) StrokeCap.Butt else when (cap) { 1 -> StrokeCap.Round; 2 -> StrokeCap.Square; else -> StrokeCap.Butt },
    if (mask and 8 != 0) StrokeJoin.Miter else when (join) { 1 -> StrokeJoin.Round; 2 -> StrokeJoin.Bevel; else -> StrokeJoin.Miter },
    if (mask and 16 != 0) null else pathEffect,
)

/** GraphicsLayerScope.setCompositingStrategy-aDBOjCE: [strategy] is CompositingStrategy's raw value (0 Auto, 1 Offscreen, 2 ModulateAlpha). The layer marks the field changed only when the value differs. */
fun setCompositingStrategy(scope: androidx.compose.ui.graphics.GraphicsLayerScope, strategy: Int) {
    scope.compositingStrategy = when (strategy) { 1 -> CompositingStrategy.Offscreen; 2 -> CompositingStrategy.ModulateAlpha; else -> CompositingStrategy.Auto }
}

/** GraphicsLayerScope.getCompositingStrategy--NrFUSI as its raw value (0 Auto, 1 Offscreen, 2 ModulateAlpha). */
fun compositingStrategy(scope: androidx.compose.ui.graphics.GraphicsLayerScope): Int = when (scope.compositingStrategy) {
    CompositingStrategy.Offscreen -> 1
    CompositingStrategy.ModulateAlpha -> 2
    else -> 0
}

/** modifier.blur(Dp) (BlurKt.blur-F8QBwvs, edges at their default BlurredEdgeTreatment.Rectangle). */
fun blur(modifier: androidx.compose.ui.Modifier, radius: Float): androidx.compose.ui.Modifier =
    modifier.blur(androidx.compose.ui.unit.Dp(radius))

/** DrawScope.drawOval-n-J9OG0 with the Color overload's defaults (alpha 1, no colour filter, SrcOver): an oval in the box at topLeft of size, both packed. */
fun drawOval(scope: DrawScope, color: Long, topLeft: Long, size: Long, style: DrawStyle) {
    scope.drawOval(Color(color.toULong()), offsetOf(topLeft), sizeOf(size), style = style)
}
