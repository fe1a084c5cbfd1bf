package itemviewholder

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.diff2.DiffableItem
import app.home.model2.BannerComponentModel
import app.home.model2.BannerThumbnailAViewData
import app.home.model2.BannerThumbnailBViewData
import app.navigation.UrlExecutorFactory
import app.search.viewholder.BaseResultViewHolder
import app.shared.ClickTracker
import app.ui.binding.ImageLinkItemBinding
import app.ui.binding.ItemCardStateBinding
import com.ebay.kr.ralmelix.R
import model.CardThumbnailItem

// The thumbnail section holder's names for the holders of its thumbnails.

/** The holder of one small thumbnail of a compact row (BannerThumbnailCViewData). */
typealias CompactThumbnailViewHolder = app.dispatch.BannerItemViewHolder

/** The holder of one thumbnail of the expandable shortcut grid, or of its more entry (BannerThumbnailA3ViewData). */
typealias ExpandableThumbnailViewHolder = app.dispatch.GroupViewHolder

/**
 * Opens a thumbnail's banner: its landing, then the click report with the banner's tracking. A
 * banner without a landing does neither.
 */
internal fun openThumbnailBanner(view: View, banner: BannerComponentModel) {
    val landingUrl = banner.landingUrl ?: return
    UrlExecutorFactory.INSTANCE
        .resolveExecutorFromString(view.context, landingUrl, false, true)
        .execute(view.context)
    ClickTracker.sendClick(view, banner.uts)
}

/**
 * One plain thumbnail of a section that shows the basic items (BannerThumbnailAViewData), in the
 * thumbnail child layout that the brand sections' A thumbnails share: the banner's image and its
 * first text. A tap (the layout hands it to [onDetach]) opens the banner.
 */
class ThumbnailGridViewHolder(parent: ViewGroup) :
    BaseResultViewHolder(parent, R.layout.section_thumbnail_child, 0) {

    private val binding by lazy {
        DataBindingUtil.bind<ItemCardStateBinding>(itemView)
    }

    override fun bindData(item: DiffableItem) {
        val banner = (item as BannerThumbnailAViewData).data
        binding?.run {
            setClickHandler(this@ThumbnailGridViewHolder)
            setImageUrl(banner.imageUrl)
            setLabel(banner.text1)
        }
    }

    override fun onDetach(view: View) {
        openThumbnailBanner(view, (item as BannerThumbnailAViewData).data)
    }
}

/**
 * One thumbnail with its title (BannerThumbnailBViewData), in a row or two to a grid line, in the
 * thumbnail B child layout that the brand sections' B thumbnails share. A tap opens the banner.
 */
class ThumbnailViewHolder(parent: ViewGroup) :
    BaseResultViewHolder(parent, R.layout.section_thumbnail_b_child, 0) {

    private val binding by lazy {
        DataBindingUtil.bind<ImageLinkItemBinding>(itemView)
    }

    override fun bindData(item: DiffableItem) {
        val banner = (item as BannerThumbnailBViewData).data
        binding?.run {
            setClickHandler(this@ThumbnailViewHolder)
            setImageUrl(banner.imageUrl)
            setLabel(banner.text1)
        }
    }

    override fun onDetach(view: View) {
        openThumbnailBanner(view, (item as BannerThumbnailBViewData).data)
    }
}

/**
 * One card of a card thumbnail section (model.CardThumbnailItem): the banner's image with its title,
 * in the thumbnail B child layout. A tap opens the banner.
 */
class CardThumbnailViewHolder(parent: ViewGroup) :
    BaseResultViewHolder(parent, R.layout.section_thumbnail_b_child, 0) {

    private val binding by lazy {
        DataBindingUtil.bind<ImageLinkItemBinding>(itemView)
    }

    override fun bindData(item: DiffableItem) {
        val banner = (item as CardThumbnailItem).data
        binding?.run {
            setClickHandler(this@CardThumbnailViewHolder)
            setImageUrl(banner.imageUrl)
            setLabel(banner.text1)
        }
    }

    override fun onDetach(view: View) {
        openThumbnailBanner(view, (item as CardThumbnailItem).data)
    }
}
