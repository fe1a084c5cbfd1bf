/*
 * Binds a brand section made of an optional tab strip and a single-column list of brand children,
 * and does so only for the BrandA content type. bindData fills the strip when there are two or
 * more tabs, attaches both adapters, then calls selectTab with the remembered index. selectTab
 * swaps the list contents for the chosen tab's components, sets up the paging button, marks the
 * chosen chip and header models, scrolls the strip and sends tab tracking. selectedIndex and
 * pageOffset live across binds, so a rebind reselects the last chosen tab and resets the page
 * offset.
 */
package com.ebay.kr.main.domain.home.content.section.viewholder.brand

import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import tracking.AreaBuilder
import com.ebay.kr.montelena.ObjectBuilder
import brandchild.BrandChildViewHolder
import com.ebay.kr.ralmelix.R
import com.ebay.kr.main.domain.home.content.section.manager.ContentType
import com.ebay.kr.main.domain.home.content.section.viewholder.common.TabItemViewHolder
import app.ui.binding.BottomButtonBinding2
import app.decoration.GridSpacingItemDecoration
import app.diff2.CallbackPair
import app.diff2.DiffableItem
import app.diff2.GroupedAdapter
import app.diff2.ItemRegistry
import app.home.model2.BrandChildItem
import app.home.model2.BrandListItem
import app.home.model2.TabViewData
import app.navigation.UrlExecutorFactory
import app.shared.ClickTracker
import app.search.viewholder.BaseResultViewHolder

class BrandViewHolder(group: ViewGroup) : BaseResultViewHolder(group, R.layout.section_brand, 0) {

    /**
     * Nullable; bindData returns without binding anything when this is null.
     */
    val binding: BottomButtonBinding2? by lazy { DataBindingUtil.bind<BottomButtonBinding2>(itemView) }

    private val itemDecoration = GridSpacingItemDecoration(16f, 16f, 4f, 0f, 56)

    @JvmField
    val spanCount = 4
    /**
     * Kept across binds; bindData reselects it, and when it is past the current tab list,
     * getOrNull in selectTab skips the content swap.
     */
    private var selectedIndex = 0
    @JvmField var pageOffset = 0

    @JvmField val tabAdapter = GroupedAdapter(ItemRegistry().apply {
        addEntry(
            CallbackPair({ it is TabViewData }, { TabItemViewHolder(it) })
        )
    })

    /** The tab strip's adapter (DispatchRunnable kind 10 refreshes it before scrolling the strip). */
    fun getTabAdapter(): GroupedAdapter = tabAdapter

    @JvmField val brandAdapter = BrandPagerAdapter(this, ItemRegistry().apply {
        addEntry(
            CallbackPair({ it is BrandChildItem }, { BrandChildViewHolder(it) })
        )
    })

    override fun bindData(item: DiffableItem) {
        val obj = item as BrandListItem
        val bottomButtonBinding = binding ?: return

        bottomButtonBinding.data = obj.data
        bottomButtonBinding.page = this
        bottomButtonBinding.firstList.isNestedScrollingEnabled = false

        when(obj.contentType){
            ContentType.BrandA -> {
                val tabs = obj.data.tabs
                // orEmpty makes a null tab list count as empty, so zero or one tab turns the strip
                // off.
                if(tabs.orEmpty().size > 1){
                    bottomButtonBinding.enabled = true

                    bottomButtonBinding.secondList.apply {
                        // Removing before adding keeps repeated binds from stacking the same
                        // spacing decoration on the strip.
                        removeItemDecoration(itemDecoration)
                        addItemDecoration(itemDecoration)

                        // Each chip model carries the current selectedIndex and a callback that
                        // routes its click back into selectTab.
                        tabAdapter.submitItems(tabs?.mapIndexed { index, data ->
                            TabViewData(
                                index,
                                data.buildTrackingData(),
                                obj.themeColor,
                                selectedIndex,
                                { position -> selectTab(position) },
                                false,
                                data.uts
                            )
                        })
                        adapter = tabAdapter
                    }
                } else {
                    bottomButtonBinding.enabled = false
                }

                bottomButtonBinding.firstList.apply {
                    layoutManager = GridLayoutManager(context, 1)

                    adapter = brandAdapter
                }

                // Called after both adapters are attached, so the chosen tab's components land in
                // an adapter already on screen.
                selectTab(selectedIndex)
            }
            else -> {}
        }
    }

    /** A tab chip's click: the tab listener hands the clicked position untyped. */
    private fun selectTab(position: Any?) = selectTab(position as Int)

    fun selectTab(index : Int){
        // Requires the holder's item to be a BrandListItem, so this only works after a bind with
        // that type.
        val data = (item as BrandListItem).data

        val tabs = data.tabs
        tabs?.let {
            val tab = it.getOrNull(index)
            tab?.also {
                val components = tab.components?.map { BrandChildItem(it) }
                brandAdapter.submitItems(components)

                tab.bottomButton?.let { buttonModel ->
                    binding?.visibleFlag = true
                    // pages of spanCount components, rounded up
                    buttonModel.endPosition = (tab.components?.size?.div(spanCount) ?: 0) + if ((tab.components?.size ?: 0) % spanCount > 0) 1 else 0
                    // endPosition above is the page count, size divided by spanCount rounded up:
                    // 10 components give 10/4 = 2 plus 1 for the remainder 2, so 3. startPosition
                    // 1 and pageOffset 0 put paging back on the first page.
                    buttonModel.startPosition = 1
                    // The button label takes the tab's own selected color code and falls back to
                    // the section theme color.
                    buttonModel.buttonLabel = tab.selectedColorCode ?: (item as BrandListItem).themeColor
                    pageOffset = 0
                    binding?.buttonModel = buttonModel
                    // Overrides the earlier true: with 4 or fewer components there is one page and
                    // the button is hidden.
                    binding?.visibleFlag = buttonModel.endPosition > 1
                } ?: run {
                    binding?.let { b ->
                        b.visibleFlag = false
                    }
                }
            }
        }
        // The header models are changed in place, so chips read the new index when rebound without
        // a fresh submit.
        selectedIndex = index
        (tabAdapter.differ.headers as? List<TabViewData>)?.forEach { header ->
            header.selectedTabIndex = selectedIndex
        }

        binding?.secondList?.let { list ->
            for (child in list.children) {
                child.isSelected = false
            }

            // Only attached children are marked; an index beyond childCount leaves every chip
            // unselected.
            if(index < list.childCount) {
                list.getChildAt(index).isSelected = true
            }

            // Posted so the scroll runs after the pending layout pass.
            list.post { list.smoothScrollToPosition(index) }
        }

        // Tab tracking is sent on every call, including the one bindData makes.
        AreaBuilder(null).apply {
            uts = ObjectBuilder { (item as BrandListItem).data.tabs?.getOrNull(index)?.uts }
        }.send()
    }

    /**
     * When the title area has a shortcut landing URL, it is resolved and run with the holder's
     * context, then a click is sent with the title tracking data.
     */
    override fun onViewDetached(view : View){
        (item as BrandListItem).data.titleArea?.shortcutLandingUrl?.let { url ->
            UrlExecutorFactory.instance.resolveExecutorFromString(itemView.context, url, false, true).execute(itemView.context)

            ClickTracker.sendClick(view, ((item as BrandListItem).data.titleArea?.uts))
        }
    }

}
