/*
 * Binds a broadcast's main product into an inflated row: the favourite state, the image, the name,
 * a formatted price and sold-out visibility, plus a title that appears only when the video type is
 * neither LIVE nor VOD. Six views each get a ProductActionClickListener built from this holder and
 * an index. trackClick sends the main item's tracking data to ClickTracker and then opens its
 * landing URL. trackClick reads the holder's current item, which must be a PlayInfoListItem.
 */
package app.player.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import app.image.loadImageWithOptions
import app.navigation.UrlExecutorFactory
import app.search.viewholder.BaseResultViewHolder
import app.shared.ClickTracker
import app.ui.binding.ItemDetailBinding2
import util.ViewUtils
import com.ebay.kr.syrotro.common.AlarmLayerManager
import com.ebay.kr.syrotro.common.Marker
import com.ebay.kr.syrotro.data.Broadcast
import com.ebay.kr.syrotro.player.data.repository.SyroTroPlayerViewModel
import com.ebay.kr.mage.common.extension.PriceFormatter
import ui.playinfo.PlayInfoListItem
import app.diff2.DiffableItem

class BroadcastViewHolder private constructor(
    @JvmField
    val viewModel: SyroTroPlayerViewModel,
    val binding: ItemDetailBinding2,
) : BaseResultViewHolder(binding.root) {
    constructor(
        parent: ViewGroup,
        viewModel: SyroTroPlayerViewModel,
    ) : this(
        viewModel,
        DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.home_shopping_player_info_cell,
            parent,
            false
        )
    )

    /**
     * Resolved once at construction, from the activity the holder is shown in.
     */
    @JvmField
    val alarmLayerManager: AlarmLayerManager? =
        activity.let {
            ViewUtils.getEntryPoint(it, Marker::class.java).createSignInInjector()
        }

    override fun bindData(item: DiffableItem) {
        item as PlayInfoListItem

        val mainItem = item.syroTroMainItem

        // Selected only when isFavorite is exactly true, so a null item or flag reads as not
        // favourite.
        binding.textEighth.isSelected = mainItem.item?.isFavorite == true
        binding.iconFirst.loadImageWithOptions(mainItem.item?.imageUrl)
        binding.textSixth.text = mainItem.item?.name
        // Falls back to the discount price when no price is set
        binding.textFourth.text = (mainItem.item?.price ?: mainItem.item?.discountPrice)?.let { PriceFormatter.format(it.toInt()) }
        // When isSoldOut is null, the three visibilities below are left as they were.
        mainItem.item?.isSoldOut?.let {
            // Sold out hides rowFirst and shows textFifth and iconSecond, and in stock does the
            // reverse.
            binding.rowFirst.isVisible = !it
            binding.textFifth.isVisible = it
            binding.iconSecond.isVisible = it
        }
        // A null broadcast or video type falls to else, so the title is shown.
        binding.titleFirst.isVisible = when (item.broadcast?.videoType) {
            Broadcast.VideoType.LIVE, Broadcast.VideoType.VOD -> false
            else -> true
        }

        // Indexes run from 0 for textEighth to 5 for textSecond, one distinct value per view.
        binding.textEighth.setOnClickListener(
            ProductActionClickListener(this, 0)
        )

        binding.textFirst.setOnClickListener(
            ProductActionClickListener(this, 1)
        )

        binding.textSeventh.setOnClickListener(
            ProductActionClickListener(this, 2)
        )

        binding.textThird.setOnClickListener(
            ProductActionClickListener(this, 3)
        )

        binding.rowSecond.setOnClickListener(
            ProductActionClickListener(this, 4)
        )

        binding.textSecond.setOnClickListener(
            ProductActionClickListener(this, 5)
        )
    }

    /**
     * isBuyButton picks the buy-button tracking data over the main-item info. Either may be null
     * when tracking is absent and is still passed to ClickTracker. The landing URL is then
     * resolved to an executor with the item view's context and executed.
     */
    fun trackClick(
        view: View,
        isBuyButton: Boolean,
    ) {
        // The cast throws if the current item is not a PlayInfoListItem.
        val mainItem = (item as PlayInfoListItem).syroTroMainItem
        val trackingData =
            if (isBuyButton) mainItem.tracking?.getBuyButton() else mainItem.tracking?.getMainItemInfo()

        ClickTracker.track(view, trackingData)

        UrlExecutorFactory.instance
            .resolveExecutorFromString(itemView.context, mainItem.item?.landingUrl, false, true)
            .execute(itemView.context)
    }
}
