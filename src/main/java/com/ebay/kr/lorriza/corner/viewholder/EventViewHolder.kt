/*
 * Shows an event section made of a horizontal menu of banners and a two-column grid of the
 * selected banner's entries, added 16 at a time with a trailing more row. Binding registers a
 * status observer on the view model, rebuilds the menu from the item's selected index and fills
 * the grid from that banner. A menu tap asks the view model for that event, and a SUCCESS status
 * then resets paging and refills the grid. The content field and the bound item's current page and
 * selected index are state shared by buildItems, getTotalPageCount and clearContent, so
 * clearContent must run before setContent for paging to restart at page zero.
 */
package com.ebay.kr.lorriza.corner.viewholder

import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ebay.kr.common.extension.sendTracking
import com.ebay.kr.lorriza.common.HorizontalDividerDecoration
import com.ebay.kr.lorriza.common.VerticalDividerDecoration
import com.ebay.kr.lorriza.corner.data.BannerItem
import com.ebay.kr.lorriza.corner.data.ErrorItem
import com.ebay.kr.lorriza.corner.data.EventBannerModel
import app.lorriza.content.EventItem
import com.ebay.kr.lorriza.corner.data.EventMenuItemModel
import com.ebay.kr.lorriza.corner.data.EventModelItem
import com.ebay.kr.lorriza.corner.data.EventMoreModel
import com.ebay.kr.lorriza.corner.data.ItemModel
import com.ebay.kr.lorriza.corner.fragment.LorriZaViewModel
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.databinding.EventBinding
import com.ebay.kr.mage.arch.event.EventAware
import com.ebay.kr.mage.arch.event.FetchStatus
import com.ebay.kr.mage.arch.event.ObserverWrapper
import com.ebay.kr.mage.arch.list.ListItem
import com.ebay.kr.mage.arch.list.MageAdapter
import com.ebay.kr.mage.arch.list.MageViewHolder
import com.ebay.kr.mage.arch.list.ViewHolderFactory
import com.ebay.kr.mage.common.sendFocusThisViewDelayed
import java.util.UUID

/**
 * 이벤트 아이템 뷰홀더
 *
 * 이벤트 메뉴와 상품 그리드로 이루어집니다.
 */
