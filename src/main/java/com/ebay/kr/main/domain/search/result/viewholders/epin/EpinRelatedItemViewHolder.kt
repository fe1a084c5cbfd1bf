/*
 * Binds a related-item search card: price-with-coupon and card info come from the holder's current
 * `item`, then the badge, click handler, main and seller images and a two-part description come
 * from the passed item's card data. A tap reports a UTS click and the ad's click tracking data,
 * tracks the click keyword when present, and finally posts the event built by `openVip` to the
 * global cart manager. Binding stops early when card data or delivery info is null.
 */
package com.ebay.kr.main.domain.search.result.viewholders.epin

import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import com.ebay.kr.common.extension.displayImage
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.databinding.EpinRelatedItemBinding
import com.ebay.kr.mage.common.extension.ImageOptions
import com.ebay.kr.mage.common.extension.isNotNullOrEmpty
import com.ebay.kr.mage.common.extension.sendEvent
import com.ebay.kr.mage.core.tracker.ForceTracking
import com.ebay.kr.main.domain.search.result.data.ItemCardData
import com.ebay.kr.main.domain.search.result.data.ItemCardDeliveryInfo
import com.ebay.kr.main.domain.search.result.data.ItemCardGroupItem
import com.ebay.kr.main.domain.search.result.viewholders.tracking.SearchBaseTrackingViewHolder
import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel
import com.ralmelix.gds.component.common.ItemScaleType
import itemcard.ItemCardInfo
import itemprice.ItemPriceInfo
import intent.IntentSender

@StabilityInferred(parameters = 0)
class EpinRelatedItemViewHolder(
    parent: ViewGroup,
    val viewModel: SrpViewModel,
    val aTrackingIntentSender: IntentSender?,
    viewLifecycleOwner: LifecycleOwner,
    binding: EpinRelatedItemBinding = EpinRelatedItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
) : SearchBaseTrackingViewHolder<ItemCardGroupItem, EpinRelatedItemBinding>(binding, viewLifecycleOwner, aTrackingIntentSender) {
    @ForceTracking
    override fun bindItem(itemCardGroupViewModelItem: ItemCardGroupItem) {
        // These two helpers read the base class's `item` rather than the parameter, and they run
        // before the null check on card data, so they are applied even when that check returns.
        bindPriceWithCoupon()
        bindCardInfo()

        val cardData = itemCardGroupViewModelItem.cardData ?: return
        val badgeText = cardData.metaInfo?.metaValue

        binding?.run {
            // The badge view is only shown or hidden here; the meta value text itself is not
            // assigned in this method.
            badge.visibility = if (isNotNullOrEmpty(badgeText)) View.VISIBLE else View.GONE

            // Returning here leaves the click listener, images, seller image and description
            // untouched for this bind, while the badge above has already been updated.
            val itemInfo = cardData.deliveryInfo ?: return
            itemView.setOnClickListener {
                onItemClick(itemInfo, cardData, it)
            }

            // Falls back to the ad content's secondary image when the main image URL is blank
            val imageUrl = if (itemInfo.adContent?.imageUrl.isNullOrBlank()) {
                // With a null ad content both URLs are null, so no image is loaded.
                itemInfo.adContent?.thumbnailUrl
            } else {
                itemInfo.adContent?.imageUrl
            }

            imageUrl?.let {
                image.displayImage(url = it, options = ImageOptions().withRadius(8))
            }

            // When there is no sub ad content, the seller image's visibility and description are
            // not changed.
            itemInfo.subAdContent?.let { ad ->
                if(!ad.imageUrl.isNullOrBlank()) {
                    sellerImage.visibility = View.VISIBLE
                    sellerImage.displayImage(url = ad.imageUrl)
                } else {
                    sellerImage.visibility = View.GONE
                }
                sellerImage.contentDescription = ad.description
            }

            val description = SpannableStringBuilder()

            itemInfo.prefixInfo?.title?.let {
                if(it.isNotEmpty()) {
                    // The prefix gets a trailing space, but the color span covers only the title's
                    // length; e.g. title "AD" becomes "AD " with the span over indices 0 to 2,
                    // leaving the space uncolored.
                    val prefix = SpannableString("$it ")
                    prefix.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.design_default_color_primary)), 0, it.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    description.append(prefix)
                }
            }

            itemInfo.adContent?.title?.let {
                if(it.isNotEmpty()) {
                    description.append(it)
                }
            }

            // `this.description` is the binding's view, distinct from the local builder of the
            // same name; an empty builder clears the text.
            this.description.text = description
        }
    }

    private fun bindCardInfo() {
        binding?.cardInfo?.cardInfo = ItemCardInfo.from(item.cardData, scaleType = ItemScaleType.SMALL, showDelivery = false, showReview = false)
    }

    private fun bindPriceWithCoupon() {
        // When no price info can be built, the price view keeps whatever it showed before.
        val priceInfo = ItemPriceInfo.from(item.cardData, scaleType = ItemScaleType.SMALL) ?: return
        binding?.priceWithCoupon?.setPriceWithCoupon(priceInfo)
    }

    private fun onItemClick(
        itemInfo: ItemCardDeliveryInfo,
        cardData: ItemCardData,
        clickTarget: View,
    ) {
        viewModel.sendUTSClickPelvaTor(clickTarget, itemInfo.adContent)

        trackAut(context, itemInfo.adContent?.trackingData?.click)
        // Blank keywords are skipped so only non-empty ones reach `trackClick`.
        cardData.extraInfo?.clickKeyword?.takeIf { it.isNotEmpty() }?.let {
            viewModel.trackClick(it)
        }

        // `openVip` can return null, and that null is what gets passed to `sendEvent` in that
        // case.
        sendEvent(viewModel.globalCartManager, openVip(itemInfo))
    }
}
