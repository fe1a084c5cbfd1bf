package itemviewholder

// The thumbnail section holder's names for the holders of its thumbnails.

/** The holder of one small thumbnail of a compact row (BannerThumbnailCViewData). */
typealias CompactThumbnailViewHolder = app.dispatch.BannerItemViewHolder

/** The holder of one thumbnail of the expandable shortcut grid, or of its more entry (BannerThumbnailA3ViewData). */
typealias ExpandableThumbnailViewHolder = app.dispatch.GroupViewHolder
