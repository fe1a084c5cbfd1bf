package app.search.viewholder

/**
 * The card holder of the horizontal section's lower row, as that section registers it: the
 * classified item card [ItemCardViewHolder3], which binds the same [app.listing.ClassifiedListItem]
 * and takes the same (parent, lifecycleOwner, viewModel).
 */
typealias ItemCard6HorizontalHolder = ItemCardViewHolder3
