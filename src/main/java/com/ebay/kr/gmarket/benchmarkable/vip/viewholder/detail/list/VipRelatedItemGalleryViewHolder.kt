/*
 * Binds a gallery related-item card, sized for two or three per row, through data binding and then
 * adjusts its views for the item's thumbnail style and display type. The data is set and flushed
 * first. Then the cart visibility, tag colour, aspect ratio, badge width and title text style are
 * applied. Clicks, accessibility actions and delivery tags are wired last. Cart visibility and the
 * cart accessibility action both follow whether onCartClick was supplied.
 */
package com.ebay.kr.gmarket.benchmarkable.vip.viewholder.detail.list

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.TextViewCompat
import androidx.lifecycle.LifecycleOwner
import com.ebay.kr.gmarket.benchmarkable.AppResources
import com.ebay.kr.gmarket.benchmarkable.common.itemcard.cardInfo.deliveryTag.DeliveryTagHelper
import com.ebay.kr.gmarket.benchmarkable.databinding.RelatedItemGalleryBinding
import com.ebay.kr.ralmelix.benchmarkable.tracking.TrackingViewHolder
import com.ebay.kr.ralmelix.benchmarkable.vip.data.detail.RelatedItemDisplayType
import com.ebay.kr.gmarket.benchmarkable.vip.data.detail.VipRelatedItemGalleryViewData
import com.ebay.kr.gmarket.benchmarkable.vip.data.detail.VipRelatedItemViewData
import com.ebay.kr.mage.common.extension.applyIf
import delivery.DeliveryTags
import color.ColorHelper
import intent.IntentSender

/**
 * - 한행에 2개 or 3개 사용
 * - 하나의 아이템에 이미지 클릭이벤트 or 장바구니 클릭이벤트
 */
class VipRelatedItemGalleryViewHolder(
    parent: ViewGroup,
    lifecycleOwner: LifecycleOwner,
    intentSender: IntentSender? = null,
    private val onItemClick: ((View, VipRelatedItemGalleryViewData) -> Unit)? = null,
    private val onCartClick: ((View, VipRelatedItemGalleryViewData) -> Unit)? = null,
) : TrackingViewHolder<VipRelatedItemGalleryViewData, RelatedItemGalleryBinding>(
    binding = RelatedItemGalleryBinding.inflate(LayoutInflater.from(parent.context), parent, false),
    lifecycleOwner = lifecycleOwner,
    intentSender = intentSender
) {
    /**
     * Sets delivery tags on deliveryTagsView only when DeliveryTagHelper finds the tags built from
     * the item's delivery info non-empty.
     */
    internal fun setDeliveryInfo(item: VipRelatedItemViewData) {
        val deliveryTags = DeliveryTags.from(item.data.deliveryInfo)
        binding.deliveryTagsView.applyIf(!DeliveryTagHelper.isEmpty(deliveryTags)) {
            this.setDeliveryTags(deliveryTags)
        }
    }

    override fun bindItem(item: VipRelatedItemGalleryViewData) {
        withBinding {
            setData(item.data)
            // Applies the pending binding expressions for the data immediately, before the direct
            // view calls below.
            executePendingBindings()
            setShowCart(onCartClick != null)
            // The tag colour string is parsed only when the thumbnail has a left-top tag with a
            // colour.
            item.data.thumbnail.leftTopTag?.color?.let { color ->
                setTagColor(ColorHelper.parseColor(color))
            }
            // Only LONG thumbnails get the taller 1:1.25 ratio; other styles leave the ratio as it
            // is here.
            if (item.thumbnailStyle == com.ebay.kr.ralmelix.benchmarkable.vip.data.ThumbnailObjectInterface.ThumbnailStyle.LONG) {
                thumbnailView.setAspectRatio("1:1.25")
            }
            // Badge widths are dp values turned into pixels with the system display density, so 51
            // and 42 become 153 and 126 px at density 3.0. Other display types keep the current
            // badge width and title style.
            when (item.displayType) {
                RelatedItemDisplayType.DIVIDED_2 -> {
                    thumbnailView.setBadgeWidth(51f * Resources.getSystem().displayMetrics.density)
                    TextViewCompat.setTextAppearance(titleText, AppResources.style.RelatedItemText_Divided2)
                }
                RelatedItemDisplayType.DIVIDED_3 -> {
                    thumbnailView.setBadgeWidth(42f * Resources.getSystem().displayMetrics.density)
                    TextViewCompat.setTextAppearance(titleText, AppResources.style.RelatedItemText_Divided3)
                }
                else -> {}
            }

            // A null callback makes its tap a no-op; each tap passes the tapped view and the bound
            // item.
            cartButton.setOnClickListener { onCartClick?.invoke(it, item) }
            root.setOnClickListener { onItemClick?.invoke(it, item) }
            item.addAccessibilityActions(root, cartButton, onCartClick != null)
            setDeliveryInfo(item)
        }
    }
}
