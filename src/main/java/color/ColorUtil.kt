package color

/** Colour parsing under the name the dynamic filter's colour chips write ([ColorParser]). */
object ColorUtil {
    /** The colour int of a colour text ("#RRGGBB", "RRGGBB", ...), as [ColorParser.parseColor] reads it. */
    fun parseColor(color: String?): Int = ColorParser.parseColor(color)
}
