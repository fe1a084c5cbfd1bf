package com.ebay.kr.main.domain.search.managers

import app.listing.BannerViewModelData
import app.listing.CatalogError
import app.listing.CommonHeaderItem
import app.listing.CommonHeaderViewModelData
import app.listing.DynamicFilterMData
import app.listing.FilterInfoViewModelData
import app.listing.GroupingItemContainerViewModelData
import app.listing.ItemCardWithCatalog
import app.listing.ItemCardWithCatalogContainerData
import app.listing.MiniFilterData
import app.listing.MiniFilterViewModelData
import app.listing.NoResultViewModelData
import app.listing.PaginationViewModeData
import app.listing.RowData
import app.listing.SrpDirectBannerItem
import app.listing.SrpResult
import app.listing.ToggleItem
import com.ebay.kr.mage.arch.list.ListItem
import com.ebay.kr.main.domain.search.result.data.FilterListItem
import com.ebay.kr.main.domain.search.result.data.FilterUiState
import com.ebay.kr.main.domain.search.result.data.GroupingItemData
import com.ebay.kr.main.domain.search.result.data.ItemCardGeneralViewModelData
import com.ebay.kr.main.domain.search.result.data.ItemCardViewItem
import com.ebay.kr.main.domain.search.result.data.SrpCatalogItem
import com.ebay.kr.main.domain.search.result.data.UxElement
import com.ebay.kr.main.domain.search.result.viewholders.SrpCardItem
import com.ebay.kr.main.domain.search.result.viewholders.dynamicFilter.DynamicFilterCache
import com.ebay.kr.main.domain.search.result.viewholders.dynamicFilter.DynamicFilterListItem

/**
 * Turns a search result (its regions, modules and rows) into the rows of the result list, and
 * keeps what the list needs between loads: the dynamic filter chips' click elements (in
 * [dynamicFilterCache]) and the mini filters of the last result. The catalog container's cards
 * are changed in place when its "more" or tab links load.
 */
class SrpDataManager(private val dynamicFilterCache: DynamicFilterCache) {

    /** The paging row of a result: the page shown and the element that loads the next page. */
    data class PagingData(val currentPage: Int, val moreUxElement: UxElement?)

    private var miniFilters: List<MiniFilterData> = emptyList()

    private fun rows(data: SrpResult?): List<RowData> =
        data?.regions.orEmpty().filterNotNull()
            .flatMap { it.modules.orEmpty().filterNotNull() }
            .flatMap { it.rows.orEmpty() }

    private inline fun <reified T> firstModel(data: SrpResult?): T? =
        rows(data).firstNotNullOfOrNull { it.viewModel as? T }


    /** The keyword, total count and number of filters applied that the result's header shows. */
    fun getFilterUiState(data: SrpResult): FilterUiState {
        val header = firstModel<CommonHeaderViewModelData>(data)
        val filterCount = firstModel<MiniFilterViewModelData>(data)?.filterCount
            ?: firstModel<FilterInfoViewModelData>(data)?.filterCount ?: 0
        return FilterUiState(header?.selectedKeyword, header?.totalCount, filterCount)
    }

    /**
     * The list rows of [data], and for each product card row its position among the cards (list
     * index to card index). In [isCatalogMode] the catalog container's cards are listed as catalog
     * cards, else as plain cards.
     */
    fun createItemList(data: SrpResult?, isCatalogMode: Boolean): Pair<ArrayList<ListItem<*>>, Map<Int, Int>> {
        val list = ArrayList<ListItem<*>>()
        val positions = LinkedHashMap<Int, Int>()
        fun add(item: ListItem<*>) {
            if (item is SrpCardItem) positions[list.size] = positions.size
            list.add(item)
        }
        for (row in rows(data)) {
            when (val model = row.viewModel) {
                // The header row (the sort button; SearchSwitchViewHolder binds it); its sorts reach the sort sheet
                // from the result itself (sectionsCache).
                is CommonHeaderViewModelData -> add(CommonHeaderItem(model, row.designName))
                is MiniFilterViewModelData -> {
                    miniFilters = model.filters.orEmpty()
                    add(FilterListItem(filterData = model, designName = row.designName))
                }
                is DynamicFilterMData -> {
                    model.filterSections.flatMap { it.filterItems }.forEach { chip ->
                        dynamicFilterCache.uxElementMap[chip.filterValue] = UxElement.from(chip.name)
                    }
                    add(DynamicFilterListItem(model))
                }
                // A banner row (ClickableBannerViewHolder binds it; its title's link is the landing page).
                is BannerViewModelData -> add(SrpDirectBannerItem(model, row.designName))
                is ItemCardGeneralViewModelData -> add(ItemCardViewItem(model, row.designName))
                // A keyword matching nothing: its message row (KeywordSummaryHolder binds the ToggleItem).
                is NoResultViewModelData -> add(ToggleItem(model, false))
                is ItemCardWithCatalogContainerData -> model.itemCardList.orEmpty().forEach { card ->
                    val itemCard = card.itemCard ?: return@forEach
                    add(if (isCatalogMode) SrpCatalogItem(itemCard, card.info, row.designName) else ItemCardViewItem(itemCard, row.designName))
                }
                is GroupingItemContainerViewModelData -> model.groupList.orEmpty().forEach { group ->
                    group.itemList.orEmpty().forEach { add(GroupingItemData(it, group.name?.content?.joinToString("") { text -> text.text.orEmpty() }, row.designName)) }
                }
                else -> {}
            }
        }
        return list to positions
    }

    /** The page shown and the link of the next page, when the result has a paging row. */
    fun getPagingData(data: SrpResult?): PagingData? =
        firstModel<PaginationViewModeData>(data)?.let { PagingData(it.currentPageIndex, it.nextPage?.let { next -> UxElement.from(next) }) }

    /** Whether [data] has a mini filter row. */
    fun hasMiniFilter(data: SrpResult?): Boolean = firstModel<MiniFilterViewModelData>(data) != null

    /** The mini filter of the last result whose title is [title]. */
    fun findMiniFilter(title: String?): MiniFilterData? =
        miniFilters.firstOrNull { it.title?.text == title }

    /** Adds the [items] that the catalog's "more" link loaded to the result's catalog container. */
    fun appendCatalogItems(data: SrpResult?, items: List<ItemCardWithCatalog>) {
        val container = firstModel<ItemCardWithCatalogContainerData>(data) ?: return
        container.itemCardList?.addAll(items)
        container.selectedTab = null
    }

    /** Puts the [items] that a catalog tab loaded in place of the catalog container's cards. */
    fun replaceCatalogItems(data: SrpResult?, items: List<ItemCardWithCatalog>) {
        val container = firstModel<ItemCardWithCatalogContainerData>(data) ?: return
        container.itemCardList?.clear()
        container.itemCardList?.addAll(items)
        container.selectedTab = null
    }

    /** Marks the catalog container as failed to load [error]'s link, for the retry it shows. */
    fun setCatalogError(data: SrpResult?, error: CatalogError) {
        firstModel<ItemCardWithCatalogContainerData>(data)?.selectedTab = error
    }
}
