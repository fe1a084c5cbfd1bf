package app.itemcard

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.diff2.DiffableItem
import app.home.model2.GridItemChildViewData
import app.navigation.UrlExecutorFactory
import app.shared.ClickTracker
import app.tracking.view.TrackingViewHolder
import app.ui.binding.ItemCardSectionBinding
import app.util.ItemTextUtils
import app.view.listener.ViewClickListener
import cardinfo.CardInfoFactory
import com.bumptech.glide.Glide
import com.ebay.kr.mage.arch.event.Event
import com.ebay.kr.mage.core.tracker.PDSTracker
import com.ebay.kr.main.domain.home.content.section.data.CouponItem
import com.ebay.kr.main.domain.home.content.section.data.ItemCardType
import com.ebay.kr.main.domain.home.content.section.itemCard.priceWithCoupon.HomePriceWithCouponInfoSealed
import com.ebay.kr.main.domain.home.content.section.viewmodels.ContentViewModel
import com.ebay.kr.ralmelix.R
import com.ebay.kr.ralmelix.event.live.TimeTickerLiveData
import com.ralmelix.gds.component.common.ItemScaleType
import common.CommonUtils

/**
 * A home grid's item card (layout section_grid_item_child, ItemCardSectionBinding) for a
 * [GridItemChildViewData]: the card opens the item ([openItemDetail]); for time-deal and broadcast
 * (SyroTro) cards the deal layer (hspLayer) counts down to the end time, showing the remaining
 * hours, minutes and seconds, the progress and the timer text, and a tap on it opens the broadcast
 * ([onViewClicked]). When a card's time runs out its timer text is cleared and [reorderItems]
 * runs, so the list holding it can move the ended cards back (ItemCardSectionViewHolder's reorder).
 * The list's counterpart of com.ebay.kr...viewholder.item.GridItemChildViewHolder.
 */
