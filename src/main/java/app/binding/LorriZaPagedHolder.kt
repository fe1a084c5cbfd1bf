package app.binding

import app.core.listener.DispatchingAction
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import app.arch.event.EventKeyOwner
import app.arch.event.EventObserver
import app.diff2.CallbackPair
import app.diff2.DiffableItem
import app.diff2.GroupedAdapter
import app.diff2.GroupedViewHolder
import app.diff2.ItemRegistry
import app.lorriza.content.ContentModel
import app.lorriza.content.EventBannerItem
import app.lorriza.content.EventItem
import app.lorriza.content.EventMenuContent
import app.lorriza.content.FetchFail
import app.lorriza.content.SameContentsDiffCallback
import app.home.holder.DividerItemDecoration
import app.ui.binding.LorriZaPagedHeaderBinding
import com.ebay.kr.lorriza.corner.data.EventAndBestItem
import com.ebay.kr.lorriza.corner.data.ItemModel
import com.ebay.kr.lorriza.corner.fragment.LorriZaViewModel
import app.home.holder.DividerItemDecoration as ItemDividerDecoration
import java.util.UUID

// 한 번에 보여주는 상품 수
private const val ITEM_SHOW_ONCE = 16

/**
 * Menu list on top and a 3-column product grid below. The grid is filled ITEM_SHOW_ONCE products
 * per page.
 */
