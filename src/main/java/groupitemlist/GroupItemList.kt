package groupitemlist

import groupitem.GroupItemLabel
import kotlinx.collections.immutable.ImmutableList

/** A live item card's seller line: its entries (none when the item has no group items). */
data class GroupItemList(
    val items: ImmutableList<GroupItemLabel>?,
)
