package app.unit

/** Packed text unit values (compose's TextUnit as its raw value). */
object UnitValue {
    /** TextUnit.Unspecified: no type, NaN as the value (0x7FC00000 is NaN's float bits). */
    const val UNSPECIFIED: Long = 0x7FC00000L
}
