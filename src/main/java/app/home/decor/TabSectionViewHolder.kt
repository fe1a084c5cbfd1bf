/*
 * Shows a home section whose first tab's components appear in an inner RecyclerView, with the
 * layout chosen by template code. bindData sets the title, calls updateItems to build and submit
 * the child items, then picks the layout manager, decoration and button visibility. For ItemHspA,
 * updateItems submits one page of spanCount components, and for other templates it submits all of
 * them. updateItems, spanCount and onViewDetached all cast the holder's item property to
 * SyroTroListItem, so that property must hold one before they run. Only the tab at index 0 is ever
 * read.
 */
package app.home.decor

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.diff2.CallbackPair
import app.diff2.DiffableItem
import app.diff2.GroupedAdapter
import app.diff2.ItemRegistry
import app.home.model2.SyroTroListItem
import app.home.presenter.ItemCardViewHolder
import app.home.presenter.LiveVideoViewHolder
import app.navigation.UrlExecutorFactory
import app.shared.ClickTracker
import app.ui.binding.BottomTabBinding
import app.view.listener.ViewLifecycleListener
import com.ebay.kr.main.domain.home.content.section.data.SyroTroBestChildItem
import com.ebay.kr.main.domain.home.content.section.data.SyroTroChildItem
import com.ebay.kr.main.domain.home.content.section.manager.ContentType
import viewholder.BaseTrackingViewHolder

