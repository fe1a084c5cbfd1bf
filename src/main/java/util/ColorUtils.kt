package util

import androidx.compose.ui.graphics.Color
import color.ColorParser

/**
 * The server colour strings as Compose colours, for the home section header (its background,
 * title and shortcut colours).
 */
object ColorUtils {
    /** The colour [color] names; Color.Unspecified (nothing drawn, the default colour kept) when it is no colour. */
    @JvmStatic
    fun parseColor(color: String?): Color = ColorParser.parseComposeColor(color) ?: Color.Unspecified
}
