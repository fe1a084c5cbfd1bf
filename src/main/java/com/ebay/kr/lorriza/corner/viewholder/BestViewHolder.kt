/*
 * Shows one best section as two nested lists: a menu of banners and a two-column grid holding the
 * items of the selected banner. bindItem starts observing the view model's fetch status, draws the
 * menu and fills the grid from the banner at the section's selected position. A menu tap forwards
 * the choice to the view model and redraws the menu. Later fetch results redraw the grid from the
 * view model's banner content, or replace it with a retryable error cell. Recycling removes the
 * fetch-status observer again.
 */
package com.ebay.kr.lorriza.corner.viewholder

import android.content.res.Resources
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ebay.kr.lorriza.common.DividerDecoration
import com.ebay.kr.lorriza.common.VerticalDividerDecoration
import com.ebay.kr.lorriza.corner.data.BannerItem
import com.ebay.kr.lorriza.corner.data.BestMenuItem
import com.ebay.kr.lorriza.corner.data.BestSection
import com.ebay.kr.lorriza.corner.data.EventModelItem
import com.ebay.kr.lorriza.corner.data.ErrorItem
import com.ebay.kr.lorriza.corner.data.ItemModel
import com.ebay.kr.lorriza.corner.fragment.LorriZaViewModel
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.databinding.BestBinding
import com.ebay.kr.mage.arch.event.EventAware
import com.ebay.kr.mage.arch.event.FetchStatus
import com.ebay.kr.mage.arch.event.ObserverWrapper
import com.ebay.kr.mage.arch.list.ListItem
import com.ebay.kr.mage.arch.list.MageAdapter
import com.ebay.kr.mage.arch.list.MageViewHolder
import com.ebay.kr.mage.arch.list.ViewHolderFactory
import java.util.UUID

class BestViewHolder(
    parent: ViewGroup,
    private val viewModel: LorriZaViewModel,
    private val lifecycleOwner: LifecycleOwner
) : MageViewHolder<BestSection>(parent, R.layout.best), BestMenuItemClickListener, EventAware {

    /**
     * A random UUID is made per holder, so no two holders share it.
     */
    val instanceId: String = UUID.randomUUID().toString()

    /** The id under which events count as handled by this holder (EventAware): its [instanceId]. */
    override val uniqueId: String
        get() = instanceId

    private val binding by lazy { BestBinding.bind(itemView) }
    /**
     * Maps only BestMenuItem entries and passes this holder as their click listener, so menu taps
     * reach onItemClick.
     */
    private val menuAdapter = MageAdapter(
        ViewHolderFactory().apply {
            addMapper(
                Mapper(
                    BestMenuItemViewHolder::class,
                    { it is BestMenuItem },
                    { BestMenuItemViewHolder(it, this@BestViewHolder) }
                )
            )
        }
    )

    /**
     * Lazy, so it is created when init assigns it, after itemAdapter (which the span lookup reads)
     * has been set.
     */
    private val gridLayoutManager by lazy {
        GridLayoutManager(
            context,
            2,
            RecyclerView.VERTICAL,
            false
        ).apply {
            // Item cells take one column, anything else spans the full width
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // For example, the list [item, item, error] gets spans 1, 1 and 2, so the
                    // error cell takes a row of its own.
                    return if (itemAdapter.currentList?.get(position) is EventModelItem) 1 else 2
                }
            }
        }
    }

    /**
     * Item rows get the lifecycle owner; the error cell's action calls viewModel.retry().
     */
    private val itemAdapter = MageAdapter(
        ViewHolderFactory().apply {
            addMapper(
                Mapper(
                    EventAndBestItemViewHolder::class,
                    { it is EventModelItem },
                    { EventAndBestItemViewHolder(it, lifecycleOwner) }
                )
            )
            addMapper(
                Mapper(
                    ErrorViewHolder::class,
                    { it is ErrorItem },
                    { ErrorViewHolder(it) { viewModel.retry() } }
                )
            )
        }
    )

    /**
     * One lazily built wrapper, so observe and removeObserver receive the same object.
     */
    private val eventObserver by lazy {
        ObserverWrapper<FetchStatus>(
            this,
            { fetchStatus, message ->
                when (fetchStatus) {
                    FetchStatus.SUCCESS -> {
                        // A null banner content leaves the grid unchanged.
                        viewModel.bannerContent.value?.also(::showContent)

                    }
                    FetchStatus.FAILED -> {
                        // The whole grid becomes a single error cell carrying the failure message.
                        itemAdapter.setItems(listOf(ErrorItem(message)))
                    }
                    else -> Unit
                }

            }
        )
    }

    init {
        // 12 dp turned into pixels with the system density; at density 3.0 this is 36 px.
        val factor = (12 * Resources.getSystem().displayMetrics.density).toInt()
        binding.menuRecycler.addItemDecoration(
            DividerDecoration(
                ContextCompat.getDrawable(
                    binding.menuRecycler.context,
                    R.drawable.category_divider_non_center
                ), factor
            )
        )

        binding.menuRecycler.adapter = menuAdapter
        binding.menuRecycler.itemAnimator = null

        binding.itemRecycler.addItemDecoration(
            VerticalDividerDecoration(
                ContextCompat.getDrawable(
                    binding.itemRecycler.context,
                    R.drawable.category_divider
                )
            )
        )
        binding.itemRecycler.layoutManager = gridLayoutManager
        binding.itemRecycler.adapter = itemAdapter
        binding.itemRecycler.itemAnimator = null
    }

    private var content: BannerItem? = null

    /**
     * The position is stored on the bound section, so a rebind restores the same menu entry; the
     * grid is not redrawn here.
     */
    override fun onItemClick(position: Int, data: BannerItem) {
        data.selectedItemId?.also(viewModel::selectMenu)
        item.selectedPosition = position
        showMenu(item.content.banners, position)
    }

    override fun onItemRecycled() {
        super.onItemRecycled()
        // Detaches the observer added in bindItem, so a recycled holder stops reacting to fetch
        // status.
        viewModel.fetchStatus.removeObserver(eventObserver)
    }

    override fun bindItem(item: BestSection) {
        observeEvents()
        showMenu(item.content.banners, item.selectedPosition)
        // If banners is null or the position is out of range, the grid keeps its current items.
        item.content.banners?.getOrNull(item.selectedPosition)?.apply(::showContent)
    }

    /**
     * Each ItemModel's position is set to a 1-based index, so three items get 1, 2 and 3. A null
     * or empty list yields one ErrorItem with the view model's error message.
     */
    private fun buildItems(items: List<ItemModel>?): List<ListItem<*>> {
        return items?.takeIf { it.isNotEmpty() }?.mapIndexed { index, it ->
            it.position = index + 1
            EventModelItem(it, ItemModel.ItemViewType.Best)
        } ?: listOf(ErrorItem(viewModel.errorMessage, false))
    }

    private fun observeEvents() {
        viewModel.fetchStatus.observe(lifecycleOwner, eventObserver)
    }

    fun showContent(content: BannerItem) {
        this.content = content
        itemAdapter.setItems(buildItems(content.items))
    }

    /**
     * A null or empty list leaves the menu unchanged. Otherwise, only the banner whose index
     * equals selectedPosition is flagged as selected, and the menu scrolls to it.
     */
    private fun showMenu(contents: List<BannerItem>?, selectedPosition: Int) {
        if (contents.isNullOrEmpty()) return
        menuAdapter.setItems(
            contents.mapIndexed { index, banner ->
                BestMenuItem(banner, index == selectedPosition)
            }
        )
        binding.menuRecycler.smoothScrollToPosition(selectedPosition)
    }
}
