package app.unit

/**
 * The type of a packed text unit (compose's TextUnitType as its raw value: 0 unspecified,
 * 1 shl 32 sp, 2 shl 32 em), as decompiled code reads it.
 */
object UnitType {
    @JvmStatic
    fun isSame(first: Long, second: Long): Boolean = first == second
}
