package app.viewholder

/**
 * What a search row is handed as its third constructor argument and passes on to BaseViewHolder:
 * the row's intent processor (plugin.Initializer: the exposure tracker or view model that takes its
 * tracking and clicks).
 */
typealias ViewHolderContext = plugin.Initializer
