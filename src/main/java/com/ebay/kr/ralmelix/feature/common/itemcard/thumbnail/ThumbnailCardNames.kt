package com.ebay.kr.ralmelix.feature.common.itemcard.thumbnail

import app.itemcard.thumbnail.ThumbnailItemInfo
import itemdata.ThumbnailCardData

/** The badge image over a thumbnail, when its data has one (ThumbnailCardData). */
val ThumbnailItemInfo.badgeImageUrl: String?
    get() = (this as? ThumbnailCardData)?.badgeImageUrl

/** The badge image's description for accessibility, when its data has one. */
val ThumbnailItemInfo.badgeContentDescription: String?
    get() = (this as? ThumbnailCardData)?.badgeContentDescription
