package model

import app.home.model2.BannerThumbNailDListItem
import app.home.model2.BannerThumbNailListItem

/** A banner thumbnail section (A, A-2, A-3, B, C): the home list's item of its thumbnail holder. */
typealias ThumbnailSectionItem = BannerThumbNailListItem

/** A tabbed banner thumbnail section (D): the home list's item of its tab section holder. */
typealias TabSectionItem = BannerThumbNailDListItem
