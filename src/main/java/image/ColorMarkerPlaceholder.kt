package image

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import coil3.size.Size
import coil3.transform.Transformation

/**
 * An image request step (a Coil transformation, added with `transformations`) that lays a veil of
 * [color] over the loaded image, e.g. 4% black so a white product photo stays apart from a white
 * page. The colour is drawn over the pixels (source-over), so a translucent colour only tints them.
 */
class ColorMarkerPlaceholder(private val color: Color) : Transformation() {
    override val cacheKey: String = "ColorMarkerPlaceholder(color=${color.toArgb()})"

    override suspend fun transform(input: Bitmap, size: Size): Bitmap {
        val output = input.copy(input.config ?: Bitmap.Config.ARGB_8888, true)
        Canvas(output).drawColor(color.toArgb())
        return output
    }
}
