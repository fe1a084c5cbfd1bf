package unit

/**
 * Text sizes as the packed longs that decompiled-style Compose code passes for a TextUnit (unit
 * type in bits 32..39, 1 for sp; the value's float bits below), as app.compose.jvm's text bridges
 * read them.
 */
object TextUnits {
    /** [value] sp, packed. */
    @JvmStatic
    fun sp(value: Int): Long = 0x100000000L or (value.toFloat().toRawBits().toLong() and 0xFFFFFFFFL)
}
