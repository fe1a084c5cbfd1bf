package srpitem

/**
 * The sort sheet's sort row as ClickRouter reads its holder's (ProductBannerHolder's) item: the row that holder
 * binds, whose sort's link ([app.listing.SortData.linkData]) the row's click posts.
 */
typealias BannerSectionItem = filter.FilterSectionItem
