package app.shop.viewdata

/**
 * The item page header's entry as the header binding branch (kind 13) names it: the
 * [DetailState] that `HeaderViewHolder` binds.
 */
typealias HeaderItem = DetailState
