/*
 * Binds one carousel child tile for a home section item. It sizes the tile by content type and
 * wires click tracking and navigation through a MontelenaTracker. It then fills the image, icon,
 * price, title and card-info views from the item card. While the holder is a lifecycle observer,
 * each resume sends an impression log for the item currently bound.
 */
package com.ebay.kr.main.domain.home.content.section.viewholder.item

import action.ActionRegistry
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.LifecycleOwner
import cardinfo.CardInfoData
import com.ebay.kr.common.ItemTrackerHelper
import com.ebay.kr.common.extension.displayImage
import com.ebay.kr.gmarket.databinding.CarouselETypeChildBinding
import com.ebay.kr.ralmelix.feature.tracking.TrackingViewHolder
import com.ebay.kr.mage.common.binding.setSrcImage
import com.ebay.kr.mage.common.extension.setVisibleWith
import com.ebay.kr.mage.common.extension.toStyledText
import com.ebay.kr.main.domain.home.content.section.data.SectionItem
import com.ebay.kr.main.domain.home.content.section.itemCard.priceWithCoupon.HomePriceWithCouponInfoSealed
import com.ebay.kr.main.domain.home.content.section.manager.ContentType
import com.ebay.kr.main.domain.home.content.section.viewmodels.ContentViewModel
import com.ebay.kr.montelena.AreaCodeProvider
import com.ebay.kr.montelena.MontelenaTracker
import com.ebay.kr.montelena.TrackingDataProvider
import com.ebay.kr.montelena.data.UTSTrackingDataV2
import com.ralmelix.gds.component.common.ItemScaleType
import intent.IntentSender
import action.ActionRegistry.createLinkAction

class CarouselETypeChildViewHolder(
    parent: ViewGroup,
    private val contentViewModel: ContentViewModel,
    viewLifecycleOwner: LifecycleOwner,
    intentSender: IntentSender? = null,
    binding: CarouselETypeChildBinding = CarouselETypeChildBinding.inflate(
        LayoutInflater.from(parent.context), parent, false
    )
) : TrackingViewHolder<SectionItem, CarouselETypeChildBinding>(
    binding, viewLifecycleOwner, intentSender
) {

    /**
     * Removing the holder from the lifecycle first means any registration left from an earlier
     * attach is dropped before the parent's attach logic runs.
     */
    override fun onViewAttached() {
        lifecycleOwner.lifecycle.removeObserver(this)
        super.onViewAttached()
    }

    /**
     * Uses currentItem, so the impression is sent for whichever item was bound most recently, each
     * time the owner resumes.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        contentViewModel.sendImpressionUts(currentItem.itemCard.utsImpressionData)
    }

    override fun bindItem(item: SectionItem) {
        // apply writes groupInfo into the existing itemCard rather than a copy, so card and
        // item.itemCard are the same object for the rest of the method; a null groupInfo leaves
        // the card's value unchanged.
        item.itemCard.apply { item.groupInfo?.let { groupInfo = it } }.also { card ->
            with(binding) {
                // ItemGalleryX3I tiles fill the parent width; other types use a fixed 104 dp
                // converted with the system display density, e.g. density 3.0 gives 312 px.
                val itemWidth = if (item.contentType == ContentType.ItemGalleryX3I) {
                    ViewGroup.LayoutParams.MATCH_PARENT
                } else {
                    (104 * Resources.getSystem().displayMetrics.density).toInt()
                }
                root.updateLayoutParams<ViewGroup.LayoutParams> { width = itemWidth }
                val utsTrackingDataV2: UTSTrackingDataV2? = item.itemCard.utsTrackingData

                // UTS 클릭로그 계측
                val montelenaTracker = MontelenaTracker(itemView)
                // A name builder is set only when areaCode is non-null and non-empty; origin is
                // added only in that case and only when it is non-empty.
                utsTrackingDataV2?.let { trackingDataV2 ->
                    val areaCode = trackingDataV2.areaCode ?: return@let
                    if (areaCode.isEmpty()) return@let
                    montelenaTracker.setNameBuilder(AreaCodeBuilder(areaCode))
                    if (!trackingDataV2.origin.isNullOrEmpty()) {
                        montelenaTracker.setOriginBuilder(OriginBuilder(trackingDataV2))
                    }
                }

                // On click, the A-tracking click is sent first and then the item's link is
                // launched.
                montelenaTracker.setClickListener {
                    sendATrackingClick(context, item.itemCard.aTracking?.click)
                    ActionRegistry.createLinkAction(context, item.itemCard.linkUrl).launch(context)
                }
                // Called after the builders and click listener are set, so the attached listeners
                // use them.
                montelenaTracker.attachListeners()


                // Hidden when the image URL is null or empty; otherwise it is loaded with an
                // 8-unit corner radius.
                itemImage.setVisibleWith(!card.imageUrl.isNullOrEmpty()) {
                    setSrcImage(itemImage, card.imageUrl, radius = 8)
                }

                iconImage.setVisibleWith(!item.itemCard.iconImageUrl.isNullOrEmpty()) {
                    loadImage(item, iconImage)
                }

                priceWithCouponLayout.setPriceWithCoupon(
                    HomePriceWithCouponInfoSealed.from(card, ItemScaleType.SMALL)
                )

                titleText.text = card.itemName?.toStyledText()

                ItemTrackerHelper.bindImage(itemImage, card, null)

                cardInfoLayout.setCardInfo(CardInfoData.from(card, ItemScaleType.SMALL))
            }
        }
    }

    companion object {
        /**
         * The null check repeats the caller's visibility condition, so a null icon URL never
         * reaches displayImage.
         */
        private fun loadImage(item: SectionItem, view: AppCompatImageView, ) {
            item.itemCard.iconImageUrl?.let { imageUrl ->
                view.displayImage(imageUrl)
            }
        }
    }

    /**
     * Supplies the area code captured at construction as the tracker's name.
     */
    class AreaCodeBuilder(private val areaCode: String) : AreaCodeProvider {
        override fun build(): String {
            return areaCode
        }
    }

    /**
     * Supplies the tracking data's origin as the tracker's origin value; it is read each time
     * build is called.
     */
    class OriginBuilder(private val data: UTSTrackingDataV2) : TrackingDataProvider {
        override fun build(): Any? {
            return data.origin
        }
    }
}
