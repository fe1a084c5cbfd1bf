package color

import androidx.compose.ui.graphics.Color

/** The server colour string as a Compose colour, or null when it is empty or no colour. */
fun String.toColorOrNull(): Color? = ColorParser.parseComposeColor(this)

/** The server colour string as a Compose colour, or null when it is missing, empty or no colour. */
fun parseColorOrNull(color: String?): Color? = ColorParser.parseComposeColor(color)
