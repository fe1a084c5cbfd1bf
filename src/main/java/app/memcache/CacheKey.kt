/*
 * Pairs a string with a snapshot of extras as a value type: two keys are equal, and hash alike,
 * only when both the string and the extras map are equal.
 */
package app.memcache

class CacheKey(
    @JvmField val key: String,
    extras: Map<*, *>,
) {
    /**
     * toMap copies the caller's map, so later changes to it cannot shift this key's hash.
     */
    @JvmField
    val extras: Map<*, *> = extras.toMap()

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        return other is CacheKey &&
                key == other.key &&
                extras == other.extras
    }

    override fun hashCode(): Int {
        var result = key.hashCode()
        result = 31 * result + extras.hashCode()
        return result
    }

    override fun toString() = "Key(key=$key, extras=$extras)"

}
