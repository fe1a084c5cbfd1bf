package listutil

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/** The list as an immutable list. */
fun <T> List<T>.toImmutable(): ImmutableList<T> = toImmutableList()
