package app.graphics

/** Colour strings as Android colour ints, for views that draw with a Paint. */
object ColorUtils {
    /**
     * The colour int of [color] ("#rrggbb" or "#aarrggbb", or a colour name); an unknown colour
     * throws IllegalArgumentException (android.graphics.Color.parseColor).
     */
    @JvmStatic
    fun parseColor(color: String): Int = android.graphics.Color.parseColor(color)
}
