package app.viewmodel2

abstract class CreationExtras internal constructor() {
    internal val extras: LinkedHashMap<Key<*>, Any?> = LinkedHashMap()

    /**
     * Equality depends only on the extras entries. Map equality ignores insertion order, but
     * toString shows it.
     */
    override fun equals(other: Any?): Boolean = other is CreationExtras && extras == other.extras

    override fun hashCode(): Int = extras.hashCode()

    override fun toString(): String = "CreationExtras(extras=$extras)"
    abstract operator fun <T> get(key: Key<T>): T?

    /** The key of one extra; the type parameter is the type of the value stored under it. */
    interface Key<T>
}
