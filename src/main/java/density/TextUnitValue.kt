package density

/**
 * Reads a packed TextUnit (Compose's TextUnit as the raw long the decompiled code passes): the
 * unit type in bits 32..39 (0x1_0000_0000 sp, 0x2_0000_0000 em, 0 unspecified) and the value as
 * the float in the low 32 bits.
 */
object TextUnitValue {
    /** The unit type bits of [packed] (TextUnit.type's raw value). */
    @JvmStatic
    fun getType(packed: Long): Long = packed and 0xFF00000000L

    /** The value of [packed] (TextUnit.value). */
    @JvmStatic
    fun getValue(packed: Long): Float = Float.fromBits((packed and 0xFFFFFFFFL).toInt())

    /** The value of [packed], under the name the deal live section reads it by. */
    @JvmStatic
    fun value(packed: Long): Float = getValue(packed)
}
