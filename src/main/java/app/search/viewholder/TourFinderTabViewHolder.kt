/*
 * Shows a panel with a tab strip (secondList) and, below it, accommodation-type filter chips
 * (firstList), each fed by a GroupedAdapter whose holders come from TourFinderCallbacks. bindData
 * calls selectTab with the stored index. selectTab rebuilds the tabs, stores the chosen tab in
 * tourFinderTabData and, for overseas tabs, fills the chips. A chip tap toggles isSelected on that
 * tab's FilterTag and resubmits the list, and openTourFinderLink appends the selected values to a
 * URL. tourFinderTabData is assigned only in selectTab, so selectTab must run before
 * updateItemList or openTourFinderLink.
 */
package app.search.viewholder

import android.content.res.Resources
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isGone
import com.ebay.kr.mage.common.setExpandButtonRole
import app.ui.binding.PanelBinding
import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel
import app.recyclerview.decor.GridSpacingDecoration
import app.diff2.CallbackPair
import app.diff2.DiffableItem
import app.diff2.GroupedAdapter
import app.diff2.ItemRegistry
import app.decoration.GridSpacingItemDecoration
import app.navigation.UrlExecutorFactory
import app.listing.FilterTag
import app.listing.TourFinderConditionItem
import app.listing.TourFinderItem
import app.listing.TourFinderTabData
import app.listing.TourFinderTabDataItem
import app.listing.TourFinderTabItem

class TourFinderTabViewHolder private constructor(
    val binding: PanelBinding,
    val viewModel: SrpViewModel,
) : BaseResultViewHolder(binding.root) {
    lateinit var tourFinderTabData: TourFinderTabDataItem

    val tabAdapter: GroupedAdapter = GroupedAdapter(
        ItemRegistry().apply {
            addEntry(CallbackPair(ViewTypeMatcher(8), TourFinderCallbacks(this@TourFinderTabViewHolder, 3)))
        }
    )

    val itemAdapter: GroupedAdapter = GroupedAdapter(
        ItemRegistry().apply {
            addEntry(CallbackPair(ViewTypeMatcher(7), TourFinderCallbacks(this@TourFinderTabViewHolder, 1)))
        }
    )

    constructor(parent: ViewGroup, viewModel: SrpViewModel) : this(parent.inflate(), viewModel)

    init {
        binding.viewModel = this
        binding.highlighted = true
        with(binding.secondList) {
            adapter = tabAdapter
            // Converts 4dp to pixels with the system density and truncates; a density of 2.75
            // gives 11px.
            val spacing = (4f * Resources.getSystem().displayMetrics.density).toInt()
            addItemDecoration(GridSpacingDecoration(0, spacing, spacing, 0, 0, 51, 0, 2))
        }
        with(binding.firstList) {
            // With no animator, resubmitting the chip list after each toggle changes the chips
            // without item animations.
            itemAnimator = null
            adapter = itemAdapter
            addItemDecoration(
                GridSpacingItemDecoration(
                    spanCount = 4,
                    indexInFirstLine = (8f * Resources.getSystem().displayMetrics.density).toInt(),
                    indexInLastLine = (8f * Resources.getSystem().displayMetrics.density).toInt(),
                )
            )
        }
    }

    override fun bindData(item: DiffableItem) {
        val itemCardData = (item as TourFinderItem).data
        // A null data or index becomes -1, so no tab is marked, and getOrNull(-1) leaves an empty
        // TourFinderTabData.
        selectTab(itemCardData?.selectedTabIndex ?: -1)

        binding.iconView.setExpandButtonRole(binding.highlighted == true)
    }

    /** Opens a tour finder link (see [openTourFinderLink]). */
    fun openLink(url: String?) = openTourFinderLink(url)

    fun openTourFinderLink(url: String?) {
        // A null or empty URL does nothing.
        if (TextUtils.isEmpty(url)) return
        val tab = tourFinderTabData

        // For an overseas tab with values h1 and h2 selected, "h1,h2" is appended straight onto
        // the URL with no separator. Domestic tabs and a null type list append nothing.
        val types = if (tab.isOverseas) {
            // 해외숙소 - 숙소유형의 선택된 항목만 체크
            tab.data.type
                ?.filter { it.isSelected }
                ?.map { it.value }
                ?.joinToString(",") ?: ""
        } else {
            // 국내숙소 - 숙소유형 빈값
            ""
        }

        val executor = UrlExecutorFactory.instance
            .resolveExecutorFromString(itemView.context, "$url$types", false, true)
        executor.execute(itemView.context)
    }

    fun updateItemList() {
        // Each chip keeps its index in type, so a case-0 tap toggles the same entry. A null type
        // list submits null.
        itemAdapter.submitItems(
            tourFinderTabData.data.type?.mapIndexed { index, dataItem ->
                TourFinderConditionItem(
                    index,
                    FilterTag(dataItem.name, dataItem.tag, dataItem.value, isSelected = dataItem.isSelected, isDisabled = dataItem.isDisabled)
                )
            }
        )
    }

    fun selectTab(idx: Int) {
        // The bound item must be a TourFinderItem; its data may be null.
        val data = (item as TourFinderItem).data
        // Writing the index back into the data lets a later bindData restore the same tab.
        data?.selectedTabIndex = idx
        // Indices are assigned before untitled tabs are filtered out, so they stay positions in
        // data.tab. For example, tabs A, untitled and C yield items with indices 0 and 2.
        val tabItems = data?.tab?.mapIndexed { index, tab -> TourFinderTabItem(index, index == idx, tab?.tabName) }
            ?.filter { it.title != null }
        // The strip is hidden when there are zero or one titled tabs.
        binding.secondList.isGone = (tabItems?.size ?: 0) <= 1
        tabAdapter.submitItems(tabItems)

        tourFinderTabData = TourFinderTabDataItem(
            idx,
            data = data?.tab?.getOrNull(idx) ?: TourFinderTabData()
        )
        binding.title = data?.title?.text
        binding.itemData = tourFinderTabData
        // Domestic tabs leave the chip adapter holding whatever it was last given.
        if (tourFinderTabData.isOverseas) {
            updateItemList()
        }
    }

    companion object {
        const val DEFAULT_TAB_INDEX = 0

        private fun ViewGroup.inflate() = PanelBinding.inflate(LayoutInflater.from(context), this, false)

        @JvmStatic
        fun joinSelectedNames(list: List<FilterTag>?): String? {
            // A null list gives null, and a list with nothing selected gives "".
            if (list == null) return null
            return list.filter { it.isSelected }.map { it.name?.text }.joinToString(",")
        }

        /** The selected accommodation types' names joined by commas, for tracking; "" for none. */
        @JvmStatic
        fun joinAccommTypes(list: List<FilterTag>?): String = joinSelectedNames(list) ?: ""
    }
}
