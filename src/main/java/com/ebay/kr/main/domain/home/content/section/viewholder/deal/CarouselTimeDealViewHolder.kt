/*
 * Shows a carousel of time-deal cards with a countdown for the page being viewed. On each bind,
 * bindData pushes the title into the layout, builds card items with coupons taken from the view
 * model's map by label, and submits them. setupPageTransformer then registers the page callback
 * again, and bindData sets bottom padding and tab visibility from the template code. bindData also
 * subscribes to the error LiveData and to the shared TimeTickerLiveData. Each tick and each page
 * selection redraws the countdown for the card at currentPosition. onShown and stopAnimation start
 * and stop the adapter's animations on the pager's inner RecyclerView and set and clear the item
 * listener; onDetached drops the callback and both observers.
 */
package com.ebay.kr.main.domain.home.content.section.viewholder.deal

import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import androidx.compose.material3.internal.x_2
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.option.accessibility.StateAccessibilityDelegate
import com.ebay.kr.main.domain.home.content.section.viewholder.deal.child.CarouselTimeDealItemViewHolder
import app.shared.ClickTracker
import app.ui.binding.DealTabBinding
import app.diff2.CallbackPair
import app.diff2.DiffableItem
import app.diff2.ItemRegistry
import app.view.listener.ViewLifecycleListener
import app.home.model2.CarouselTimeDealListItem
import app.home.model2.SuperDealItemModel
import app.navigation.UrlExecutorFactory
import app.broadcast.DispatchingObserver
import pager.PageChangeListener
import util.isNotNullOrEmpty
import app.tracking.view.TrackingViewHolder
import util.ViewUtils
import app.util.ItemTextUtils
import com.ebay.kr.ralmelix.DispatchingCallback
import com.ebay.kr.ralmelix.event.live.TimeTickerLiveData
import com.ebay.kr.ralmelix.feature.vip.viewholder.detail.DetailBindingAction
import com.ebay.kr.main.domain.home.content.section.data.ItemCardType
import com.ebay.kr.main.domain.home.content.section.data.GoodsWithCouponData
import com.ebay.kr.main.domain.home.content.section.data.SectionContentItem
import com.ebay.kr.main.domain.home.content.section.manager.ContentType
import com.ebay.kr.main.domain.home.content.section.viewholder.ContentViewHolderFactory
import com.ebay.kr.main.domain.home.content.section.viewmodels.ContentViewModel
import com.ebay.kr.main.domain.home.main.viewmodels.HomeViewModel

/**
 * Implements Observer<Long> so the shared ticker can feed the current time to onChanged.
 */
