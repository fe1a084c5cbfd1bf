package app.search.viewholder2

import app.diff2.DiffableItem
import app.diff2.GroupedViewHolder

/** The row's bound item ([GroupedViewHolder.item]), as the dynamic filter rows read it. */
fun GroupedViewHolder.getItem(): DiffableItem = item
