/*
 * Exposes a list of LocaleKey values as a read-only Collection by forwarding each query to that
 * list, with EMPTY as the shared empty instance.
 */
package locale

/**
 * Wrapper class around read-only list of [LocaleKey]s.
 */
class LocaleList2(val locales: List<LocaleKey>) : Collection<LocaleKey> {

    /**
     * Computed once at construction, while the other members read the list on every call.
     */
    override val size: Int = locales.size

    /**
     * Throws IndexOutOfBoundsException on an empty list, including EMPTY.
     */
    val first: LocaleKey get() = locales[0]

    override fun contains(element: LocaleKey): Boolean {
        return locales.contains(element)
    }

    override fun containsAll(elements: Collection<LocaleKey>): Boolean {
        return locales.containsAll(elements)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LocaleList2) return false
        // List equality is element-wise and ordered, so [en, fr] and [fr, en] differ.
        if (locales != other.locales) return false

        return true
    }

    override fun hashCode(): Int {
        return locales.hashCode()
    }


    override fun isEmpty(): Boolean {
        return locales.isEmpty()
    }

    override fun iterator(): Iterator<LocaleKey> {
        return locales.iterator()
    }

    override fun toString(): String {
        return "LocaleList(localeList=$locales)"
    }

    companion object {
        val EMPTY = LocaleList2(emptyList())
    }
}
