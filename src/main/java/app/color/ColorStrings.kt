@file:JvmName("ColorStrings")

package app.color

import color.ColorParser

/** The colour of a server colour string ("#RRGGBB", "#AARRGGBB", …), or null when it is none. */
fun parseColorOrNull(color: String?): Int? = ColorParser.parseColorOrNull(color)

/** The same as [parseColorOrNull], on the string. */
@JvmName("parseColorOrNullOf")
fun String.parseColorOrNull(): Int? = ColorParser.parseColorOrNull(this)

/** The same as [parseColorOrNull], on the string. */
fun String.toColorIntOrNull(): Int? = ColorParser.parseColorOrNull(this)

/** The colour of the string as an Int, or null when it is no colour. */
val String.colorResourceOrColor: Int?
    get() = ColorParser.parseColorOrNull(this)
