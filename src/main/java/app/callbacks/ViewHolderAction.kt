package app.callbacks

/**
 * The holder's no-argument action as the same-image card names it (ItemCardViewHolder's
 * "onIconMissing"): app.broadcast.ViewFactoryTask, whose kind 2 builds the card's title without a
 * seller icon.
 */
typealias ViewHolderAction = app.broadcast.ViewFactoryTask