class CarouselTimeDealViewHolder(
    parent: ViewGroup,
    lifecycleOwner: LifecycleOwner,
    val viewModel: ContentViewModel,
    val mainViewModel: HomeViewModel
) : TrackingViewHolder<DealTabBinding>(
    ItemTextUtils.inflate(parent, 2131558947, parent, false) as DealTabBinding,
    lifecycleOwner,
    viewModel
),
    Observer<Long>,
    ViewLifecycleListener {

    /**
     * 26 dp in pixels using the system density, so a density of 3.0 gives 78f.
     */
    val pageSpacing: Float =
        26 * Resources.getSystem().displayMetrics.density

    val pagePadding: Float =
        24 * Resources.getSystem().displayMetrics.density

    private var tabItems: List<GoodsWithCouponData>? = null

    /**
     * Built once and attached to the pager in init; later binds only submit new lists to it.
     */
    private val adapter: DealPagerAdapter =
        DealPagerAdapter(
            itemView.context,
            ItemRegistry().apply {
                // class reference is looked up but not passed on
                CarouselTimeDealItemViewHolder::class
                addEntry(
                    CallbackPair(
                        ContentViewHolderFactory(23),
                        x_2(lifecycleOwner, 12, this@CarouselTimeDealViewHolder)
                    )
                )
            }
        )

    /**
     * Stores this holder as a layout variable, sets dirty bit 1 and requests a rebind so the
     * layout reads it.
     */
    init {
        binding.apply {
            dealItem = this@CarouselTimeDealViewHolder
            synchronized(this) {
                dirtyFlags = dirtyFlags or 1L
            }
            notifyPropertyChanged(188)
            requestRebind()
        }

        // The adapter is set once here. With an offscreen limit of 3, up to three pages on each
        // side of the current one stay built.
        binding.viewPager.apply {
            accessibilityDelegate = StateAccessibilityDelegate(this, 15)

            adapter = this@CarouselTimeDealViewHolder.adapter
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
            clipToPadding = false
            clipChildren = false
            offscreenPageLimit = 3
        }
    }

    /**
     * Starts at 0 and changes only in onPageSelected; a new bind does not reset it.
     * updateCountdown reads it as an unmultiplied position.
     */
    private var currentPosition: Int = 0

    /** The pager's selected page (pager.PageChangeListener kind 4): the countdown shows that card's time. */
    fun onPageSelected(position: Int) {
        currentPosition = position
        updateCountdown(System.currentTimeMillis())
    }

    /**
     * Kept as one instance so each unregister call matches the earlier registration.
     */
    private val pageChangeCallback = PageChangeListener(this@CarouselTimeDealViewHolder, 4)
    private val reloadObserver = DispatchingObserver(this@CarouselTimeDealViewHolder, 12)

    override fun bindData(item: DiffableItem) {
        // The bound item, cast once and used for the title binding and the label lookup.
        val sellingPrice = item as CarouselTimeDealListItem
        binding.apply {
            viewModel = sellingPrice.data.titleModel
            synchronized(this) {
                dirtyFlags = dirtyFlags or 2L
            }
            notifyPropertyChanged(263)
            requestRebind()
        }
        // Applies the title binding immediately.
        binding.executePendingBindings()

        // Filled before buildItems, which attaches coupons by matching item numbers against this
        // list.
        tabItems =
            viewModel.couponResponseMap?.get(sellingPrice.label)
        val items = buildItems()
        adapter.submitItems(items)
        // Removing the callback first means the registration in setupPageTransformer never adds
        // the same callback twice across repeated binds.
        binding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
        setupPageTransformer()
        val itemCount = items.size
        // ItemCarouselDealD gets no bottom padding; other templates get 24 dp in pixels, for
        // example 72 at a density of 3.0.
        val slideCount = if ((this.item as CarouselTimeDealListItem).templateCode == ContentType.ItemCarouselDealD) 0 else (24 * Resources.getSystem().displayMetrics.density).toInt()
        binding.container.setPadding(0, 0, 0, slideCount)

        // The tab layout shows only for more than one card on a template other than
        // ItemCarouselDealD.
        ViewUtils.showIf(
            binding.tabLayout,
            itemCount > 1 && (this.item as CarouselTimeDealListItem).templateCode != ContentType.ItemCarouselDealD,
            DetailBindingAction(this, 24, binding)
        )

        mainViewModel.error.observe(lifecycleOwner, reloadObserver)

        // Removing before observing keeps a single registration tied to the current owner, even
        // when the holder was bound before with another owner.
        TimeTickerLiveData.apply {
            removeObserver(this@CarouselTimeDealViewHolder)
            observe(lifecycleOwner, this@CarouselTimeDealViewHolder)
        }
        // Draws the countdown at once instead of waiting for the next tick.
        updateCountdown(System.currentTimeMillis())
    }

    override fun onShown() {
        super.onShown()
        lifecycleOwner.lifecycle.addObserver(this)
        ((binding.viewPager.getChildAt(0) as? RecyclerView))?.run {
            this@CarouselTimeDealViewHolder.adapter.startAnimations(this)
        }

        (item as CarouselTimeDealListItem).listener =
            TimerAttachListener(this)
    }

    override fun stopAnimation() {
        super.stopAnimation()
        lifecycleOwner.lifecycle.removeObserver(this)
        ((binding.viewPager.getChildAt(0) as? RecyclerView))?.run {
            this@CarouselTimeDealViewHolder.adapter.stopAnimations(this)
        }
        (item as CarouselTimeDealListItem).listener = null
    }

    override fun onDetached() {
        binding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
        mainViewModel.error.removeObserver(reloadObserver)
        TimeTickerLiveData.removeObserver(this@CarouselTimeDealViewHolder)
    }

    private fun buildItems(): List<SectionContentItem> {
        // Two or more components make the cards multi-item; a null tab or null components count as
        // zero.
        val isMultiItem = ((item as CarouselTimeDealListItem).data.selectedTab?.components?.size ?: 0) >= 2
        return (item as CarouselTimeDealListItem).data.selectedTab?.components?.map { card ->
            SectionContentItem(
                SuperDealItemModel(card),
                (item as CarouselTimeDealListItem).templateCode,
                isMultiItem
            ).apply {
                // The matching coupon, found by item number, is stored as the item's listener, or
                // null when none matches.
                listener = tabItems?.firstOrNull { it.itemNo == card.itemNo }?.coupon
                exposureKeyData = (this@CarouselTimeDealViewHolder.item as CarouselTimeDealListItem).exposureKeyData
            }
        }.orEmpty()
    }

    /**
     * Looks up the card at currentPosition as a plain position; anything that is not a
     * SectionContentItem becomes null.
     */
    private fun updateCountdown(currentTimeMillis: Long) {
        val activeItem = adapter.findItem(
            multipliedPosition = currentPosition,
            multiplied = false
        ) as? SectionContentItem

        // Missing start or end times fall back to 0, so a card without them goes to the else
        // branch.
        val startTime = activeItem?.startMillis ?: 0L
        val endTime = activeItem?.endMillis ?: 0L
        val descriptionText = when {
            // A missing card or any card that is not a time deal stops tick updates and shows no
            // text. Updates stay off until the next bindData subscribes again.
            activeItem?.card?.itemCardType != ItemCardType.TimeDeal -> {
                TimeTickerLiveData.removeObserver(this@CarouselTimeDealViewHolder)
                null
            }

            // Before the start time, the card's opening guide text is shown.
            currentTimeMillis < startTime -> {
                activeItem?.card?.openGuideText
            }

            // The remaining milliseconds are split into hours, minutes and seconds, with hours not
            // capped at 24. For example, 3,725,000 ms is 3,725 s, which gives 1, 2 and 5.
            currentTimeMillis < endTime -> {
                (endTime - currentTimeMillis).run {
                    Triple(
                        first = this / 1000 / 3600,
                        second = (this / 1000 % 3600) / 60,
                        third = this / 1000 % 60
                    )
                }.run {
                    // The three numbers are filled into a string resource format.
                    String.format(
                        itemView.context.getString(2131886451),
                        first,
                        second,
                        third
                    )
                }
            }

            else -> {
                // After the end time, tick updates stop and no text is shown.
                TimeTickerLiveData.removeObserver(this@CarouselTimeDealViewHolder)
                null
            }
        }.orEmpty()

        binding.let {
            // Empty text, including a null guide text, hides both the icon and the description.
            if (descriptionText.isEmpty()) {
                ViewUtils.hide(it.imageView)
                ViewUtils.hide(it.descriptionView)
            } else {
                it.imageView.visibility = View.VISIBLE
                it.descriptionView.apply {
                    visibility = View.VISIBLE
                    text = descriptionText
                }
            }
        }
    }


    /** Sets the pager's transformer again ([setupPageTransformer]), as the list observer does (app.broadcast.DispatchingObserver 12). */
    fun updatePageTransformer() = setupPageTransformer()

    /**
     * When the differ's list is empty, the transformer is cleared and the page callback is not
     * registered, so page changes no longer move the countdown. A null list still takes the
     * registration path.
     */
    private fun setupPageTransformer() {
        val viewPager = binding.viewPager
        if (adapter.differ.currentList?.size == 0) {
            viewPager.setPageTransformer(null)
            return
        }
        viewPager.registerOnPageChangeCallback(pageChangeCallback)
        viewPager.setPageTransformer(
            DispatchingCallback(
                this@CarouselTimeDealViewHolder,
                5
            )
        )
    }

    /**
     * When the title has a landing URL, runs its executor in the item view's context and sends a
     * click with the title's tracking data.
     */
    override fun onViewAttached(view: View) {
        (item as CarouselTimeDealListItem).data.titleModel?.landingUrl?.let { uri ->
            UrlExecutorFactory.instance.resolveExecutorFromString(itemView.context, uri, false, true).execute(itemView.context)
            ClickTracker.sendClick(
                view = view,
                data = (item as CarouselTimeDealListItem).data.titleModel?.uts
            )
        }
    }

    /**
     * True only when the title has a non-empty landing URL.
     */
    override fun isActive(): Boolean =
        (item as CarouselTimeDealListItem).data.titleModel?.landingUrl.isNotNullOrEmpty()

    /**
     * Runs the shortcut landing URL, when present, and sends the title's click tracking data.
     */
    override fun onViewDetached(view: View) {
        (item as CarouselTimeDealListItem).data.titleModel?.shortcutLandingUrl?.let { uri ->
            UrlExecutorFactory.instance.resolveExecutorFromString(itemView.context, uri, false, true).execute(itemView.context)
            ClickTracker.sendClick(
                view = view,
                data = (item as CarouselTimeDealListItem).data.titleModel?.uts
            )
        }
    }

    /**
     * Each ticker value serves as the current time for the countdown.
     */
    override fun onChanged(value: Long) {
        updateCountdown(value)
    }

    /**
     * Tracks the title impression and the first tab's impression, each only when present.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        ((item as CarouselTimeDealListItem).data.titleModel?.impressionUts)?.let {
            viewModel.trackImpression(it)
        }
        (item as CarouselTimeDealListItem).data.tabs?.firstOrNull()?.let {
            it.impressionUts?.let { uts ->
                viewModel.trackImpression(uts)
            }
        }
    }
}
