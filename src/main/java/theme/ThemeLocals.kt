package theme

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.font.FontFamily

/**
 * The composition locals of the app's theme: the brand typeface the tab titles are set in. With
 * no theme providing one, the platform's sans-serif stands for the brand typeface (as the GDS
 * typography's does).
 */
object ThemeLocals {
    val fontFamily: ProvidableCompositionLocal<FontFamily> = staticCompositionLocalOf { FontFamily.SansSerif }
}
