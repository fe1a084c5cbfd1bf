/*
 * Turns a source bitmap into a new bitmap clipped to a rounded rectangle with one radius on every
 * corner. transform first settles the output size: it keeps the input size for a zero target, uses
 * both target dimensions when both are in pixels, and otherwise scales the input uniformly. It
 * then fills the output by drawing the input through a BitmapShader, scaled with Scale.FILL and
 * centered, along a rounded-rectangle path. The cache key holds the four radii, and Transformation
 * uses it for equality and hashing.
 */
package app.image.transform

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.RectF
import android.graphics.Shader
import app.compose.support.AppUtils2
import coil3.size.Scale
import coil3.util.f_2
import compose.size.Pixels
import compose.size.Size2
import kotlin.math.roundToInt

/**
 * Crops the given source [Bitmap] to have rounded corners that all share the same radius.
 *
 * @param all The radius of every corner in pixels.
 */
class RoundedCornersTransformation(
    all: Float
) : Transformation() {

    private val topLeft: Float

    private val topRight: Float

    private val bottomRight: Float

    private val bottomLeft: Float

    /**
     * Built once on first use from the class name and the four radii, so two instances with the
     * same radius get the same key and therefore compare equal.
     */
    private val cacheKey: String by lazy {
        "${RoundedCornersTransformation::class.qualifiedName}-$topLeft,$topRight,$bottomRight,$bottomLeft"
    }

    init {
        // A negative radius throws IllegalArgumentException; zero is allowed and gives square
        // corners.
        require(all >= 0) {
            "All radii must be >= 0."
        }

        this.topLeft = all
        this.topRight = all
        this.bottomRight = all
        this.bottomLeft = all
    }

    override fun cacheKey() = cacheKey

    override fun transform(input: Bitmap, size: Size2): Bitmap {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
        // Width in the high 32 bits, height in the low 32 bits.
        val dstSize = if(size == Size2.ZERO) {
            // A zero target keeps the input's own dimensions.
            f_2.c(input.width, input.height)
        } else {
            val realWidth = size.width
            val realHeight = size.height
            // When both dimensions are fixed in pixels they are used as they are, even if that
            // changes the aspect ratio.
            if(realWidth is Pixels && realHeight is Pixels) {
                f_2.c(realWidth.px, realHeight.px)
            } else {
                // One side is not in pixels, so it is passed as Int.MIN_VALUE and both input sides
                // are multiplied by the returned factor, keeping the aspect ratio; for example, a
                // factor of 0.5 on a 400x300 input gives 200x150.
                val scale = AppUtils2.calculateScale(
                    width = input.width,
                    height = input.height,
                    coerceWidth = (size.width as? Pixels)
                        ?.px ?: Int.MIN_VALUE,
                    coerceHeight = (size.height as? Pixels)
                        ?.px ?: Int.MIN_VALUE,
                    scale = Scale.FILL
                )
                f_2.c(
                    input.width.times(scale)
                        .roundToInt(),
                    input.height.times(scale)
                        .roundToInt()
                )
            }
        }
        val dstWidth = (dstSize shr 32).toInt()
        val dstHeight = (dstSize and 0xffffffffL).toInt()
        // An input that reports no config falls back to ARGB_8888.
        val config = input.config ?: Bitmap.Config.ARGB_8888
        val output = Bitmap.createBitmap(dstWidth, dstHeight, config)

        val canvas = Canvas(output)
        // The output starts fully transparent, so everything outside the rounded path stays
        // see-through.
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
        val matrix = Matrix()
        // Scale the input so it fills the output and center it.
        val widthScale = AppUtils2.calculateScale(
            width = input.width,
            height = input.height,
            coerceWidth = dstWidth,
            coerceHeight = dstHeight,
            scale = Scale.FILL
        )
            .toFloat()
        // Centering offsets: with a 100-pixel-wide output, a 200-pixel-wide input and a factor of
        // 1, dx is (100 - 200) / 2 = -50, so the overflow is cut evenly from both sides.
        val dx = (dstWidth - input.width * widthScale) / 2
        val dy = (dstHeight - input.height * widthScale) / 2
        matrix.setTranslate(dx, dy)
        // preScale puts the scale before the translation, so each input point is scaled first and
        // then shifted by dx and dy in output coordinates.
        matrix.preScale(widthScale, widthScale)
        // CLAMP repeats the edge pixels wherever the scaled image does not reach.
        val shader = BitmapShader(input, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        shader.setLocalMatrix(matrix)
        paint.apply {
            this.shader = shader
        }
        // addRoundRect takes an x and a y radius for each corner, clockwise from the top left;
        // both values are equal here, so the corners are circular.
        val radius = floatArrayOf(
            topLeft, topLeft, topRight, topRight, bottomRight, bottomRight,
            bottomLeft, bottomLeft
        )
        // The canvas has the output's size, so the rounded rectangle covers the whole destination.
        val rect = RectF(
            0F,
            0F,
            canvas.width.toFloat(),
            canvas.height.toFloat()
        )
        val path = Path().apply {
            addRoundRect(rect, radius, Path.Direction.CW)
        }
        canvas.drawPath(path, paint)
        return output
    }
}