internal class LorriZaPagedHolder(
    group: ViewGroup,
    private val fragment: LorriZaViewModel,
    @JvmField val lifecycleOwner: LifecycleOwner
) : GroupedViewHolder(group, R.layout.express_shop_paged_header),
    Popup,
    CategoryLItemBinding,
    // Its row holders observe under the holder: the lifecycle of the owner it was given.
    LifecycleOwner by lifecycleOwner,
    EventKeyOwner {

    /**
     * The menu whose products are in the grid. pageCount() reads its items.
     */
    @JvmField var currentGroup: ContentModel? = null

    /** The corner's view model ([fragment]), as the Java retry action (DispatchingAction) reads it. */
    @JvmField
    val viewModel: LorriZaViewModel = fragment

    private val eventHandleKey: String = UUID.randomUUID().toString()

    /** The area id of the event tab picked last (the tab click sets it from the menu's inAreaId). */
    @JvmField
    val areaTracker = LorriZaAreaTracker()

    override fun getEventHandleKey(): String = eventHandleKey

    private val binding: LorriZaPagedHeaderBinding by lazy {
        LorriZaPagedHeaderBinding.bind(itemView)
    }

    /**
     * The header's views ([binding]) as the page footer's "more" click reaches them: its bottom list
     * (the page items of [bottomAdapter]) is tracked and scrolled there.
     */
    fun headerBinding(): LorriZaPagedHeaderBinding = binding

    private val topAdapter = GroupedAdapter(ItemRegistry().apply {
        addEntry(CallbackPair({ it is EventMenuContent }, { parent -> TabViewHolder(parent, this@LorriZaPagedHolder) }))
    })
    @JvmField
    val bottomAdapter = GroupedAdapter(ItemRegistry().apply {
        addEntry(CallbackPair({ it is EventAndBestItem }, { parent -> CornerItemHolder(parent, this@LorriZaPagedHolder) }))
        addEntry(CallbackPair({ it is EventBannerItem }, { parent -> ImageViewHolder(parent) }))
        addEntry(CallbackPair({ it is SameContentsDiffCallback }, { parent -> FooterViewHolder(parent, this@LorriZaPagedHolder) }))
        addEntry(CallbackPair({ it is FetchFail }, { parent -> ToggleViewHolder(parent, DispatchingAction(this@LorriZaPagedHolder, 6)) }))
    })

    /**
     * Reacts only when the emitted index equals the bound item's selectedPosition. The grid then
     * restarts from that menu's products without appending.
     */
    private val observer: EventObserver<Pair<Int, DiffableItem?>> by lazy {
        EventObserver { (index, item) ->
            if (index == (item as EventItem).selectedPosition) {
                item.data.contents?.getOrNull(index)?.let { menu ->
                    currentGroup = menu
                    bottomAdapter.submitItems(createPageItems(menu.items, false))
                }
            }
        }
    }

    init {
        val gridLayoutManager by lazy { GridLayoutManager(itemView.context, 3) }

        binding.topList.run {
            addItemDecoration(
                ItemDividerDecoration(
                    context.getDrawable(R.drawable.decoration_size_2sdp_vertical),
                    2
                )
            )
            adapter = topAdapter
            itemAnimator = null
        }

        binding.bottomList.run {
            addItemDecoration(
                DividerItemDecoration(
                    context.getDrawable(R.drawable.decoration_size_2sdp_horizontal),
                    2,
                    0
                )
            )
            layoutManager = gridLayoutManager
            adapter = bottomAdapter
            itemAnimator = null
        }
    }

    override fun bindData(item: DiffableItem) {
        item as EventItem

        // Observes again on every bind; onDetached removes the same observer.
        fragment.eventMenuSelected.observe(lifecycleOwner, observer)
        // 상단 메뉴 목록
        submitItemsAt(item.selectedPosition, item.data.contents)
        // 선택된 메뉴의 상품 목록
        item.data.contents?.getOrNull(item.selectedPosition)?.let {
            item.pageNo = 0
            currentGroup = it
            bottomAdapter.submitItems(createPageItems(it.items, false))
        }
    }

    override fun onDetached() {
        fragment.eventMenuSelected.removeObserver(observer)
    }

    /**
     * A menu tab was picked (its tab's click, with the tab's position and the group's colour):
     * marks that tab in the top list and posts it to the view model, whose menu observer restarts
     * the grid from its first page.
     */
    fun selectTab(position: Int, bgColor: String?) {
        // A new tab shows its products from the first page again.
        (item as EventItem).pageNo = 0
        // The observer rebuilds the grid only for the stored selected position.
        (item as EventItem).selectedMenuPosition = position
        submitItemsAt(position, (item as EventItem).data.contents)
        fragment.postEventMenuSelected(position, item)
    }

    /** Shows [menu]'s products as the current group, as the menu observer does for the selected menu. */
    fun showGroup(menu: ContentModel) {
        currentGroup = menu
        bottomAdapter.submitItems(createPageItems(menu.items, false))
    }

    /**
     * Rounds up: 40 items give 40 / 16 = 2 with 8 left over, so 3 pages. No group or no items
     * gives 0.
     */
    fun pageCount(): Int {
        currentGroup?.items?.let {
            if (it.isEmpty()) return 0
            val pageCount = it.size / ITEM_SHOW_ONCE
            return if (it.size % ITEM_SHOW_ONCE > 0)
                pageCount + 1
            else pageCount
        } ?: return 0
    }

    /**
     * Builds the grid list for the current page and advances pageNo by one. Null or empty products
     * give a single FetchFail entry and leave pageNo unchanged.
     */
    fun createPageItems(productList: List<ItemModel>?, append: Boolean): List<DiffableItem> {
        if (productList.isNullOrEmpty()) return listOf(FetchFail(fragment.emptyMessage, false))

        return mutableListOf<DiffableItem>().apply {
            // 다음 페이지를 붙일 때는 기존 목록을 유지
            if (append) {
                addAll((bottomAdapter.differ.currentList ?: emptyList()).filterNot { it is SameContentsDiffCallback })
            }
            val pageIndex = (item as EventItem).pageNo
            // With 40 items, page 0 covers 0 until 16 and page 1 covers 16 until 32. The last page
            // runs to productList.size, here 32 until 40.
            val startIndex = pageIndex * ITEM_SHOW_ONCE
            (item as EventItem).pageNo++
            val endIndex = if ((item as EventItem).pageNo == pageCount()) {
                productList.size
            } else {
                (item as EventItem).pageNo * ITEM_SHOW_ONCE
            }

            // Only Ad and Event models are added and other types are dropped, so a page may hold
            // fewer than ITEM_SHOW_ONCE entries.
            for (i in startIndex until endIndex) {
                productList.getOrNull(i)?.let { model ->
                    when (model.itemType) {
                        ItemModel.ItemType.Ad -> add(EventBannerItem(model))
                        ItemModel.ItemType.Event -> add(EventAndBestItem(model, ItemModel.ItemViewType.Event))
                        else -> {}
                    }
                }
            }
            // SameContentsDiffCallback is the footer entry shown while pages remain. It is left
            // off after the last page.
            if ((item as EventItem).pageNo < pageCount()) {
                add(SameContentsDiffCallback())
            }
        }
    }

    /**
     * Only the entry at selectedPosition is marked selected, then it is scrolled into view. A null
     * or empty list leaves the menu as it was.
     */
    fun submitItemsAt(selectedPosition: Int, items: List<ContentModel>?) {
        if (items.isNullOrEmpty()) return
        val topItems = items.mapIndexed { index, item ->
            EventMenuContent(item, index == selectedPosition)
        }
        topAdapter.submitItems(topItems)
        binding.topList.scrollToPosition(selectedPosition)
    }
}
