/*
 * Shows a promotion row: a horizontal strip of tabs in secondRecycler, fed by topAdapter, above a
 * horizontal list of the selected tab's items in firstRecycler, fed by bottomAdapter. init sets up
 * both recyclers and adapters once, and only when a binding is available. bindData rebuilds the
 * tabs, marking the one at selectedIndex, and fills the list from that tab alone. Scroll positions
 * are kept in topScrollState and bottomScrollState and restored whenever the matching adapter's
 * loadingStatusMapped event fires. onShown starts watching the view model's events, and each event
 * adds this holder as a lifecycle observer; stopAnimation undoes both steps and saves the list's
 * scroll position.
 */
package app.search.viewholder

import android.os.Parcelable
import android.view.ViewGroup
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.arch.event.EventKeyOwner
import app.arch.event.EventObserver
import app.diff2.DiffableItem
import app.diff2.GroupedAdapter
import app.diff2.ItemRegistry
import app.header.ActionClickListener
import app.home.section.SpacingItemDecoration
import app.listing.ClassifiedListItem
import app.listing.PromotionBannerItem
import app.listing.PromotionTabItem
import app.ui.binding.PromotionListBinding
import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel
import java.util.UUID

class HorizontalSectionViewHolder(
    parent: ViewGroup,
    val lifecycleOwner: LifecycleOwner,
    @JvmField val viewModel: SrpViewModel
) : ItemCardContainer(parent, R.layout.search_promotion_banner_viewholder), LifecycleObserver, EventKeyOwner {

    /**
     * A random UUID per instance, so each holder has its own event key.
     */
    private val eventHandleKey: String = UUID.randomUUID().toString()

    // EventKeyOwner is a Java interface, so its key is handed out through the getter.
    override fun getEventHandleKey(): String = eventHandleKey

    /**
     * Resolved on first read. When getBindingOrNull yields null, init sets nothing up and bindData
     * returns early.
     */
    private val bindingLazy: PromotionListBinding? by lazy(::getBindingOrNull)

    /** The row's binding, read lazily ([bindingLazy]), as the sort observer reads it (app.broadcast.DispatchingObserver 17). */
    val binding: Lazy<PromotionListBinding?> = lazy { bindingLazy }
    /**
     * Selects the marked tab and the tab whose items fill the bottom list. An out-of-range value
     * gives no bottom items, because getOrNull returns null.
     */
    var selectedIndex = 0

    private var topAdapter: GroupedAdapter? = null
    private var bottomAdapter: GroupedAdapter? = null

    /**
     * Saved from firstRecycler in stopAnimation and restored into it when bottomAdapter's event
     * fires.
     */
    @JvmField
    var bottomScrollState: Parcelable? = null
    /**
     * Restored into secondRecycler, the tab strip, when topAdapter's event fires.
     */
    @JvmField
    var topScrollState: Parcelable? = null

    init {
        bindingLazy?.let { binding ->
            binding.secondRecycler.apply {
                context.apply {
                    setItemAnimator(null)
                    setLayoutManager(LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false))
                    val hInnerSpacing = resources.getDimensionPixelSize(R.dimen.margin_10)
                    val vSpacing = resources.getDimensionPixelSize(R.dimen.margin_8)
                    SpacingItemDecoration(
                        hInnerSpacingDp = hInnerSpacing,
                        vSpacingDp = vSpacing,
                    ).also(::addItemDecoration)
                }
            }
            // Same setup as the tab strip, but with margin_24 instead of margin_10 as the
            // horizontal spacing.
            binding.firstRecycler.apply {
                context.apply {
                    setItemAnimator(null)
                    setLayoutManager(LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false))
                    val hInnerSpacing = resources.getDimensionPixelSize(R.dimen.margin_24)
                    val vSpacing = resources.getDimensionPixelSize(R.dimen.margin_8)
                    SpacingItemDecoration(
                        hInnerSpacingDp = hInnerSpacing,
                        vSpacingDp = vSpacing,
                    ).also(::addItemDecoration)
                }
            }

            // Each PromotionTabItem gets an ItemBannerHolder.
            val topRegistry = ItemRegistry().apply {
                register<ItemBannerHolder>(
                    matcher = { it is PromotionTabItem },
                    buildAction = { ItemBannerHolder(it, viewModel) }
                )
            }
            topAdapter = GroupedAdapter(registry = topRegistry)
            // If loadingStatusMapped is null, no observer is attached and the tab strip's scroll
            // is never restored.
            topAdapter?.loadingStatusMapped?.observe(
                lifecycleOwner,
                EventObserver(this) {
                    binding.secondRecycler.layoutManager?.onRestoreInstanceState(topScrollState)
                }
            )

            // Each ClassifiedListItem gets an ItemCard6HorizontalHolder that shares this row's
            // lifecycleOwner and viewModel.
            val bottomRegistry = ItemRegistry().apply {
                register<ItemCard6HorizontalHolder>(
                    matcher = { it is ClassifiedListItem },
                    buildAction = {
                        ItemCard6HorizontalHolder(
                            it,
                            lifecycleOwner = lifecycleOwner,
                            viewModel = viewModel
                        )
                    }
                )
            }
            bottomAdapter = GroupedAdapter(registry = bottomRegistry)
            bottomAdapter?.loadingStatusMapped?.observe(
                lifecycleOwner,
                EventObserver(this) {
                    binding.firstRecycler.layoutManager?.onRestoreInstanceState(bottomScrollState)
                }
            )
        }
    }

    /**
     * Kept in one field so the same instance is passed to observe in onShown and to removeObserver
     * in stopAnimation.
     */
    private val exposureObserver = Observer<Any?>(this::attachStatusChangeListener)

    override fun bindData(item: DiffableItem) {
        // Inside bindData, viewModel names this PromotionBannerItem and shadows the SrpViewModel
        // field.
        val viewModel = item as PromotionBannerItem
        val binding = bindingLazy ?: return

        binding.headerViewModel = viewModel

        val bottomItems = arrayListOf<ClassifiedListItem>()
        val topItems = arrayListOf<PromotionTabItem>()

        val tabData = viewModel.data

        // The tab strip scrolls to selectedIndex before the new tab items are submitted.
        binding.secondRecycler.scrollToSelected(selectedIndex)

        // For example, with three tabs and selectedIndex 1, tabs 0 to 2 are built with only tab 1
        // selected, and the bottom list holds tab 1's items with ad tracking off. Null tabs leave
        // both lists empty, which clears both recyclers.
        tabData?.tabs?.let { tabs ->
            tabs.forEachIndexed { index, itemTabData ->
                topItems.add(
                    PromotionTabItem(
                        data = itemTabData,
                        index = index,
                        selected = index == selectedIndex
                    )
                )
            }

            tabs.getOrNull(selectedIndex)?.items?.forEach {
                bottomItems.add(
                    ClassifiedListItem(
                        data = it,
                        isSendAdTracking = false
                    )
                )
            }
        }

        // The same lists also go to the binding as secondItems and firstItems, besides the adapter
        // submissions.
        binding.secondItems = topItems
        binding.secondRecycler.apply {
            topAdapter?.submitItems(topItems)
            adapter = topAdapter
        }

        binding.firstItems = bottomItems
        binding.firstRecycler.apply {
            bottomAdapter?.submitItems(bottomItems)
            adapter = bottomAdapter
        }

        // A click anywhere on the row reports tabData's banner link through BannerClick.
        itemView.setOnClickListener {
            ActionClickListener(itemView).onClickBanner(tabData)
        }
    }

    /**
     * Watching starts only when the row is shown; each event then reaches
     * attachStatusChangeListener.
     */
    override fun onShown() {
        viewModel.eventLiveData.observe(lifecycleOwner, exposureObserver)
    }

    /**
     * Saves only the bottom list's scroll position; topScrollState is not touched here.
     */
    override fun stopAnimation() {
        super.stopAnimation()
        viewModel.eventLiveData.removeObserver(exposureObserver)
        lifecycleOwner.lifecycle.removeObserver(this)
        bottomScrollState =
            bindingLazy?.firstRecycler?.layoutManager?.onSaveInstanceState()
    }

    /**
     * Run for each screen event while the row is shown ([exposureObserver]): attaches the row to
     * the owner's lifecycle, the status listener [stopAnimation] detaches again. Adding it again
     * does nothing.
     */
    @Suppress("UNUSED_PARAMETER")
    private fun attachStatusChangeListener(event: Any?) {
        lifecycleOwner.lifecycle.addObserver(this)
    }

    /**
     * The row's click as the bind calls it (`ActionClickListener(itemView).onClickBanner(tabData)`):
     * the click on [view] opens the promotion's banner.
     */
    @Suppress("FunctionName")
    private fun ActionClickListener(view: android.view.View) = BannerClick(view)

    /** The promotion row's banner click on [view]. */
    private inner class BannerClick(private val view: android.view.View) {
        /**
         * Tracks the click of the banner link of [data] and sends it to the result screen as a UX
         * element click (the steps of ActionClickListener's tab click, kind 11, for the banner).
         */
        fun onClickBanner(data: app.listing.PromotionBannerViewModelData?) {
            // A null data gives a null link, which is still tracked and sent. viewModel here is
            // the SrpViewModel field, because the shadowing in bindData does not reach this class.
            val link = data?.banner
            viewModel.trackClick(view, link)
            viewModel.sendEvent(
                com.ebay.kr.main.domain.search.result.event.SrpEvent(
                    event = com.ebay.kr.main.domain.search.result.event.PelvaTorEvent.CLICK_UX_ELEMENT,
                    data = link,
                    isSelected = false,
                )
            )
        }
    }
}