@StabilityInferred(parameters = 0)
class EventViewHolder(
    parent: ViewGroup,
    private val viewModel: LorriZaViewModel,
    private val lifecycleOwner: LifecycleOwner,
) : MageViewHolder<EventItem>(parent, R.layout.event), ContentSelectionListener, EventMenuClickListener, EventAware {

    companion object {
        /**
         * Number of grid entries added per page; buildItems and getTotalPageCount both divide by
         * it.
         */
        private const val PAGE_SIZE = 16
    }

    /**
     * Banner whose items fill the grid; null until setContent runs, and getTotalPageCount returns
     * 0 while it is null.
     */
    private var content: BannerItem? = null
    /**
     * Random id created once per holder and returned as uniqueId.
     */
    private val instanceId = UUID.randomUUID().toString()
    private val binding = lazy { EventBinding.bind(itemView) }

    private val menuAdapter = MageAdapter(
        factory = ViewHolderFactory().apply {
            // Each menu entry gets this holder as its listener, so a tap reaches
            // onContentSelected.
            addMapper(Mapper(Kclass = EventMenuItemViewHolder::class,
                predicate = { item -> item is EventMenuItemModel },
                creator = { parent ->
                    EventMenuItemViewHolder(parent, this@EventViewHolder)
                }))
        },
    )

    /**
     * Grid adapter with four mappings; the more row calls back into this holder, and the error
     * row's retry calls viewModel.retry.
     */
    internal val eventItemAdapter = MageAdapter(
        factory = ViewHolderFactory().apply {
            addMapper(Mapper(Kclass = EventAndBestItemViewHolder::class,
                predicate = { item -> item is EventModelItem },
                creator = { parent ->
                    EventAndBestItemViewHolder(parent, lifecycleOwner)
                }))

            addMapper(Mapper(Kclass = EventBannerViewHolder::class,
                predicate = { item -> item is EventBannerModel },
                creator = { parent ->
                    EventBannerViewHolder(parent)
                }))

            addMapper(Mapper(Kclass = EventMoreViewHolder::class,
                predicate = { item -> item is EventMoreModel },
                creator = { parent ->
                    EventMoreViewHolder(parent, this@EventViewHolder) // `전시더보기` 매퍼
                }))

            addMapper(Mapper(Kclass = ErrorViewHolder::class,
                predicate = { item -> item is ErrorItem },
                creator = { parent ->
                    ErrorViewHolder(parent) { viewModel.retry() }
                }))
        },
    )

    private val gridLayoutManager = lazy {
        GridLayoutManager(context, 2, GridLayoutManager.VERTICAL, false).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // 이벤트와 배너 아이템은 한 칸, 나머지는 한 줄 전체를 차지하도록 한다
                    val item = eventItemAdapter.getCurrentList()?.get(position)
                    // Product and banner rows take one of the two spans, so two sit side by side;
                    // the more row, the error row and a null item (no current list) take the full
                    // width.
                    return if (item is EventModelItem || item is EventBannerModel) 1 else 2
                }
            }
        }
    }

    private val eventObserver = lazy {
        // SUCCESS refills from the view model's event content; FAILED replaces the whole grid with
        // one error row holding the message; other statuses leave the grid as it is.
        ObserverWrapper<FetchStatus>(this) { status, errorMessage ->
            when (status) {
                FetchStatus.SUCCESS -> {
                    // Resets content and the item's page to 0 first, so buildItems starts from the
                    // first entry instead of continuing from the previous page.
                    clearContent()
                    viewModel.getEventContent().value?.let { banner ->
                        setContent(banner)
                    }
                }

                FetchStatus.FAILED -> {
                    eventItemAdapter.setItems(listOf(ErrorItem(errorMessage)))
                }

                else -> {}
            }
        }
    }

    init {
        binding.value.rvEventMenu.apply {
            addItemDecoration(HorizontalDividerDecoration(ContextCompat.getDrawable(context, R.drawable.recycler_divider_horizontal)))
            adapter = menuAdapter
            // Removes change animations, since whole lists are replaced on every update.
            itemAnimator = null
        }

        binding.value.rvEventList.apply {
            addItemDecoration(VerticalDividerDecoration(ContextCompat.getDrawable(context, R.drawable.recycler_divider_vertical)))
            // The span lookup reads eventItemAdapter, so the adapter must hold the list being laid
            // out.
            layoutManager = gridLayoutManager.value
            adapter = eventItemAdapter
            itemAnimator = null
        }
    }

    /**
     * PAGE_SIZE 별 ItemModel 리스트를 구성해서 반환한다
     *
     * 페이지 사이즈는 16이므로 ItemModel 은 16개씩 끊어서 누적 표시한다
     * 남은 페이지가 있으면 더보기 버튼을 붙인다
     */
    private fun buildItems(itemModels: List<ItemModel>?, isLoadMore: Boolean): List<ListItem<*>> {
        // A null or empty list yields a single error row with the view model's message instead of
        // any entries.
        if (itemModels.isNullOrEmpty()) {
            return listOf(ErrorItem(viewModel.getErrorMessage(), false))
        }

        return buildList {
            // When loading more, the current rows are kept except the last one, which is the more
            // row added on the previous page.
            if (isLoadMore) addAll(eventItemAdapter.getCurrentList()?.dropLast(1) ?: emptyList()) // 기존 목록의 더보기 버튼 제외
            val item = getItem()
            // Worked example with 40 items (3 pages): page 0 gives 0 to 16 and sets page 1; page 1
            // gives 16 to 32; page 2 sets page 3, which equals the total, so the end is 40 instead
            // of 48.
            val startIdx = item.getCurrentPage() * PAGE_SIZE
            val endIdx = item.let {
                it.setCurrentPage(it.getCurrentPage() + 1)
                if (it.getCurrentPage() == getTotalPageCount()) itemModels.size else it.getCurrentPage() * PAGE_SIZE
            }
            for (idx in startIdx until endIdx) {
                // getOrNull skips indexes past the list end, and items that are neither Banner nor
                // Product are dropped, so a page can add fewer than 16 rows.
                itemModels.getOrNull(idx)?.let {
                    when (it.getItemType()) {
                        ItemModel.ItemType.Banner -> add(EventBannerModel(it))
                        ItemModel.ItemType.Product -> add(EventModelItem(it, ItemModel.ItemViewType.Event))
                        else -> {}
                    }
                }
            }
            // After the last page the page count equals the total, so no more row is added; with
            // 40 items, 3 < 3 is false.
            if (getItem().getCurrentPage() < getTotalPageCount()) {
                add(EventMoreModel())
            }
        }
    }

    private fun getTotalPageCount(): Int {
        // Ceiling division: 33 items give 2 with remainder 1, so 3 pages; an empty or null list
        // gives 0.
        return content?.getItems()?.let { modelItems ->
            if (modelItems.isEmpty()) return 0
            val size = modelItems.size
            val count = size / PAGE_SIZE
            if (size % PAGE_SIZE > 0) count + 1 else count
        } ?: 0
    }

    private fun observeViewModel() {
        // Registered on each bind and removed in onItemRecycled.
        viewModel.getEventStatus().observe(lifecycleOwner, eventObserver.value)
    }

    private fun requestChildAccessibilityFocus(view: RecyclerView, pos: Int) {
        // pos is used as an index among the RecyclerView's attached child views.
        if (!view.isAttachedToWindow) return
        sendFocusThisViewDelayed(view.getChildAt(pos), 300L)
    }

    internal fun clearContent() {
        this.content = null
        // Resets the page stored on the bound item, which buildItems reads and advances.
        getItem().setCurrentPage(0)
    }

    internal fun setContent(content: BannerItem) {
        this.content = content
        // Replaces the grid with only the first page of this banner.
        eventItemAdapter.setItems(buildItems(content.getItems(), false))
    }

    private fun updateMenu(contents: List<BannerItem>?, selectedPos: Int) {
        if (contents.isNullOrEmpty()) {
            return
        }

        // One menu model per banner, flagged when its index equals selectedPos; with three banners
        // and selectedPos 1, only the second is flagged.
        val menuModels = List(contents.size) { idx ->
            EventMenuItemModel(contents[idx], idx == selectedPos)
        }
        menuAdapter.setItems(menuModels)
        binding.value.rvEventMenu.smoothScrollToPosition(selectedPos)
    }

    /**
     * 이벤트 메뉴 선택
     */
    override fun onContentSelected(pos: Int, data: BannerItem) {
        // When there is no event number, no request is sent; otherwise the grid is refilled later
        // by the observer on SUCCESS.
        data.getEventNo()?.toInt()?.let {
            viewModel.requestEvent(it)
        }
        // Stores the selection on the item so a later bind restores the same menu entry.
        getItem().setSelectedIndex(pos)
        updateMenu(getItem().getModel().getEventList(), pos)
    }

    override val uniqueId: String get() = instanceId

    /**
     * 재활용 시 이벤트 옵저버를 해제한다
     */
    override fun onItemRecycled() {
        super.onItemRecycled()
        // Without this, a recycled holder would keep reacting to status changes meant for a new
        // binding.
        viewModel.getEventStatus().removeObserver(eventObserver.value)
    }

    override fun bindItem(item: EventItem) {
        observeViewModel()
        updateMenu(item.getModel().getEventList(), item.getSelectedIndex())
        // A selected index outside the event list leaves the grid untouched.
        item.getModel().getEventList()?.getOrNull(item.getSelectedIndex())?.also { content ->
            setContent(content)
        }
    }

    /**
     * 더보기 클릭 처리
     *
     * 트래킹을 전송하고 기존 더보기 버튼 위치로 접근성 포커스를 옮긴 뒤 다음 페이지 아이템을 이어 붙인다
     */
    override fun trackImpression() {
        // Index of the current last row, the more row before the next page is appended; a null
        // list gives 0.
        val lastPos = eventItemAdapter.getCurrentList()?.let {
            it.size - 1
        } ?: 0
        binding.value.rvEventList.apply {
            sendTracking(content?.getMoreInfo()?.getUts())
            // Runs 800 ms later, after setItems below has replaced the list, so the focused child
            // is whatever then sits at lastPos.
            postDelayed({ requestChildAccessibilityFocus(this, lastPos) }, 800L)
            // Appends the next page to the existing rows and adds a new more row if pages remain.
            eventItemAdapter.setItems(buildItems(itemModels = content?.getItems(), isLoadMore = true))
        }
    }
}