class TimerCardViewHolder(
    parent: ViewGroup,
    lifecycleOwner: LifecycleOwner,
    private val viewModel: ContentViewModel,
    /** Called once a card's time has run out; the holding list reorders its cards. */
    private val reorderItems: (() -> Unit)? = null,
) : TrackingViewHolder<ItemCardSectionBinding>(
    ItemTextUtils.inflateBinding<ItemCardSectionBinding>(parent, R.layout.section_grid_item_child, parent, false),
    lifecycleOwner,
    viewModel,
),
    Observer<Any>,
    ViewClickListener {

    /**
     * The home factories' form (CurationViewHolderFactory, BannerViewHolderFactory): [defaultsMask]
     * marks the parameters left at their defaults, bit 0x20 being [reorderItems] (a factory that
     * gives no callback passes null with that bit set).
     */
    constructor(
        parent: ViewGroup,
        lifecycleOwner: LifecycleOwner,
        viewModel: ContentViewModel,
        reorderItems: (() -> Unit)?,
        defaultsMask: Int,
    ) : this(parent, lifecycleOwner, viewModel, if (defaultsMask and 0x20 != 0) null else reorderItems)

    /** Kept in a field so stopAnimation removes the same instance that onShown observed with. */
    private val couponObserver = Observer<Event<Map<String, List<CouponItem>>>> { event ->
        bindCoupons(event.peekContent()[gridItem().moduleKey])
    }

    private fun gridItem(): GridItemChildViewData = getItem<GridItemChildViewData>()

    override fun bindData(item: DiffableItem) {
        val data = item as GridItemChildViewData
        val card = data.data
        binding.setItemCard(card)
        binding.setGridItemData(data)
        binding.setItemClickHandler(this)
        binding.setLayerClickHandler(this)
        binding.setLayerTimerText(data.liveData)
        binding.setLayerSubtitle(card.broadcastTagText)
        binding.cardInfoView.setCardInfo(CardInfoFactory.from(card, ItemScaleType.MEDIUM))
        // The section's coupon prices are applied when they were already loaded; the price is
        // bound either way.
        bindCoupons(viewModel.sectionItems?.get(data.moduleKey))
        startTimer(data)
        // Applied now, so a reused view does not show the previous card until the next frame.
        binding.executePendingBindings()
    }

    /** Applies this card's coupon price from [coupons] (matched by item id), then rebinds the price. */
    private fun bindCoupons(coupons: List<CouponItem>?) {
        val card = gridItem().data
        coupons?.associateBy { it.itemId }?.get(card.itemId)?.couponPrice?.let { card.applyCouponPrice(it) }
        binding.priceView.setPriceWithCoupon(HomePriceWithCouponInfoSealed.from(card, ItemScaleType.MEDIUM))
    }

    /**
     * Only time-deal and broadcast cards show the layer and tick; any other card hides it and
     * stops ticking, so a reused holder no longer counts down its previous card.
     */
    private fun startTimer(data: GridItemChildViewData) {
        TimeTickerLiveData.removeObserver(this)
        val timed = when (data.data.itemCardType) {
            ItemCardType.TimeDeal, ItemCardType.SyroTro -> true
            else -> false
        }
        binding.setLayerVisible(timed)
        if (!timed) return
        TimeTickerLiveData.observe(lifecycleOwner, this)
        // The layer's timer text is a LiveData, so the binding needs the owner to follow it.
        binding.setLifecycleOwner(lifecycleOwner)
        updateCountdown(System.currentTimeMillis())
    }

    /** Shows the state at [now]: the upcoming label before the start, the remaining time while running, ended after the end. */
    private fun updateCountdown(now: Long) {
        val data = gridItem()
        val start = data.getStartMillis()
        val end = data.getEndMillis()
        if (now < start) {
            binding.setLayerPosition(0)
            data.data.upcomingLabel?.let { data.liveData.postValue(it) }
            return
        }
        if (now >= end) {
            binding.setLayerPosition(100)
            binding.setLayerLabel("00")
            binding.setLayerTitle("00")
            binding.setLayerDescription("00")
            // A non-null text marks a card not yet handled as ended, so the reorder runs once per
            // card and not on every later tick.
            if (data.liveData.value != null) {
                data.liveData.postValue(null)
                reorderItems?.invoke()
            }
            TimeTickerLiveData.removeObserver(this)
            return
        }
        // For example, 3,725,000 ms left gives 1 hour, 2 minutes and 5 seconds.
        val left = (end - now) / 1000
        val hours = left / 3600
        val minutes = (left % 3600) / 60
        val seconds = left % 60
        val format = when (data.data.itemCardType) {
            ItemCardType.SyroTro, ItemCardType.TimeDeal -> R.string.grid_item_soldout_end_timer_prefix_hour
            else -> R.string.grid_item_soldout_end_timer_prefix
        }
        data.liveData.postValue(String.format(itemView.context.getString(format), hours, minutes, seconds))
        binding.setLayerPosition(CommonUtils.calculateProgress(now, start, end))
        binding.setLayerLabel(hours.toString())
        binding.setLayerTitle(minutes.toString())
        binding.setLayerDescription(seconds.toString())
    }

    /** A tick of the shared time ticker (the current time in ms). */
    override fun onChanged(value: Any) {
        updateCountdown((value as Number).toLong())
    }

    /**
     * Opens the card: a non-empty landing URL is opened as it is, without click tracking; otherwise
     * the click is tracked (A-tracking, UTS and the PDS click URL) and the item page opens.
     */
    fun openItemDetail(view: View) {
        val context = itemView.context
        val card = gridItem().data
        val landingUrl = card.landingUrl
        if (!landingUrl.isNullOrEmpty()) {
            UrlExecutorFactory.instance.resolveExecutorFromString(context, landingUrl, false, true).execute(context)
            return
        }
        sendATrackClick(context, card.aTracking?.click)
        UrlExecutorFactory.instance.resolveExecutorFromString(context, card.itemUrl, false, true).execute(context)
        ClickTracker.trackClick(view, card.uts)
        card.pdsClickUrl?.let { PDSTracker.instance.trackUrl(it) }
    }

    /** The deal layer's tap: a broadcast card's landing opens when it has one, else the item opens. */
    override fun onViewClicked(view: View) {
        val context = itemView.context
        val broadcastUrl = gridItem().data.broadcastLandingUrl
        if (!broadcastUrl.isNullOrEmpty()) {
            UrlExecutorFactory.instance.resolveExecutorFromString(context, broadcastUrl, false, true).execute(context)
        } else {
            openItemDetail(view)
        }
    }

    override fun onShown() {
        super.onShown()
        viewModel.couponEvent.observe(lifecycleOwner, couponObserver)
    }

    override fun stopAnimation() {
        super.stopAnimation()
        viewModel.couponEvent.removeObserver(couponObserver)
    }

    /** Impressions go out on every resume while shown: the PDS impression URL and the UTS impression. */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        val card = gridItem().data
        card.impressionUrl?.let { PDSTracker.instance.trackUrl(it) }
        viewModel.sendImpressionUts(card.impressionUts)
    }

    /** Stops ticking and cancels the pending image loads; a failed clear is ignored. */
    override fun onDetached() {
        TimeTickerLiveData.removeObserver(this)
        runCatching {
            Glide.with(binding.itemImage.context.applicationContext).clear(binding.itemImage)
            Glide.with(binding.tagImage.context.applicationContext).clear(binding.tagImage)
        }
    }
}