class TabSectionViewHolder(
    parent: ViewGroup, lifecycleOwner: LifecycleOwner
) : BaseTrackingViewHolder<BottomTabBinding>(
    DataBindingUtil.inflate<BottomTabBinding>(
        LayoutInflater.from(parent.context),
        R.layout.search_home_bottom_tab_list_item, parent, false
    )
),
    ViewLifecycleListener {

    /**
     * Chooses the child holder by item type: SyroTroChildItem gets a LiveVideoViewHolder tied to
     * the given lifecycleOwner, and SyroTroBestChildItem gets an ItemCardViewHolder. updateItems
     * decides which type each component becomes.
     */
    val adapter = GroupedAdapter(
        registry = ItemRegistry().apply {
            addEntry(CallbackPair({ it is SyroTroChildItem }, { parent -> LiveVideoViewHolder(parent, lifecycleOwner) }))
            addEntry(CallbackPair({ it is SyroTroBestChildItem }, { parent -> ItemCardViewHolder(parent) }))
        }
    )

    /**
     * A single shared instance, so removeItemDecoration in bindData finds and drops exactly the
     * decoration added earlier.
     */
    val spacingDecoration = SectionItemDecoration(0)

    init {
        (host as BottomTabBinding).run {
            listener = this@TabSectionViewHolder
            itemActionCallback = this@TabSectionViewHolder
        }
        (host as BottomTabBinding?)?.tabList?.run {
            adapter = this@TabSectionViewHolder.adapter
            // A null animator turns off RecyclerView item animations, so swapping pages redraws
            // the list directly.
            itemAnimator = null
        }
    }

    override fun bindData(data: DiffableItem) {
        // The argument supplies the title, template and visibility flags, but updateItems and the
        // ItemHspA branch read the holder's own item property, so both must refer to the same
        // SyroTroListItem.
        val item = data as SyroTroListItem
        (host as BottomTabBinding?)?.run {
            val itemData = item.data
            title = itemData.title
            // Submits the child list before the template branch runs, whatever the template.
            updateItems()
            // Templates other than these three leave the layout manager, decoration and flags as
            // an earlier bind set them.
            when (item.templateCode) {
                ContentType.ItemHspA -> {
                    bottomVisible = itemData.tabs?.getOrNull(0)?.bottomButton != null
                    val current = this@TabSectionViewHolder.item as SyroTroListItem
                    val target = current.data.tabs?.getOrNull(0)
                    // apply writes into the tab's own bottomButton object and assigns that same
                    // object, so its fields change on the shared data. A tab without a
                    // bottomButton leaves the model null.
                    bottomButtonModel = target?.let { tab ->
                        tab.bottomButton?.apply {
                            themeColor = current.themeColor
                            // startPosition is one-based, so currentIndex 0 shows as 1.
                            // endPosition is the page count, ceil(size / spanCount): 10 components
                            // with spanCount 4 give 2 + min(10 mod 4, 1) = 3.
                            startPosition = tab.currentIndex + 1
                            tab.components?.run {
                                endPosition = size.div(spanCount)
                                    .plus(size.mod(spanCount).coerceAtMost(1))
                            }
                        }
                    }
                    actionVisible = false
                    tabList.layoutManager = GridLayoutManager(itemView.context, 2)
                    // Grid templates drop the spacing decoration in case this recycled holder last
                    // showed ItemHspC.
                    tabList.removeItemDecoration(spacingDecoration)
                }

                ContentType.ItemHspB -> {
                    bottomVisible = false
                    actionVisible = false
                    tabList.layoutManager = GridLayoutManager(itemView.context, 2)
                    tabList.removeItemDecoration(spacingDecoration)
                }

                ContentType.ItemHspC -> {
                    bottomVisible = false
                    actionVisible = itemData.actionButtonModel != null
                    actionButtonModel = itemData.actionButtonModel
                    tabList.layoutManager =
                        LinearLayoutManager(itemView.context, LinearLayoutManager.VERTICAL, false)
                    // Removing first keeps a rebind of ItemHspC from adding the same decoration
                    // twice and doubling its spacing.
                    tabList.removeItemDecoration(spacingDecoration)
                    tabList.addItemDecoration(spacingDecoration)
                }

                else -> {}
            }
        }
    }

    /**
     * Builds child items from the first tab only and submits them. If there is no tab at index 0,
     * or its components are null, it submits null.
     */
    fun updateItems() {
        ((item as SyroTroListItem).data.tabs?.getOrNull(0)?.let {
            ((item as SyroTroListItem).templateCode == ContentType.ItemHspA).run {
                if (this) {
                    // For ItemHspA with spanCount 4 over 10 components, currentIndex 1 gives
                    // indices 4 until 8 and currentIndex 2 gives 8 until 10, since the end is
                    // clamped to the size. A page past the end yields an empty list.
                    val startIndex = it.currentIndex * spanCount
                    val endIndex =
                        ((it.currentIndex + 1) * spanCount).let { size ->
                            if (size > (it.components?.size ?: 0)) (it.components?.size ?: 0)
                            else size
                        }
                    it.components?.filterIndexed { index, bean ->
                        index in startIndex until endIndex
                    }
                } else {
                    it.components
                }
            }?.run {
                // Wraps each component with the item's themeColor, as SyroTroBestChildItem for
                // ItemHspC and SyroTroChildItem otherwise, which picks the child holder through
                // the registry.
                this.map { bean ->
                    if ((item as SyroTroListItem).templateCode == ContentType.ItemHspC)
                        SyroTroBestChildItem(
                            bean, (item as SyroTroListItem).themeColor
                        )
                    else
                        SyroTroChildItem(
                            bean, (item as SyroTroListItem).themeColor
                        )
                }
            }
        })?.run {
            adapter.submitItems(this)
        } ?: run {
            adapter.submitItems(null)
        }
    }

    override fun onViewAttached(host: View) {

    }

    override fun isActive(): Boolean {
        return false
    }

    /**
     * When the title has a shortcutLandingUrl, resolves an executor for it, runs it with the item
     * view's context, then records a click with the host view and the title's uts. With no URL it
     * does nothing.
     */
    override fun onViewDetached(host: View) {
        ((item as SyroTroListItem).data.title)?.shortcutLandingUrl?.let {
            UrlExecutorFactory.instance.resolveExecutorFromString(
                itemView.context, it, false, true
            ).run {
                execute(itemView.context)
                ClickTracker.track(host, (item as SyroTroListItem).data.title?.uts)
            }
        }
    }

    /**
     * Page size is 10 for ItemHspC and 4 for every other template. It drives ItemHspA's paging in
     * updateItems and its endPosition in bindData.
     */
    val spanCount: Int
        get() = if ((item as SyroTroListItem).templateCode == ContentType.ItemHspC) 10 else 4

}
