package theme

import android.graphics.Color

/**
 * The home sections' fallback colours where the server sends none (values read from their names
 * and uses): the tab chips (white fill and selected text on the selected theme colour, a light
 * grey border, dark grey text when unselected, dark grey selected fill without a theme colour)
 * and the notice banner's title background.
 */
object ThemeDefaults {
    /** The tab chips' border (light grey). */
    @JvmField
    val borderColor: Int = Color.parseColor("#E5E5E5")

    /** The selected tab's text, and the unselected chip's fill (white). */
    @JvmField
    val selectedColor: Int = Color.WHITE

    /** The unselected tab's text (dark grey). */
    @JvmField
    val unselectedColor: Int = Color.parseColor("#666666")

    /** The selected chip's fill when the section names no theme colour (dark grey). */
    @JvmField
    val defaultSelectedColor: Int = Color.parseColor("#222222")

    /** The notice banner's title background when it names none (pale grey). */
    @JvmStatic
    fun getDefaultColor(): Int = Color.parseColor("#F5F5F5")
}
