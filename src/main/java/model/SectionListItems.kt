package model

import app.home.model2.BannerComponentModel
import app.home.model2.BannerThumbNailDListItem
import app.home.model2.BannerThumbNailListItem
import app.home.model2.BannerThumbnailA3ViewData
import app.home.model2.BannerThumbnailAViewData
import app.home.model2.BannerThumbnailBViewData
import app.home.model2.BannerThumbnailCViewData
import app.home.model2.BannerThumbnailDViewData
import app.diff2.DiffableItem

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

/** One plain thumbnail of a section that shows the basic items (its layout's useBasicItems). */
internal typealias DefaultThumbnailItem = BannerThumbnailAViewData

/** One thumbnail with its title, in a row or two to a grid line. */
internal typealias ThumbnailItem = BannerThumbnailBViewData

/** One small thumbnail of a compact row. */
internal typealias CompactThumbnailItem = BannerThumbnailCViewData

/** One card of a card thumbnail section: its index in the section and the banner it shows. */
data class CardThumbnailItem(
    val index: Int,
    val data: BannerComponentModel,
) : DiffableItem {
    override fun isContentsSame(other: Any?): Boolean = data == (other as CardThumbnailItem).data

    /** Identity is the index, as with the section's other thumbnails. */
    override fun isItemsSame(other: Any?): Boolean = index == (other as CardThumbnailItem).index
}
