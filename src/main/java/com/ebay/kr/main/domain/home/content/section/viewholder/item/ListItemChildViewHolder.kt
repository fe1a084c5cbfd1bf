/*
 * A RecyclerView holder for one child item card that binds its badge, label, overlay, title, card
 * info and coupon-aware price. While attached, it observes the view lifecycle owner and the view
 * model's coupon event. Each coupon map emission rebinds the price from the entry keyed by this
 * item's id. On each resume, it sends the PDS impression URL and forwards the impression UTS to
 * the view model. Card clicks send UTS and PDS click tracking, then open the item's link.
 */
package com.ebay.kr.main.domain.home.content.section.viewholder.item

import bindinghost.BindingHost

import android.content.res.Resources
import android.view.View
import android.view.ViewGroup

import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.isVisible
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.bumptech.glide.Glide
import com.ebay.kr.common.ItemTrackerHelper
import com.ebay.kr.common.extension.displayImage
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.databinding.ListItemChildBinding
import com.ebay.kr.mage.arch.event.EventHandler
import com.ebay.kr.mage.arch.event.EventObserver
import com.ebay.kr.mage.arch.list.MageViewHolder
import com.ebay.kr.mage.common.binding.ViewBindingAdapters
import com.ebay.kr.mage.common.extension.ImageOptions
import com.ebay.kr.mage.core.tracker.PDSTracker
import com.ebay.kr.main.domain.home.content.section.data.CouponItem
import com.ebay.kr.main.domain.home.content.section.data.ListItemData
import com.ebay.kr.main.domain.home.content.section.itemCard.priceWithCoupon.HomePriceWithCouponInfoSealed
import com.ebay.kr.main.domain.home.content.section.manager.ContentType
import com.ebay.kr.main.domain.home.content.section.viewmodels.ContentViewModel
import com.ebay.kr.montelena.MontelenaTracker
import com.ralmelix.gds.component.common.ItemScaleType

import java.util.UUID

import color.ColorParser
import action.ActionRegistry.createLinkAction
import action.ActionRegistry
import cardinfo.CardInfoFactory

