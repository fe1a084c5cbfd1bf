package app.home.holder

import app.diff2.DiffableItem
import app.diff2.GroupedViewHolder

/** The item a holder of this package is bound to ([GroupedViewHolder.item]), as their click handlers name it. */
internal val GroupedViewHolder.data: DiffableItem
    get() = item
