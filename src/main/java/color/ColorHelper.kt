package color

import android.content.Context
import androidx.compose.ui.graphics.Color

/**
 * Colour strings from the servers as Compose colours: null where the string is empty or no colour.
 */
object ColorHelper {

    @JvmStatic
    fun parseColor(color: String?): Color? = ColorParser.parseColorOrNull(color)?.let { Color(it) }

    /** Parses [color] and hands the result to [onParsed] when it is a colour. */
    @JvmStatic
    fun parseColor(color: String?, onParsed: (Int) -> Unit) {
        ColorParser.parseColorOrNull(color)?.let(onParsed)
    }

    /** Parses [color] and hands the result to [onParsed], or calls [onFailure] when it is no colour. */
    @JvmStatic
    fun parseColor(color: String?, onParsed: (Int) -> Unit, onFailure: () -> Unit) {
        ColorParser.parseColorOrNull(color)?.let(onParsed) ?: onFailure()
    }

    /** The colour as an Int for views, or null where the string is empty or no colour. */
    @JvmStatic
    fun parseColorOrNull(color: String?): Int? = ColorParser.parseColorOrNull(color)

    @JvmStatic
    fun toComposeColor(color: String?): Color? = parseColor(color)

    @JvmStatic
    fun asColor(color: String?): Color? = parseColor(color)

    /** The colour as an Int for views; throws IllegalArgumentException on a string that is no colour. */
    @JvmStatic
    fun toColorInt(color: String?): Int = ColorParser.parseColor(color)

    @JvmStatic
    fun colorOf(color: String?): Int = ColorParser.parseColor(color)

    /** The colour resource as "#AARRGGBB", or null when there is no such resource. */
    @JvmStatic
    fun getHexColor(context: Context, colorRes: Int): String? =
        runCatching { ColorParser.getColorHex(context, colorRes) }.getOrNull()

    @JvmStatic
    fun getColor(context: Context, colorRes: Int): Color = Color(androidx.core.content.ContextCompat.getColor(context, colorRes))
}
