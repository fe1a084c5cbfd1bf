package format

/**
 * A colour string as the server sent it, ready to be normalised: surrounding blanks removed, an
 * absent value empty (the item page's tab background then falls back to black).
 */
fun toColorString(value: String?): String = value?.trim().orEmpty()
