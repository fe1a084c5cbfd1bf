/*
 * Binds one home carousel card: its image, badge tinted with the item's color code, subtitle,
 * secondary image, title, price-with-coupon block and footer card info, plus click tracking that
 * opens the item's link. Coupon data reaches the price block by two paths that both end in
 * bindPriceWithCoupon: the view model's cached sectionItems at bind time, and couponEvent updates
 * observed while the holder is attached. onAttach registers the holder as a lifecycle observer and
 * onDetach removes it, so impression tracking in onResume only fires for attached cards. Deal-type
 * items also show the progress views and get pill-shaped corners.
 */
package com.ebay.kr.main.domain.home.content.section.viewholder.carousel

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.OneShotPreDrawListener
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import cardinfo.CardInfoFactory
import color.ColorResolver
import com.ebay.kr.common.ItemTrackerHelper
import com.ebay.kr.common.extension.displayImage
import com.ebay.kr.gmarket.databinding.CarouselChildBinding
import com.ebay.kr.gmarketui.common.viewholder.BaseViewHolder2
import com.ebay.kr.mage.arch.event.EventHandler
import com.ebay.kr.mage.arch.event.EventObserver
import com.ebay.kr.mage.common.binding.applyBindingOptions
import com.ebay.kr.mage.common.extension.ImageOptions
import com.ebay.kr.main.domain.home.content.section.data.ContentItem
import com.ebay.kr.main.domain.home.content.section.data.CouponItem
import com.ebay.kr.main.domain.home.content.section.itemCard.priceWithCoupon.HomePriceWithCouponInfoSealed
import com.ebay.kr.main.domain.home.content.section.manager.ContentType
import com.ebay.kr.main.domain.home.content.section.viewmodels.ContentViewModel
import com.ebay.kr.montelena.AreaCodeProvider
import com.ebay.kr.montelena.MontelenaTracker
import com.ebay.kr.montelena.TrackingDataProvider
import com.ralmelix.gds.component.common.ItemScaleType
import action.ActionRegistry
import routing.buildRoute
import java.util.UUID

