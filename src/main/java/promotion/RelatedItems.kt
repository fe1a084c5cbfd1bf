/*
 * Holds a possibly null immutable list of related item cards.
 */
package promotion

import app.itemcard2.ItemCardData
import kotlinx.collections.immutable.ImmutableList

data class RelatedItems(
    @JvmField
    val list: ImmutableList<ItemCardData>?,
)
