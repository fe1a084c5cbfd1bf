package app.itemcard.holder

/**
 * The item card holder under the name the module holder (ModuleViewHolder) registers its rows by:
 * ViewHolderFactory kind 12 builds an [ItemCardViewHolder] for each row.
 */
typealias ModuleItemViewHolder = ItemCardViewHolder
