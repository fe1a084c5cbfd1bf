/*
 * Shows a horizontally paged carousel of limited-quantity deal cards inside the home content list.
 * On each bind, bindData pushes the title model into the layout and looks up coupon data for the
 * item's label in the view model's coupon map. buildItems then turns the selected tab's components
 * into card items, and setupCarousel hands them to the pager adapter and picks a starting page.
 * onShown and stopAnimation form a pair: they add and remove this holder as a lifecycle observer,
 * set attachedLiveData to true and false, and set and clear the item's listener. The error
 * observer added in bindData is removed in onDetached.
 */
package com.ebay.kr.main.domain.home.content.section.viewholder.deal

import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.viewpager2.widget.ViewPager2
import app.option.accessibility.StateAccessibilityDelegate
import app.home.section2.TimeDealCardViewHolder
import app.shared.ClickTracker
import app.ui.binding.DealPagerBinding
import app.ui.binding.DealSectionBinding
import app.diff2.CallbackPair
import app.diff2.DiffableItem
import app.diff2.ItemRegistry
import app.view.listener.ViewLifecycleListener
import app.home.model2.CarouselLimitedQuantityDealListItem
import app.navigation.UrlExecutorFactory
import app.broadcast.DispatchingObserver
import app.tracking.view.TrackingViewHolder
import app.util.ItemTextUtils
import com.ebay.kr.ralmelix.DispatchingCallback
import com.ebay.kr.ralmelix.feature.vip.composable.RelatedItemViewFactory
import com.ebay.kr.main.domain.home.content.section.data.GoodsWithCouponData
import com.ebay.kr.main.domain.home.content.section.data.LimitedQuantityDealListItem
import com.ebay.kr.main.domain.home.content.section.viewholder.ContentViewHolderFactory
import com.ebay.kr.main.domain.home.content.section.viewmodels.ContentViewModel
import com.ebay.kr.main.domain.home.main.viewmodels.HomeViewModel
import com.ralmelix.elbenix.impl.im.accs.isTouchExplorationOn

