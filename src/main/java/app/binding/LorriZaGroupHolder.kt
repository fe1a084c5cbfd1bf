/*
 * Shows a header with a horizontal top list of best menus and a three-column grid of the picked
 * menu's products. bindData registers the menu observer on the view model's bestMenuSelected,
 * marks the stored selected menu in the top list and fills the grid from it. selectCategory stores
 * the new position, re-marks the top list and posts the pick to the view model. The observer then
 * rebuilds the grid only when the posted index still equals the stored selected position.
 * onDetached removes the observer again.
 */
package app.binding

import app.core.listener.DispatchingAction
import android.content.res.Resources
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
import app.lorriza.content.BestItem
import app.lorriza.content.BestMenuContent
import app.lorriza.content.ContentModel
import app.lorriza.content.FetchFail
import app.home.holder.DividerItemDecoration
import app.ui.binding.LorriZaGroupHeaderBinding
import com.ebay.kr.lorriza.corner.data.EventAndBestItem
import com.ebay.kr.lorriza.corner.data.ItemModel
import com.ebay.kr.lorriza.corner.fragment.LorriZaViewModel
import java.util.UUID

internal class LorriZaGroupHolder(
    viewGroup: ViewGroup,
    @JvmField val fragment: LorriZaViewModel,
    @JvmField val lifecycleOwner: LifecycleOwner
) : GroupedViewHolder(viewGroup, R.layout.express_shop_group_header),
    GroupMenuCallback,
    // Its row holders observe under the holder: the lifecycle of the owner it was given.
    LifecycleOwner by lifecycleOwner,
    EventKeyOwner {

    /**
     * A random key made once per holder instance and handed out as its event handle key.
     */
    private val eventHandleKey: String = UUID.randomUUID().toString()

    /** The area id of the best menu picked last (the category click sets it from the menu's inAreaId). */
    @JvmField
    val areaTracker = LorriZaAreaTracker()

    override fun getEventHandleKey(): String = eventHandleKey

    /**
     * Bound lazily over itemView on first use, which is the init block.
     */
    private val binding: LorriZaGroupHeaderBinding by lazy {
        LorriZaGroupHeaderBinding.bind(itemView)
    }

    /**
     * Each BestMenuContent row gets a CategoryViewHolder with this holder as its menu callback,
     * which routes row clicks to selectCategory.
     */
    private val topAdapter = GroupedAdapter(ItemRegistry().apply {
        addEntry(CallbackPair({ it is BestMenuContent }, { parent -> CategoryViewHolder(parent, this@LorriZaGroupHolder) }))
    })
    /**
     * Products become CornerItemHolder cells, and a FetchFail row becomes a ToggleViewHolder whose
     * action dispatches back to this holder.
     */
    val bottomAdapter = GroupedAdapter(ItemRegistry().apply {
        addEntry(CallbackPair({ it is EventAndBestItem }, { parent -> CornerItemHolder(parent, this@LorriZaGroupHolder) }))
        addEntry(CallbackPair({ it is FetchFail }, { parent -> ToggleViewHolder(parent, DispatchingAction(this@LorriZaGroupHolder, 5)) }))
    })

    /**
     * The payload is the picked index and its item, and the cast throws if the item is not a
     * BestItem. An index past the end of contents shows nothing, because getOrNull returns null.
     */
    private val observer: EventObserver<Pair<Int, DiffableItem?>> by lazy {
        EventObserver { (index, item) ->
            if (index == (item as BestItem).selectedMenuPosition) {
                item.data.contents?.getOrNull(index)?.let { menu ->
                    bindGroupItems(menu)
                }
            }
        }
    }

    init {
        // Only the bottom list uses it, so the product grid has three spans.
        val gridLayoutManager by lazy { GridLayoutManager(itemView.context, 3) }

        binding.topList.run {
            // The gap is 12 dp turned into pixels with the system density, so at density 3.0 it is
            // 36 px.
            addItemDecoration(
                DividerItemDecoration(
                    context.getDrawable(R.drawable.decoration_size_1sdp_vertical),
                    (12 * Resources.getSystem().displayMetrics.density).toInt()
                ),
            )
            adapter = topAdapter
            // Without an animator, resubmitted menus swap in place instead of animating.
            itemAnimator = null
        }

        binding.bottomList.run {
            addItemDecoration(DividerItemDecoration(context.getDrawable(R.drawable.decoration_size_2sdp_horizontal), 2, 0))
            layoutManager = gridLayoutManager
            adapter = bottomAdapter
            itemAnimator = null
        }
    }

    override fun bindData(item: DiffableItem) {
        item as BestItem

        // Observes under the owner given to the constructor, and onDetached undoes this.
        fragment.bestMenuSelected.observe(lifecycleOwner, observer)
        // 상단 메뉴 목록
        submitItemsAt(item.selectedMenuPosition, item.data.contents)
        // 선택된 메뉴의 베스트 상품 목록
        item.data.contents?.getOrNull(item.selectedMenuPosition)?.let {
            bindGroupItems(it)
        }
    }

    override fun onDetached() {
        fragment.bestMenuSelected.removeObserver(observer)
    }

    /**
     * A menu row was picked (its row's click, with the row's position and the group's colour):
     * marks that menu in the top list and posts it to the view model, whose menu observer rebuilds
     * the grid for it.
     */
    fun selectCategory(position: Int, bgColor: String?) {
        // The observer rebuilds the grid only for the stored selected position.
        (item as BestItem).selectedMenuPosition = position
        // Resubmitting moves the selected flag to the new entry.
        submitItemsAt(position, (item as BestItem).data.contents)
        fragment.postBestMenuSelected(position, item)
    }

    fun bindGroupItems(it: ContentModel) {
        // A null or empty product list shows a single FetchFail row carrying the view model's
        // emptyMessage.
        if (it.items.isNullOrEmpty()) {
            bottomAdapter.submitItems(listOf(FetchFail(fragment.emptyMessage, false)))
        } else {
            // Each model's index is set 1-based on the model itself, so the first product gets 1
            // and the third gets 3.
            bottomAdapter.submitItems(it.items?.mapIndexed { i, item ->
                item.index = i + 1
                EventAndBestItem(item, ItemModel.ItemViewType.Best)
            })
        }
    }

    fun submitItemsAt(selectedPosition: Int, items: List<ContentModel>?) {
        // With no menus the top list keeps its current rows and is not scrolled.
        if (items.isNullOrEmpty()) return
        val topItems = items.mapIndexed { index, item ->
            BestMenuContent(item, index == selectedPosition)
        }
        topAdapter.submitItems(topItems)
        // Keeps the selected entry on screen, for example position 7 in a list wider than the
        // view.
        binding.topList.scrollToPosition(selectedPosition)
    }

}