class CarouselChildViewHolder(
    parent: ViewGroup,
    private val viewModel: ContentViewModel,
    private val viewLifecycleOwner: LifecycleOwner,
    override val binding: CarouselChildBinding = DataBindingUtil.inflate(
        LayoutInflater.from(parent.context),
        2131558955,
        parent,
        false
    )
) : BaseViewHolder2<ContentItem, CarouselChildBinding>(binding.root),
    DefaultLifecycleObserver,
    EventHandler {

    /**
     * A fresh random id per holder instance, so no two holders share a tracking id.
     */
    override val trackingId: String = UUID.randomUUID().toString()
    /**
     * 8dp in pixels from the system density; at density 3 this is 24px.
     */
    private val cornerRadius: Float = 8 * Resources.getSystem().displayMetrics.density

    init {
        applyBindingOptions(binding.root, false, true, false)
        val root = binding.root
        // Request a new layout before the first draw if the view was measured too small
        OneShotPreDrawListener.add(root) {
            // Masks the measured-height bits down to the state flags, so a re-layout is requested
            // only when the TOO_SMALL flag was set.
            if ((root.measuredHeightAndState and View.MEASURED_STATE_MASK) == View.MEASURED_STATE_TOO_SMALL) {
                root.requestLayout()
            }
        }
    }

    /**
     * The event carries coupon lists keyed by item id; a null map passes null, which keeps the
     * card's group info but still resets the price block.
     */
    private val itemsObserver =
        EventObserver<Map<String, List<CouponItem>>>(this) { map, _ ->
            bindPriceWithCoupon(map?.get(item.itemId))
        }

    override fun onAttach() {
        super.onAttach()
        // Removing first keeps a single registration across repeated attaches; when the owner is
        // already resumed, adding brings this observer up to date at once, so onResume sends the
        // impression on each attach.
        viewLifecycleOwner.lifecycle.removeObserver(this)
        viewLifecycleOwner.lifecycle.addObserver(this)
        viewModel.couponEvent.observe(viewLifecycleOwner, itemsObserver)
    }

    override fun onDetach() {
        super.onDetach()
        viewLifecycleOwner.lifecycle.removeObserver(this)
        viewModel.couponEvent.removeObserver(itemsObserver)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Uses the currently bound item, so the impression matches what the card shows.
        viewModel.sendImpressionUts(item.itemCard.impressionUts)
    }

    override fun bindItem(item: ContentItem) {
        val itemCard = item.itemCard
        // Posted so the container has been measured before updateRadius reads its height; the
        // container only becomes visible there.
        binding.cvContainer.post {
            updateRadius(item, cornerRadius)
        }

        binding.pbSpinner.isVisible = item.contentType == ContentType.ItemCarouselDeal
        binding.progress.isVisible = item.contentType == ContentType.ItemCarouselDeal

        val tracker = MontelenaTracker(itemView)
        item.itemCard.trackingData?.let { trackingData ->
            val areaCode = trackingData.areaCode
            // The name builder is set only for a non-empty area code, and the origin only when the
            // area code is also present.
            if (!areaCode.isNullOrEmpty()) {
                tracker.setNameBuilder(object : AreaCodeProvider {
                    override fun build(): String = areaCode
                })
                if (!trackingData.origin.isNullOrEmpty()) {
                    tracker.setOriginBuilder(object : TrackingDataProvider {
                        override fun build(): Any? = trackingData.origin
                    })
                }
            }
        }
        // The click handler is attached even when there is no tracking data.
        tracker.setClickListener {
            onItemClick(item)
        }
        tracker.attachListeners()

        binding.ivSummaryImg.run {
            isVisible = !itemCard.imageUrl.isNullOrEmpty()
            if (isVisible) {
                item.itemCard.imageUrl?.let { url ->
                    val options = ImageOptions().apply {
                        placeholderResId = 2131231844
                    }
                    displayImage(url, null, options, null, true)
                }
            }
        }

        // The tint is applied to the badge background even when the badge ends up hidden.
        DrawableCompat.setTint(
            DrawableCompat.wrap(binding.tvBadgeTag.background),
            ColorResolver.resolve(item.colorCode)
        )
        binding.tvBadgeTag.isVisible = !itemCard.badge?.text.isNullOrEmpty()
        binding.tvBadgeTag.text = itemCard.badge?.text
        binding.tvSubTitle.run {
            isVisible = !itemCard.subtitle.isNullOrEmpty()
            if (isVisible) {
                text = itemCard.subtitle
            }
        }
        binding.ivSecondaryImg.run {
            isVisible = !item.itemCard.secondaryImageUrl.isNullOrEmpty()
            if (isVisible) {
                item.itemCard.secondaryImageUrl?.let { url ->
                    displayImage(url)
                }
            }
        }

        // Cached coupon lists keyed by item id are used when present; otherwise the price is built
        // from the card alone.
        val couponItems = viewModel.sectionItems?.get(item.itemId)
        if (couponItems != null) {
            bindPriceWithCoupon(couponItems)
        } else {
            binding.priceWithCoupon.setPriceWithCoupon(
                HomePriceWithCouponInfoSealed.from(itemCard, ItemScaleType.MEDIUM)
            )
        }

        binding.tvTitle.text = itemCard.title

        ItemTrackerHelper.bind(
            binding.ivSummaryImg,
            itemCard,
            binding.tvBadgeTag
        )

        with(CardInfoFactory.from(itemCard, ItemScaleType.MEDIUM)) {
            binding.footer.setCardInfo(this)
        }
    }

    private fun onItemClick(item: ContentItem) {
        ActionRegistry.buildRoute(context, item.itemCard.linkUrl).open(context)
    }

    private fun bindPriceWithCoupon(list: List<CouponItem>?) {
        // If two entries share an itemId, the last one wins.
        val items = list?.associateBy(CouponItem::itemId)
        val groupInfo = items?.get(item.itemCard.itemId)?.group
        groupInfo?.let {
            // Writes the group into the card itself, so later binds of the same card keep it.
            item.itemCard.applyGroupInfo(it)
        }
        binding.priceWithCoupon.setPriceWithCoupon(
            HomePriceWithCouponInfoSealed.from(item.itemCard, ItemScaleType.MEDIUM)
        )
    }

    private fun updateRadius(item: ContentItem, radius: Float) {
        // Deal cards use half the measured height, giving pill ends; a 41px container gets radius
        // 20 because of integer division.
        binding.cvContainer.radius = if (item.contentType == ContentType.ItemCarouselDeal) {
            (binding.cvContainer.measuredHeight / 2).toFloat()
        } else {
            radius
        }
        binding.cvContainer.isVisible = true
    }
}