class CarouselLimitedQuantityDealViewHolder(
    parent: ViewGroup,
    lifecycleOwner: LifecycleOwner,
    private val viewModel: ContentViewModel,
    val mainViewModel: HomeViewModel
) : TrackingViewHolder<DealPagerBinding>(
    ItemTextUtils.inflate(parent, 2131558945, parent, false) as DealPagerBinding,
    lifecycleOwner,
    viewModel
),
    ViewLifecycleListener {

    /**
     * True from onShown until stopAnimation, then false; it has no value before the holder is
     * first shown.
     */
    val attachedLiveData =
        MutableLiveData<Boolean>()

    /**
     * 26 dp turned into pixels with the system display density, so a density of 2.0 gives 52f.
     */
    val pageSpacing: Float =
        26 * Resources.getSystem().displayMetrics.density

    val pagePadding: Float =
        24 * Resources.getSystem().displayMetrics.density

    /**
     * Coupon entries for the bound item's label, replaced on every bind before buildItems reads
     * them; null when the map or that label's entry is missing.
     */
    private var tabItems: List<GoodsWithCouponData>? = null

    /**
     * Built once per holder and reused across binds; the registry holds a single entry, and its
     * view factory receives this holder and the view model.
     */
    private val adapter: DealPagerAdapter =
        DealPagerAdapter(
            itemView.context,
            ItemRegistry().apply {
                // class reference is looked up but not passed on
                TimeDealCardViewHolder::class
                addEntry(
                    CallbackPair(
                        ContentViewHolderFactory(22),
                        RelatedItemViewFactory(lifecycleOwner, 3, this@CarouselLimitedQuantityDealViewHolder, viewModel)
                    )
                )
            }
        )

    /**
     * Stores this holder as a layout variable, marks dirty bit 1 and requests a rebind so the
     * layout reads the new variable.
     */
    init {
        (binding as DealSectionBinding).apply {
            dealViewModel = this@CarouselLimitedQuantityDealViewHolder
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1L
            }
            notifyPropertyChanged(188)
            requestRebind()
        }
        // No adapter is set here; setupCarousel attaches it on each bind. Turning off child and
        // padding clipping lets neighbouring pages draw beside the current one.
        binding.imagePager.apply {
            accessibilityDelegate = StateAccessibilityDelegate(this, 15)

            orientation = ViewPager2.ORIENTATION_HORIZONTAL
            clipToPadding = false
            clipChildren = false
            offscreenPageLimit = 1
        }
    }

    /**
     * One instance for the holder's life, so the observer registered in bindData is the same one
     * onDetached removes.
     */
    private val reloadObserver = DispatchingObserver(this@CarouselLimitedQuantityDealViewHolder, 11)

    override fun bindData(item: DiffableItem) {
        (item as CarouselLimitedQuantityDealListItem).let { listItem ->
            adapter.submitItems(null)
            (binding as DealSectionBinding).apply {
                // Dirty bit 2 marks the title variable as changed, as bit 1 does for the holder
                // variable in init.
                dealItem = listItem.data.titleModel
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 2L
                }
                notifyPropertyChanged(263)
                requestRebind()
            }
            // Applies the pending title binding right away instead of on the next frame.
            binding.executePendingBindings()

            // Must run before buildItems, which matches cards against this list by item number.
            tabItems = viewModel.couponResponseMap?.get(listItem.label)
            val items = buildItems(listItem)

            setupCarousel(
                items = items,
                adapter = adapter
            )

            // Every bind passes the same observer and owner, which LiveData accepts without adding
            // a second registration.
            mainViewModel.error.observe(lifecycleOwner, reloadObserver)
        }
    }

    override fun onShown() {
        super.onShown()
        // Registering here is what lets onResume send impression tracking while the holder is
        // shown.
        lifecycleOwner.lifecycle.addObserver(this)
        (item as CarouselLimitedQuantityDealListItem).listener =
            AttachedWindowListener(this)
        attachedLiveData.setValue(true)
    }

    override fun stopAnimation() {
        super.stopAnimation()
        lifecycleOwner.lifecycle.removeObserver(this)
        attachedLiveData.setValue(false)
        (item as CarouselLimitedQuantityDealListItem).listener = null
    }

    override fun onDetached() {
        mainViewModel.error.removeObserver(reloadObserver)
    }

    private fun buildItems(listItem: CarouselLimitedQuantityDealListItem): List<LimitedQuantityDealListItem> {
        // Two or more components mark the cards as multi-item; a null tab or null components count
        // as zero.
        val isMultiItem = (listItem.data.selectedTab?.components?.size ?: 0) >= 2
        // Yields an empty list when the selected tab or its components are null.
        return listItem.data.selectedTab?.components?.map { card ->
            LimitedQuantityDealListItem(
                areaCode = listItem.areaCode,
                itemCard = card,
                templateCode = listItem.templateCode,
                isMultiItem = isMultiItem,
                normalGoods = tabItems?.firstOrNull { it.itemNo == card.itemNo }?.coupon
            ).apply {
                // Each card copies the exposure key data of the item currently bound to this
                // holder.
                exposureKeyData =
                    (this@CarouselLimitedQuantityDealViewHolder.item as CarouselLimitedQuantityDealListItem).exposureKeyData
            }
        }.orEmpty()
    }

    private fun setupCarousel(
        items: List<LimitedQuantityDealListItem>,
        adapter: DealPagerAdapter
    ) {
        binding.apply {
            adapter.submitItems(null)
            adapter.submitItems(items)
            // The adapter is attached again on each bind, after the new list has been submitted.
            imagePager.adapter = adapter
            updatePageTransformer(adapter)

            // A starting page is chosen only for two or more cards; otherwise the pager keeps its
            // current position.
            if (items.size > 1) {
                // Offsets the start into the adapter's multiplied positions, for example 4 cards
                // give 40. With touch exploration on, the offset is 0.
                val multiplier = if (isTouchExplorationOn(itemView.context)) 0 else items.size * 10

                // Scans base positions from toBasePosition(multiplier) to baseCount - 1 for the
                // first card whose start time is still ahead. The page is the multiplier plus that
                // card's offset, or the multiplier alone when no card matches. For example, with 4
                // cards, toBasePosition(40) = 0 and a not-yet-started card at position 2, the
                // pager opens at 42.
                val itemPositionWithMultiplier = (imagePager.adapter as DealPagerAdapter).run {
                    val lastPosition = baseCount - 1
                    val firstPosition = toBasePosition(multiplier)
                    run search@{
                        for (position in firstPosition..lastPosition) {
                            val item = findItem(
                                multipliedPosition = position,
                                multiplied = false
                            ) as LimitedQuantityDealListItem
                            // Strictly later than the current time, so a card starting at this
                            // exact millisecond does not match.
                            if (item.startTimeMillis > System.currentTimeMillis()) {
                                return@search position - firstPosition
                            }
                        }
                        -1
                    }.let { unmultipliedIndex ->
                        if (unmultipliedIndex > -1) multiplier + unmultipliedIndex
                        else -1
                    }.let { selectedMultipliedIndex ->
                        if (selectedMultipliedIndex > -1) selectedMultipliedIndex
                        else multiplier
                    }
                }

                // false jumps straight to the page without a smooth scroll.
                imagePager.setCurrentItem(
                    itemPositionWithMultiplier,
                    false
                )
            }
        }
    }

    /** The pager's adapter, as the observer that refreshes the page transformer reads it (app.broadcast.DispatchingObserver 11). */
    val currentPage: DealPagerAdapter
        get() = adapter

    /**
     * Clears the transformer only when the differ's list exists and is empty; a null list still
     * gets the transformer.
     */
    fun updatePageTransformer(adapter: DealPagerAdapter) {
        binding.imagePager.run {
            if (adapter.differ.currentList?.size == 0) {
                setPageTransformer(null)
            } else {
                setPageTransformer(
                    DispatchingCallback(
                        this@CarouselLimitedQuantityDealViewHolder,
                        4
                    )
                )
            }
        }
    }

    /**
     * Intentionally does nothing when the view attaches.
     */
    override fun onViewAttached(view: View) {
    }

    /**
     * Always reports inactive.
     */
    override fun isActive(): Boolean = false

    /**
     * When the title has a shortcut landing URL, resolves an executor for it, runs it in the item
     * view's context and then sends a click with the title's tracking data; without a URL, nothing
     * happens.
     */
    override fun onViewDetached(view: View) {
        (item as CarouselLimitedQuantityDealListItem).data.titleModel?.shortcutLandingUrl?.let { uri ->
            UrlExecutorFactory.instance.resolveExecutorFromString(itemView.context, uri, false, true).execute(itemView.context)
            ClickTracker.sendClick(
                view = view,
                data = (item as CarouselLimitedQuantityDealListItem).data.titleModel?.uts
            )
        }
    }

    /**
     * Sends the title impression and then the first tab's impression, each only when its data is
     * present.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        ((item as CarouselLimitedQuantityDealListItem).data.titleModel?.impressionUts)?.let {
            viewModel.trackImpression(it)
        }
        (item as CarouselLimitedQuantityDealListItem).data.tabs?.firstOrNull()?.let {
            it.impressionUts?.let { uts ->
                viewModel.trackImpression(uts)
            }
        }
    }
}
