package viewdata

/**
 * A list row that tells a differ whether another row is the same slot and whether its contents
 * changed.
 */
interface DiffItem {
    fun isItemsSame(other: Any): Boolean

    fun isContentsSame(other: Any): Boolean
}
