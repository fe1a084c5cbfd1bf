package colorparse

import color.ColorParser

/** The colour written as text as an Int; throws IllegalArgumentException when it is no colour. */
fun parseColorInt(color: String): Int = ColorParser.parseColor(color)

/** The colour written as text as an Int; transparent (0) when it is missing or no colour. */
fun colorIntOf(color: String?): Int = ColorParser.parseColorOrNull(color) ?: 0
