package typography

import android.util.TypedValue
import androidx.annotation.StyleRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * The design system's typography data as the item page's rows ask the GDS data factory for it
 * (`GDSDataFactoryImpl.get(TypographyData::class.java)`): text styles read from text appearance
 * style resources.
 */
object TypographyData {
    /** The text appearance [styleRes] as a TextStyle (see [textStyleResource]). */
    fun textStyle(context: android.content.Context, @StyleRes styleRes: Int, fontScale: Float, density: Float, fixedSize: Boolean): TextStyle {
        val attrs = intArrayOf(android.R.attr.textSize, android.R.attr.textStyle, android.R.attr.textColor)
        val array = context.obtainStyledAttributes(styleRes, attrs)
        try {
            val sizePx = array.getDimension(0, 0f)
            val colors = array.getColorStateList(2)
            val bold = (array.getInt(1, 0) and android.graphics.Typeface.BOLD) != 0
            val size: TextUnit = when {
                sizePx <= 0f -> TextUnit.Unspecified
                // sp already follows the user's font scale; a fixed size takes it back out.
                fixedSize -> (sizePx / density / fontScale / fontScale).sp
                else -> (sizePx / density / fontScale).sp
            }
            return TextStyle(
                color = colors?.defaultColor?.let { Color(it) } ?: Color.Unspecified,
                fontSize = size,
                fontWeight = if (bold) FontWeight.Bold else null,
            )
        } finally {
            array.recycle()
        }
    }
}

/**
 * The text appearance style resource [styleRes] (its text size, colour and bold) as a TextStyle;
 * with [fixedSize] its size does not follow the user's font scale.
 */
@Composable
fun textStyleResource(@StyleRes styleRes: Int, fixedSize: Boolean): TextStyle {
    val context = LocalContext.current
    val density = LocalDensity.current
    return remember(styleRes, fixedSize, density.density, density.fontScale) {
        TypographyData.textStyle(context, styleRes, density.fontScale, density.density, fixedSize)
    }
}
