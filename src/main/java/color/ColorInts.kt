package color

/** The colour written as text ("#RRGGBB", "#AARRGGBB", or without the #) as an Int; throws IllegalArgumentException when it is no colour. */
fun parseColorInt(color: String): Int = ColorParser.parseColor(color)
