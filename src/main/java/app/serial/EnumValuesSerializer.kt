package app.serial

/**
 * An enum's serializer as its descriptor is built from it: the enum's serial name and its
 * constants in declaration order (each written as its ordinal).
 */
class EnumValuesSerializer(@JvmField val serialName: String, @JvmField val values: Array<out Enum<*>>) {
    /** The constant written as [ordinal]. */
    fun valueOf(ordinal: Int): Enum<*> {
        require(ordinal in values.indices) { "$ordinal is not among valid $serialName enum values, values size is ${values.size}" }
        return values[ordinal]
    }
}
