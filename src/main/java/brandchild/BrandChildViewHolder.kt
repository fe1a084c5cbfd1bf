package brandchild

/** The brand section's brand cell (one BrandChildItem): app.list.ItemViewHolder, under the name the brand section uses. */
typealias BrandChildViewHolder = app.list.ItemViewHolder
