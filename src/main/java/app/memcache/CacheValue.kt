/*
 * Pairs a coil Image with a snapshot of extras as a value type: two values are equal only when
 * both the image and the extras compare equal.
 */
package app.memcache

import coil3.Image

class CacheValue(
    @JvmField val image: Image,
    extras: Map<*, *>,
) {
    /**
     * Copied with toMap, so later edits to the caller's map leave equality and hash unchanged.
     */
    @JvmField
    val extras: Map<*, *> = extras.toMap()

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        return other is CacheValue &&
                image == other.image &&
                extras == other.extras
    }

    override fun hashCode(): Int {
        var result = image.hashCode()
        result = 31 * result + extras.hashCode()
        return result
    }

    override fun toString() = "Value(image=$image, extras=$extras)"

}