class ListItemChildViewHolder(
    parent: ViewGroup,
    private val viewLifecycleOwner: LifecycleOwner,
    private val viewModel: ContentViewModel
) : MageViewHolder<ListItemData>(
    parent,
    R.layout.list_item_child,
), BindingHost<ListItemChildBinding>,
    DefaultLifecycleObserver,
    EventHandler {

    private companion object {
        /**
         * Base spacing value; cornerRadius multiplies it by display density to get pixels.
         */
        private const val itemSpacing: Int = 8
    }

    /**
     * A random id is made per holder instance, so two holders never share one even for the same
     * item.
     */
    override val uniqueId: String = UUID.randomUUID().toString()
    override var binding: ListItemChildBinding? = ListItemChildBinding.bind(itemView)
    /**
     * Uses system display metrics. For example, density 3.0 gives 3.0 * 8 = 24 px.
     */
    private val cornerRadius: Float = Resources.getSystem().displayMetrics.density * itemSpacing

    override fun bindItem(item: ListItemData) = Unit
        .also { withBinding { bindCardContent(item, this, it) } }

    override fun onAttached() {
        super.onAttached()
        with(viewLifecycleOwner) {
            // Removing before adding ensures repeated attaches register this holder only once.
            lifecycle.removeObserver(this@ListItemChildViewHolder)
            lifecycle.addObserver(this@ListItemChildViewHolder)
            // The coupon event is tied to viewLifecycleOwner, so it also stops when that owner is
            // destroyed.
            viewModel.couponEvent.observe(viewLifecycleOwner, mapObserver)
        }
    }

    override fun onDetached() {
        super.onDetached()
        with(viewLifecycleOwner) {
            lifecycle.removeObserver(this@ListItemChildViewHolder)
            // Both registrations are undone on detach, so resume and coupon updates reach only
            // attached holders.
            viewModel.couponEvent.removeObserver(mapObserver)
        }
    }

    override fun onRecycled() {
        super.onRecycled()
        // Any exception from clearing the Glide requests is swallowed, so recycling never fails
        // here.
        runCatching {
            binding?.let { binding ->
                Glide.with(binding.ivBadge.context).clear(binding.ivBadge)
                Glide.with(binding.ivOverlayImage.context).clear(binding.ivOverlayImage)
            }
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Fires on each resume of the owner while this holder is registered, which can repeat
        // impressions for the same item.
        trackResume()
    }

    private fun bindCardContent(
        item: ListItemData,
        holder: ListItemChildViewHolder,
        binding: ListItemChildBinding
    ) {
        val itemCard = item.itemCard

        ViewBindingAdapters.setViewAttributes(holder.itemView, false, true, false)

        // Posted because the carousel radius depends on measuredHeight, which is known only after
        // layout.
        binding.cardView.post { applyCardRadius(binding, item, holder) }

        /** trackUrl 이벤트 발사를 호출하기 위한 실제 데이터 리스너 실행 */
        val tracker = MontelenaTracker(holder.itemView)
        // A new tracker and click listener are attached on every bind and capture the item being
        // bound.
        tracker.setOnClickListener { onCardClick(item, tracker, holder, it) }
        tracker.attach()

        binding.ivBadge.let { imageView ->
            imageView.isVisible = itemCard.badgeImageUrl.isNullOrEmpty() == false
            if (imageView.isVisible) {
                item.itemCard.badgeImageUrl?.let {
                    imageView.displayImage(
                        it,
                        options = ImageOptions().apply { placeholder(R.drawable.gifticon_badge_default) },
                        fadeIn = true
                    )
                }
            }
        }

        // Mutating first keeps the tint on this view's drawable instead of the shared resource
        // state.
        binding.tvLabel.background.mutate()
        DrawableCompat.setTint(
            DrawableCompat.wrap(binding.tvLabel.background),
            ColorParser.parseColor(
                item.labelColor
            )
        )

        binding.tvLabel.let { textView ->
            textView.isVisible = itemCard.label?.text?.isNullOrEmpty() == false
            if (textView.isVisible) {
                val labelInfo = itemCard.label
                textView.text = labelInfo?.text
            }
        }

        binding.ivOverlayImage.let { imageView ->
            imageView.isVisible = itemCard.overlayImageUrl.isNullOrEmpty().not()
            if (imageView.isVisible) {
                item.itemCard.overlayImageUrl?.let { imageView.displayImage(it) }
            }
        }

        binding.vOverlay.let { view ->
            view.isVisible = false
            itemCard.isOverlayVisible?.let {
                view.isVisible = it
            }
        }

        // A cached coupon list for this item id takes priority. Without a map or an entry, the
        // price is built straight from the card data.
        holder.viewModel.couponPriceMap?.get(item.id)?.let(holder::bindPriceWithCoupon)
            ?: run {
                binding.priceWithCouponLayout.setPriceWithCoupon(
                    HomePriceWithCouponInfoSealed.from(
                        itemCard,
                        ItemScaleType.MEDIUM
                    )
                )
            }

        binding.tvTitle.text = itemCard.title
        // Runs after the badge and label visibility above were set, so this helper can adjust them
        // further.
        ItemTrackerHelper.bindBadge(binding.ivBadge, itemCard, binding.tvLabel)
        binding.itemCardInfo.setCardInfo(CardInfoFactory.from(itemCard, ItemScaleType.MEDIUM))
    }

    private fun applyCardRadius(
        binding: ListItemChildBinding,
        item: ListItemData,
        holder: ListItemChildViewHolder
    ) {
        binding.cardView.radius = when (item.contentType) {
            // Half the measured height makes a pill shape. For example, a 120 px card gets radius
            // 60. Other content types use the density-based corner.
            ContentType.ItemCarouselDeal -> (binding.cardView.measuredHeight / 2).toFloat()
            else -> holder.cornerRadius
        }
        // The card is made visible only once its radius is set.
        binding.cardView.visibility = View.VISIBLE
    }

    private fun onCardClick(
        item: ListItemData,
        tracker: MontelenaTracker,
        holder: ListItemChildViewHolder,
        view: View
    ) {
        // Click order is UTS, then PDS URL, then navigation. Each step is skipped when its value
        // is null.
        item.itemCard.utsTrackingData?.let { utsTrackingData ->
            ItemTrackerHelper.sendClick(tracker, utsTrackingData)
        }
        item.itemCard.pdsClickUrl?.let { PDSTracker.instance.trackUrl(it) }
        item.itemCard.linkUrl?.let {
            ActionRegistry.createLinkAction(
                holder.context,
                it,
            ).launch(holder.context)
        }
    }

    /**
     * EventObserver takes this holder as its owner. It calls onPriceMapChanged with each emitted
     * map.
     */
    private val mapObserver =
        EventObserver<Map<String, List<CouponItem>>>(this) { map, _ ->
            onPriceMapChanged(this, map)
        }

    private fun onPriceMapChanged(
        holder: ListItemChildViewHolder,
        map: Map<String, List<CouponItem>>?
    ) {
        // The lookup uses the currently bound item's id, so an emission after rebinding applies to
        // the new item.
        val listChildItem: List<CouponItem>? = map?.get(holder.item.id)
        holder.bindPriceWithCoupon(listChildItem)
    }

    private fun bindPriceWithCoupon(list: List<CouponItem>?) {
        // Indexing by itemNo keeps the last coupon when item numbers repeat.
        val couponListMap = list?.associateBy { it.itemNo }
        // The coupon price is written into the card data itself. The price view is redrawn even
        // when no matching coupon exists.
        couponListMap?.get(item.itemCard.itemNo)?.couponPrice?.let {
            item.itemCard.updateCouponPrice(it)
        }
        binding?.priceWithCouponLayout?.setPriceWithCoupon(
            HomePriceWithCouponInfoSealed.from(
                item.itemCard,
                ItemScaleType.MEDIUM
            )
        )
    }

    private fun trackResume() {
        // The PDS impression is sent only when the URL is present. The UTS impression is forwarded
        // in either case.
        item.itemCard.pdsImpressionUrl
            ?.let {
                PDSTracker.instance.trackUrl(it)
            }
        loadPriceData()
    }

    private fun loadPriceData() {
        viewModel.sendImpressionUts(item.itemCard.impressionUts)
    }
}
