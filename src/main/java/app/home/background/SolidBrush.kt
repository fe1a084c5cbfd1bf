package app.home.background

/**
 * A one-colour background or divider fill. [color] is the packed value of a Compose colour
 * (`Color(color.toULong())`).
 */
data class SolidBrush(val color: Long) : Brush
