package app.search.viewholder

/**
 * The group rows' holder as the search group factory (ViewFactory id 0) names the type it
 * registers: the holder its ViewHolderFactory kind 29 builds for ItemCardCatalogHeaderTabData
 * rows (ViewFactoryChecker 25), [StatusViewHolder].
 */
typealias GroupItemViewHolder = StatusViewHolder
