/*
 * Binds a data-bound gallery card for a related item. It sets the data and flushes pending
 * bindings at once, then sets cart visibility and the top-left tag. It stretches the thumbnail for
 * the long style, sizes the badge by display type, and finally wires clicks, tracking and delivery
 * tags. Here the cart callback is attached to detailArea rather than to a separate cart button,
 * and that view is what bindTracking receives.
 */
package com.ebay.kr.gmarket.feature.vip.viewholder.detail.list

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.TextViewCompat
import androidx.lifecycle.LifecycleOwner
import com.ebay.kr.gmarket.feature.FeatureResources
import com.ebay.kr.gmarket.feature.common.itemcard.cardInfo.deliveryTag.DeliveryTagUtils
import com.ebay.kr.gmarket.feature.databinding.VipRelatedItemGalleryBinding
import com.ebay.kr.ralmelix.feature.tracking.TrackingViewHolder
import com.ebay.kr.ralmelix.feature.vip.data.ThumbnailObjectInterface
import com.ebay.kr.gmarket.feature.vip.data.detail.GalleryRelatedItem
import com.ebay.kr.ralmelix.feature.vip.data.detail.RelatedItemDisplayType
import com.ebay.kr.gmarket.feature.vip.data.detail.VipItemInfo
import com.ebay.kr.mage.common.extension.visibleIf
import deliverytag.DeliveryTagList
import color.ColorParser
import intent.IntentSender

class VipRelatedItemGalleryViewHolder(
    parent: ViewGroup,
    lifecycleOwner: LifecycleOwner,
    intentSender: IntentSender? = null,
    private val onItemClick: ((View, GalleryRelatedItem) -> Unit)? = null,
    private val onCartClick: ((View, GalleryRelatedItem) -> Unit)? = null
) : TrackingViewHolder<GalleryRelatedItem, VipRelatedItemGalleryBinding>(
		VipRelatedItemGalleryBinding.inflate(
        LayoutInflater.from(parent.context),
        parent,
        false
    ),
    lifecycleOwner,
    intentSender
) {

    override fun bindItem(item: GalleryRelatedItem) = withBinding {
		it.data = item.data
		// Applies the data-driven bindings now, before the direct view changes below.
		it.executePendingBindings()
        it.isCartVisible = onCartClick != null
        // Cleared first and set only when a caption exists, so a recycled holder does not keep the
        // previous item's tag.
        it.leftTopTag = null
        item.data.thumbnail.leftTopTag?.caption?.let { caption ->
            it.leftTopTag = ColorParser.ColorResolver.parse(caption)
        }
        // Only the LONG style changes the ratio here; other styles keep the view's current value.
        if (item.getThumbnailStyle() == ThumbnailObjectInterface.ThumbnailStyle.LONG) {
            it.thumbnail.aspectRatio = "1:1.25"
        }

        when (item.displayType) {
            RelatedItemDisplayType.DIVIDED_2 -> {
                // Badge width is given in dp and converted with the system display density. For
                // example, 51 dp at density 3.0 is 153 px.
                it.thumbnail.setBadgeWidth(51 * Resources.getSystem().displayMetrics.density)
                TextViewCompat.setTextAppearance(
                    it.badgeText,
                    FeatureResources.style.BadgeTextDivided2
                )
            }

            RelatedItemDisplayType.DIVIDED_3 -> {
                // 42 dp at density 2.0 is 84 px. Any display type other than DIVIDED_2 and
                // DIVIDED_3 keeps the badge width and text appearance the view already has.
                it.thumbnail.setBadgeWidth(42 * Resources.getSystem().displayMetrics.density)
                TextViewCompat.setTextAppearance(
                    it.badgeText,
                    FeatureResources.style.BadgeTextDivided3
                )
            }

            else -> {}
        }

        // detailArea takes the cart role: its taps go to onCartClick, and with no callback they do
        // nothing.
        it.detailArea.setOnClickListener { view -> onCartClick?.invoke(view, item) }
        it.root.setOnClickListener { view -> onItemClick?.invoke(view, item) }

        item.bindTracking(it.root, it.detailArea, onCartClick != null)
        bindDeliveryTags(item)
    }

    /**
     * Visibility follows whether the tag list built from the item's delivery tag params is
     * non-empty. The tags are set inside the visibleIf block.
     */
    private fun bindDeliveryTags(item: VipItemInfo) {
        val deliveryTags = DeliveryTagList.from(item.data.deliveryTagParams)
        binding.deliveryTagsView.run {
            visibleIf(!DeliveryTagUtils.isEmpty(deliveryTags)) {
                this.setDeliveryTags(deliveryTags)
            }
        }
    }
}
