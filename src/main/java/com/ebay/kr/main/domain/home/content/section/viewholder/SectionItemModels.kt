package com.ebay.kr.main.domain.home.content.section.viewholder

import app.home.model2.BannerTemplateModel
import app.home.model2.BannerThumbNailDListItem
import app.home.model2.BannerThumbNailListItem

// The section holders read their list items' parts under these names.

/** The banner template the thumbnail section shows. */
internal val BannerThumbNailListItem.model: BannerTemplateModel
    get() = data

/** The thumbnail section's layout (the grid or row its thumbnails take), set by its content type. */
internal val BannerThumbNailListItem.layoutType
    get() = bannerThumbnailSealed

/** Whether the thumbnail section shows all its thumbnails (its more entry was tapped). */
internal val BannerThumbNailListItem.isExpanded: Boolean
    get() = isMore

/** The banner template the tab section shows. */
internal val BannerThumbNailDListItem.model: BannerTemplateModel
    get() = data
