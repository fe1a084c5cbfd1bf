package app.util

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/** Collection helpers of the list rows. */
object CollectionUtils {
    /** The list as an immutable list (what the Compose and tag views take). */
    @JvmStatic
    fun <T> toImmutable(list: List<T>): ImmutableList<T> = list.toImmutableList()
}
