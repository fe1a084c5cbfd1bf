/*
 * Wraps a nullable list of info labels as a value type. Its equality, hash and text form depend
 * only on that list, and the line limit it reports is fixed rather than stored.
 */
package home

import kotlinx.collections.immutable.ImmutableList

class HomeInfoLabelsData(
    val infoLabels: ImmutableList<Any?>?
)
{
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is HomeInfoLabelsData &&
            this.infoLabels == other.infoLabels
    }

    override fun hashCode(): Int {
        val hashCode = infoLabels?.hashCode() ?: 0
        // maxLines is fixed at Int.MAX_VALUE
        return hashCode * 31 + Integer.MAX_VALUE
    }

    override fun toString(): String {
        return "HomeInfoLabelsData(infoLabels=$infoLabels, maxLines=${Int.MAX_VALUE})"
    }
}
