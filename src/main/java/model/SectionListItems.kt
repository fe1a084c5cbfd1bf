package model

import app.home.model2.BannerComponentModel
import app.home.model2.BannerThumbNailDListItem
import app.home.model2.BannerThumbNailListItem
import app.home.model2.BannerThumbnailA3ViewData
import app.home.model2.BannerThumbnailDViewData

/** A banner thumbnail section (A, A-2, A-3, B, C): the home list's item of its thumbnail holder. */
typealias ThumbnailSectionItem = BannerThumbNailListItem

/** A tabbed banner thumbnail section (D): the home list's item of its tab section holder. */
typealias TabSectionItem = BannerThumbNailDListItem

/** One banner card of the tabbed thumbnail section: its index, its banner and the row's size. */
internal typealias BannerThumbnailItem = BannerThumbnailDViewData

/** One thumbnail of an expandable thumbnail row, or the row's more entry. */
typealias ExpandableThumbnailItem = BannerThumbnailA3ViewData

/** The banner a thumbnail shows (an empty one stands for the more entry). */
typealias ContentItem = BannerComponentModel
