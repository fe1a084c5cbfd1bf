/*
 * Holds the search filter screen's state and turns the cached search result's "content_filter"
 * region into a flat list of row items for the filter list. Which filters are open, which are
 * fully expanded and which tab each tab filter shows live in three maps (selectedKeys,
 * expandedKeys, countsByKey). toggleSelection and the Java row handlers change these maps.
 * rebuildItems then walks regions, modules and rows, picks item kinds from each row's model type,
 * its design name and those maps, and posts the title to titleLiveData and the list with an id to
 * itemsLiveData. updateSearchParams separately builds the sort sheet's rows into sectionsLiveData.
 */
package app.filter

import androidx.lifecycle.MutableLiveData
import com.ebay.kr.mage.common.extension.updateValue
import androidx.lifecycle.ViewModel
import filter.AttributeColorItem
import filter.AttributeFilterColorConditionItem
import filter.AttributeFilterItem
import filter.AttributeFilterLinearConditionItem
import filter.AttributeFilterListViewModelData
import filter.CheckBoxTreeDividerFilterItem
import filter.CheckBoxTreeFilterConditionItem
import filter.ExposureItem
import filter.FilterDataItem
import filter.FilterItem
import filter.FilterSectionItem
import filter.FilterTitleData
import filter.FilterTitleItem
import filter.KeywordFilterData
import filter.KeywordFilterItem
import filter.LinearFilterConditionItem
import filter.LinearFilterItem
import filter.LinearFilterViewModelData
import filter.LoadingItem
import filter.MoreCloseItem
import filter.MoreItem
import filter.PriceFilterData
import filter.PriceFilterItem
import filter.PriceFilterRangeItem
import filter.RadioButtonTreeFilterConditionItem
import filter.SpacerItem
import filter.TabCheckBoxTreeFilterItem
import filter.TabFilterItem
import filter.TreeConditionData
import filter.TreeFilterItem
import filter.TreeFilterViewModelData
import ca.ItemBuilder
import com.ebay.kr.mage.core.tracker.atrack.ArrayListForExposureListItem
import com.ebay.kr.main.domain.search.filter.data.AttributeType
import com.ebay.kr.main.domain.search.result.data.ModelType
import app.filter.FilterItems as SrpResult
import app.listing.CommonHeaderViewModelData
import app.listing.MiniFilterData
import app.listing.SrpResultData
import flags.FlagHolder

/**
 * Filters are keyed by their title or button text, so two filters with the same text share one
 * open/closed and expanded state.
 */
class FilterViewModel: ViewModel() {

    /**
     * The source that rebuildItems reads; while it is null, rebuildItems posts a null title and a
     * list wrapper holding no rows.
     */
    @JvmField
    var searchResult: SrpResultData? = null
    /**
     * Set by updateSearchParams and handed to the LoadingItem that heads the sort rows.
     */
    @JvmField
    var searchParams: CommonHeaderViewModelData? = null
    /**
     * Size of selectedKeys right after resetState (1), which toggleSelection compares against
     * after a removal.
     */
    var selectedCount: Int = 0
    // A field for the Java filter rows (ItemClickListener), which clear it directly.
    @JvmField
    var lastToggledKey: String? = null
    // The text of the brand filter row last clicked; the Java brand rows (CPPCategoryClickListener) set it.
    @JvmField
    var lastClickedText: String? = null
    // The label of the filter last chosen; the Java seller/product rows (QnaClickHandler) set it.
    @JvmField
    var filterLabel: String? = null
    /**
     * Backing value of filterData; no method here assigns it.
     */
    var listState: MiniFilterData? = null

    /**
     * The rebuilt filter rows, wrapped with the id given to rebuildItems.
     */
    val itemsLiveData = MutableLiveData<SrpResult?>()
    /**
     * Sort sheet rows, posted by updateSections or updateSearchParams, each replacing the last.
     */
    val sectionsLiveData = MutableLiveData<List<Any>?>()
    /**
     * The first FilterTitle row found by rebuildItems, or an empty FilterTitleData when there is
     * none.
     */
    val titleLiveData = MutableLiveData<FilterTitleData?>()
    val selectionLiveData = MutableLiveData<List<FlagHolder>?>()
    /**
     * Set to false in init; no method here sets it again.
     */
    val loadingLiveData = MutableLiveData<Boolean>()
    /**
     * Posted by updateSubSections with a null id; stateSource below is this same instance, so
     * observers of either name see the same posts.
     */
    @JvmField
    val stateLiveData = MutableLiveData<SrpResult?>()
    val stateSource: MutableLiveData<SrpResult?> = stateLiveData

    /**
     * Titles of the filters shown open. Only presence matters, since every value put here is true.
     * It is a var that resetState replaces, so a reference taken before a reset keeps pointing at
     * the old, cleared map.
     */
    var selectedKeys = linkedMapOf<String?, Boolean>()
    /**
     * Titles whose list is shown at full length instead of its default count; rebuildItems only
     * checks presence, and the map is handed to ItemBuilder.createMoreItem.
     */
    @JvmField
    val expandedKeys = mutableMapOf<String, Boolean>()
    /**
     * Tab index chosen per tab filter title; a title missing from the map reads as tab 0.
     */
    @JvmField
    val countsByKey = mutableMapOf<String?, Int>()
    /**
     * Sort codes that get an extra FilterDataItem row right after their section row in
     * updateSearchParams.
     */
    @JvmField
    val extraKeys = mutableMapOf<String, Boolean>()
    /**
     * The same maps under the names the tab filter's binding (app/ui TabSelectorBinding) writes
     * them by when a tab is picked: the tab index per title ([countsByKey]) and the title's
     * expanded child rows ([expandedKeys]), which it drops so the new tab starts collapsed.
     */
    @JvmField
    val tabIndexMap: MutableMap<String?, Int> = countsByKey
    @JvmField
    val selectedChildren: MutableMap<String, Boolean> = expandedKeys
    val itemBuilder = ItemBuilder()

    /**
     * The mini filter sheet's data (its close and expand buttons), as SectionClickListener kinds 9
     * and 10 read it: [listState].
     */
    val filterData: MiniFilterData?
        get() = listState

    /**
     * Whether the mini filter sheet stands at its full height (SectionClickListener kind 10 toggles
     * it); null until first toggled, which counts as not expanded.
     */
    val expandedState = MutableLiveData<Boolean>()

    /** [expandedState] under the name the mini filter's list handler (SwitchingFunction2 kind 27) reads it by. */
    val expandState: MutableLiveData<Boolean>
        get() = expandedState

    /**
     * Sets loading to false and reseeds the selection before any rebuild; the two maps are already
     * empty at this point, so clearing them changes nothing.
     */
    init {
        loadingLiveData.updateValue(false)
        resetState()
        expandedKeys.clear()
        countsByKey.clear()
    }

    /**
     * Returns the selection to a single open filter and forgets the last toggled key.
     */
    fun resetState() {
        selectedKeys.clear()
        // The clear above also empties the old instance, so anything still holding it sees no
        // selection rather than the stale one.
        selectedKeys = linkedMapOf<String?, Boolean>("배송유형" to true)
        selectedCount = selectedKeys.size
        lastToggledKey = null
    }

    /**
     * Opens the filter keyed by key if it is closed, or closes it if it is open, then rebuilds.
     * When opening, index is passed on as the rebuild id. When closing, the id becomes 0 if the
     * selection is back to its reset size, otherwise -1. Example: after a reset with {default},
     * opening B gives {default, B} and id=index; closing B leaves size 1 == selectedCount, so
     * id=0; closing default instead leaves size 0, so id=-1.
     */
    fun toggleSelection(index: Int, key: String?) {
        var count = index
        if (selectedKeys.containsKey(key)) {
            selectedKeys.remove(key)
            count = if (selectedKeys.size == selectedCount) 0 else -1
        } else {
            selectedKeys[key] = true
        }
        // Recorded on both opening and closing.
        this.lastToggledKey = key
        rebuildItems(count)
    }

    /** Rebuilds the list after a selection change made from outside ([rebuildItems] with [id]), as the "more" row's click does. */
    fun refresh(id: Int) = rebuildItems(id)

    /**
     * Builds the whole list from scratch on every call from searchResult and the selection maps,
     * so any change to those maps shows only after another call. Each row's model type picks the
     * item kinds: filter headers carry an open flag, open filters add their conditions up to a
     * count, and "more" or "close" items appear when the conditions exceed that count. id is
     * passed through untouched to itemsLiveData.
     */
    fun rebuildItems(id: Int?) {
        // Evaluates to null when searchResult is null; otherwise it is the built list.
        val result = searchResult?.let { result ->
            val visibleItems = ArrayListForExposureListItem<FilterItem>(
                ItemBuilder.exposureKeyData
            )
            // Only regions with this exact name are turned into rows; all other regions are
            // ignored.
            val contentFilterRegion = result.cachedResult?.regions?.filter { it?.name == "content_filter" }
            contentFilterRegion?.forEach { region ->
                region?.modules?.forEach { module ->
                    module?.rows?.forEach { row ->
                        row?.viewModel?.let { viewModel ->
                            when (viewModel.modelName) {
                                // Title rows are added unconditionally, and also reported
                                // separately through titleLiveData below.
                                ModelType.FilterTitle -> {
                                    val filterTitleItem = viewModel as FilterTitleData
                                    visibleItems.add(FilterTitleItem(filterTitleItem))
                                }
                                ModelType.KeywordFilter -> {
                                    visibleItems.add(KeywordFilterItem(viewModel as KeywordFilterData))
                                }
                                // A closed price filter shows only its header. An open one shows
                                // the header, every price range and then an ExposureItem, with no
                                // count limit.
                                ModelType.PriceFilter -> {
                                    val priceFilterData = viewModel as PriceFilterData
                                    val title = priceFilterData.link?.text
                                    if (selectedKeys.containsKey(title)) {
                                        visibleItems.add(PriceFilterItem(priceFilterData, true))
                                        priceFilterData.priceRanges?.forEach { priceRange ->
                                            visibleItems.add(PriceFilterRangeItem(priceRange))
                                        }
                                        visibleItems.add(ExposureItem(priceFilterData))
                                    } else {
                                        visibleItems.add(PriceFilterItem(priceFilterData, false))
                                    }
                                }
                                // return@let below leaves only this row's lambda, so a linear
                                // filter with no conditions adds nothing, not even its header.
                                ModelType.LinearFilter -> {
                                    val treeFilterItem = viewModel as LinearFilterViewModelData
                                    if (treeFilterItem.conditionList.isNullOrEmpty()) {
                                        return@let
                                    }
                                    val title = treeFilterItem.titleLink?.text
                                    val defaultCount = treeFilterItem.defaultCount
                                    val maxCount = treeFilterItem.maxCount
                                    var displayCount = defaultCount
                                    val originalConditionListSize = treeFilterItem.conditionList.size
                                    // With no title link, the conditions are listed flat whatever
                                    // the selection is: no header, no count limit and no more
                                    // button.
                                    if (treeFilterItem.titleLink == null) {
                                        treeFilterItem.conditionList.forEach { condition ->
                                            visibleItems.add(LinearFilterConditionItem(condition))
                                        }
                                    } else if (selectedKeys.containsKey(title)) {
                                        visibleItems.add(LinearFilterItem(treeFilterItem, true))
                                        // Example: defaultCount 5, maxCount 20 and 12 conditions.
                                        // Collapsed, 5 conditions and a MoreItem are shown;
                                        // expanded, take(20) yields all 12 and a MoreCloseItem.
                                        if (expandedKeys.containsKey(title)) {
                                            displayCount = maxCount
                                        }
                                        treeFilterItem.conditionList.take(displayCount).forEach { condition ->
                                            visibleItems.add(LinearFilterConditionItem(condition))
                                        }
                                        // The toggle row appears only when there are more
                                        // conditions than defaultCount and the filter has a
                                        // buttonMore; otherwise no toggle row is added.
                                        if (originalConditionListSize > defaultCount) {
                                            if (!expandedKeys.containsKey(title)) {
                                                treeFilterItem.buttonMore?.let { moreButton ->
                                                    visibleItems.add(MoreItem(moreButton, title))
                                                }
                                            } else {
                                                treeFilterItem.buttonMore?.let { moreButton ->
                                                    visibleItems.add(MoreCloseItem(moreButton, title))
                                                }
                                            }
                                        }
                                    } else {
                                        visibleItems.add(LinearFilterItem(treeFilterItem, false))
                                    }
                                }
                                // Every non-null attribute filter in the list becomes its own
                                // group; return@forEach skips only one entry with no conditions
                                // and moves on to the next.
                                ModelType.AttributeLinearFilterList -> {
                                    (viewModel as? AttributeFilterListViewModelData)?.attributeLinearFilterList?.let { linearFilterList ->
                                        linearFilterList.filterNotNull().forEach { attributeLinearFilter ->
                                            if (attributeLinearFilter.conditionList?.isNotEmpty() != true) {
                                                return@forEach
                                            }
                                            val buttonAllText = attributeLinearFilter.buttonAll?.text
                                            // Attribute types other than the three handled here
                                            // add nothing, not even a header.
                                            when (attributeLinearFilter.attributeType) {
                                                AttributeType.MULTI_LINE, AttributeType.SINGLE_LINE -> {
                                                    if (selectedKeys.containsKey(buttonAllText)) {
                                                        val defaultCount = attributeLinearFilter.defaultCount
                                                        var displayCount = defaultCount
                                                        if (expandedKeys.containsKey(buttonAllText)) {
                                                            displayCount = attributeLinearFilter.maxCount
                                                        }
                                                        val originalConditionListSize = attributeLinearFilter.conditionList!!.size
                                                        visibleItems.add(AttributeFilterItem(attributeLinearFilter, true))
                                                        attributeLinearFilter.conditionList.take(displayCount).forEach { condition ->
                                                            visibleItems.add(AttributeFilterLinearConditionItem(condition))
                                                        }
                                                        if (originalConditionListSize > defaultCount) {
                                                            attributeLinearFilter.buttonMore?.let { moreButton ->
                                                                if (!expandedKeys.containsKey(buttonAllText)) {
                                                                    visibleItems.add(MoreItem(moreButton, buttonAllText))
                                                                } else {
                                                                    visibleItems.add(MoreCloseItem(moreButton, buttonAllText))
                                                                }
                                                            }
                                                        }
                                                    } else {
                                                        visibleItems.add(AttributeFilterItem(attributeLinearFilter, false))
                                                    }
                                                }
                                                // An open colour filter packs all of its non-null
                                                // conditions into one AttributeColorItem, with no
                                                // count limit and no more button.
                                                AttributeType.COLOR -> {
                                                    if (selectedKeys.containsKey(buttonAllText)) {
                                                        visibleItems.add(AttributeFilterItem(attributeLinearFilter, true))
                                                        val colorFilterItemList = ArrayListForExposureListItem<AttributeFilterColorConditionItem>(ItemBuilder.exposureKeyData)
                                                        colorFilterItemList.addAll(attributeLinearFilter.conditionList!!.filterNotNull().map {
                                                            AttributeFilterColorConditionItem(it)
                                                        })
                                                        visibleItems.add(AttributeColorItem(colorFilterItemList))
                                                    } else {
                                                        visibleItems.add(AttributeFilterItem(attributeLinearFilter, false))
                                                    }
                                                }
                                                else -> Unit // No action for other types
                                            }
                                        }
                                    }
                                }
                                // Tree filters treat a defaultCount of 0 as 5.
                                ModelType.TreeFilter -> {
                                    val treeFilterItem = viewModel as TreeFilterViewModelData
                                    if (treeFilterItem.conditionList.isNullOrEmpty()) {
                                        return@let
                                    }
                                    val title = treeFilterItem.titleLink?.text
                                    val defaultCount = if (treeFilterItem.defaultCount == 0) 5 else treeFilterItem.defaultCount
                                    if (selectedKeys.containsKey(title)) {
                                        visibleItems.add(TreeFilterItem(treeFilterItem, true))
                                        // The row's design name, not the model type, picks one of
                                        // three layouts; any name not listed falls into the
                                        // flattened list below.
                                        when (row.designName) {
                                            "A_TabCheckBoxTreeFilterCell" -> {
                                                // Shows only the children of the condition at the
                                                // chosen tab index; an index past the end gives no
                                                // children, and only the tab strip remains.
                                                val selectedIndex = countsByKey.getOrDefault(title, 0)
                                                val tabList = treeFilterItem.conditionList.mapNotNull { it?.name }
                                                visibleItems.add(TabFilterItem(selectedIndex, title, ArrayList(tabList)))

                                                val tabFilterItem = treeFilterItem.conditionList.getOrNull(selectedIndex)
                                                val items = tabFilterItem?.child ?: emptyList()
                                                // Example: defaultCount 5 and 8 children. If the
                                                // title is not in expandedKeys, 5 are shown; once it
                                                // is there, all 8 are shown.
                                                val childCount = if (!expandedKeys.containsKey(title) && items.size > defaultCount) defaultCount else items.size

                                                items.take(childCount).forEach { childItem ->
                                                    visibleItems.add(TabCheckBoxTreeFilterItem(childItem))
                                                }

                                                if (items.size > defaultCount) {
                                                    // Added only when createMoreItem returns non-null.
                                                    val moreButton = ItemBuilder.createMoreItem(expandedKeys, title, treeFilterItem.buttonMore)
                                                    moreButton?.let { visibleItems.add(it) }
                                                }
                                            }
                                            "A_CheckBoxTreeDividerFilterCell" -> {
                                                // Each top-level condition gets its own divider row,
                                                // child count and more button. These are keyed by
                                                // the condition's own name text, not the filter
                                                // title, so each condition expands on its own.
                                                treeFilterItem.conditionList.forEachIndexed { index, treeItem ->
                                                    treeItem?.let {
                                                        // The first condition never gets the visible flag,
                                                        // and later ones get it only at level 1.
                                                        it.setVisible(index > 0 && it.level == 1)
                                                        visibleItems.add(CheckBoxTreeDividerFilterItem(it))
                                                        // As with the filter, a condition's defaultCount of
                                                        // 0 means 5.
                                                        val defaultCount = if (it.defaultCount != 0) it.defaultCount else 5
                                                        val title = it.name?.text
                                                        val items = it.child ?: emptyList()
                                                        val childCount = if (!expandedKeys.containsKey(title) && items.size > defaultCount) defaultCount else items.size
                                                        items.take(childCount).forEach { childItem ->
                                                            visibleItems.add(CheckBoxTreeDividerFilterItem(childItem))
                                                        }
                                                        if (items.size > defaultCount) {
                                                            val moreButton = ItemBuilder.createMoreItem(expandedKeys, title, it.buttonMore)
                                                            moreButton?.let { visibleItems.add(it) }
                                                        }
                                                    }
                                                }
                                            }
                                            else -> {
                                                // Flattens every condition depth-first, up to three
                                                // levels below it (child, grandchild,
                                                // great-grandchild), into one list; deeper levels
                                                // are not included.
                                                val items = mutableListOf<TreeConditionData?>()

                                                treeFilterItem.conditionList.forEach { treeItem ->
                                                    treeItem?.let {
                                                        // A condition with children is marked not visible
                                                        // and one without children is marked visible.
                                                        // check() is then called on every descendant added
                                                        // below.
                                                        it.setVisible(!(it.child != null && it.child.isNotEmpty()))
                                                    }
                                                    items.add(treeItem)

                                                    var hasCheckedChild = false
                                                    val childList = treeItem?.child

                                                    childList?.let { children ->
                                                        children.forEach { child ->
                                                            child?.let {
                                                                it.check()
                                                            }
                                                            items.add(child)

                                                            val grandChildList = child?.child
                                                            grandChildList?.forEach { grandChild ->
                                                                grandChild?.let {
                                                                    it.check()
                                                                }
                                                                items.add(grandChild)

                                                                val greatGrandChildList = grandChild?.child
                                                                greatGrandChildList?.forEach { greatGrandChild ->
                                                                    greatGrandChild?.let {
                                                                        it.check()
                                                                    }
                                                                    items.add(greatGrandChild)
                                                                }
                                                            }
                                                            // Becomes true as soon as the condition has any
                                                            // child, whether or not anything is checked.
                                                            hasCheckedChild = true
                                                        }
                                                    }

                                                    if (hasCheckedChild) {
                                                        // The last item added so far is the final descendant
                                                        // of this condition; it is made visible only when it
                                                        // is checked.
                                                        items.last()?.let { lastItem ->
                                                            if (lastItem.isChecked) {
                                                                lastItem.setVisible(true)
                                                            }
                                                        }
                                                    }
                                                }

                                                // If any flattened item shows a bullet, expand() is
                                                // called on every item, not just on that one.
                                                if (items.firstOrNull { it?.showsBullet == true } != null) {
                                                    items.forEach { item ->
                                                        item?.expand()
                                                    }
                                                }

                                                // Level of the final flattened item; a null last
                                                // entry counts as level 1.
                                                val trailingLevel = items.lastOrNull()?.level ?: 1
                                                // Number of rows shown while the filter is collapsed
                                                val representingCount: Int = when (row.designName) {
                                                    "A_CheckBoxTreeFilterCell" -> items.size
                                                    else -> {
                                                        // Example with defaultCount 5: a last item at level
                                                        // 2 gives 7 rows while collapsed, level 3 shows
                                                        // everything, and any other level shows 5. The
                                                        // "A_CheckBoxTreeFilterCell" design always shows
                                                        // everything, so it never gets a more button.
                                                        when (trailingLevel) {
                                                            3 -> items.size
                                                            2 -> defaultCount + 2
                                                            else -> defaultCount
                                                        }
                                                    }
                                                }

                                                // The list is shortened only while the title is not
                                                // in expandedKeys and the list is longer than the
                                                // collapsed count.
                                                val displayCount: Int = if (!expandedKeys.containsKey(title) && items.size > representingCount) representingCount else items.size
                                                // Only these design names produce condition rows, so
                                                // other designs show just the header and possibly
                                                // the more button; a null entry in the shown range
                                                // throws at the !!.
                                                items.take(displayCount).forEach { conditionItem ->
                                                    when (row.designName) {
                                                        "A_CheckBoxTreeFilterCell", "A_SpecialPriceFilterCell" ->
                                                            visibleItems.add(CheckBoxTreeFilterConditionItem(conditionItem!!))
                                                        "A_RadioButtonTreeFilterCell" ->
                                                            visibleItems.add(RadioButtonTreeFilterConditionItem(conditionItem!!))
                                                    }
                                                }

                                                if (items.size > representingCount) {
                                                    val moreButton = ItemBuilder.createMoreItem(expandedKeys, title, treeFilterItem.buttonMore)
                                                    moreButton?.let { visibleItems.add(it) }
                                                }
                                            }
                                        }
                                    } else {
                                        // A closed tree filter shows only its header, in every
                                        // layout.
                                        visibleItems.add(TreeFilterItem(treeFilterItem, false))
                                    }
                                }

                                else -> {
                                    // Each row with a model type not handled above becomes one
                                    // spacer.
                                    visibleItems.add(SpacerItem())
                                }

                            }
                        }
                    }
                }
            }
            // One closing spacer is added whenever a cached result exists, even if it has no
            // "content_filter" region.
            if (result.cachedResult != null) {
                visibleItems.add(SpacerItem())
            }
            visibleItems
        }
        // Takes the first FilterTitle row in "content_filter" and stamps it with the shared
        // exposure key. return@let leaves at that first match. A new empty FilterTitleData is used
        // when there is no match, and null when searchResult is null.
        val titleData: FilterTitleData? = searchResult?.let {
            it.cachedResult?.regions?.filter { regionData ->
                regionData?.name == "content_filter"
            }?.forEach { regionData ->
                regionData?.modules?.forEach { moduleData ->
                    moduleData?.rows?.forEach { rowData ->
                        if (rowData?.viewModel != null && ModelType.FilterTitle == rowData.viewModel?.modelName) {
                            (rowData.viewModel as FilterTitleData).apply {
                                // This changes the row model held in the cached result itself, not
                                // a copy made here.
                                exposureKeyData = ItemBuilder.exposureKeyData
                            }
                            return@let rowData.viewModel as FilterTitleData
                        }
                    }
                }
            }
            FilterTitleData()
        }
        // The title is posted before the list.
        titleLiveData.updateValue(titleData)
        // The list is posted together with the caller's id; a null result still posts a wrapper.
        itemsLiveData.updateValue(SrpResult(id, result))
    }

    /**
     * Publishes the sub-sort sheet's rows as the current filter state (no row id), as the sub-sort
     * fragment does once its list shows them.
     */
    /**
     * Publishes the sort sheet's rows (the result's header sections) as the sheet's sections, as the
     * sort fragment does once its list shows them.
     */
    fun updateSections(rows: List<Any>?) {
        // The rows are passed through as given; null is posted as null.
        sectionsLiveData.updateValue(rows)
    }

    fun updateSubSections(rows: List<Any?>?) {
        // Wrapped with a null id, unlike rebuildItems, which wraps its rows with its caller's id.
        stateLiveData.updateValue(SrpResult(null, rows))
    }

    /**
     * Builds the sort sheet. A LoadingItem always comes first, then one section row per sort type,
     * each followed by a FilterDataItem when its code is in extraKeys. The result replaces
     * whatever updateSections last posted. Example: with 3 sort types, only the row at index 2
     * gets enabled set to true. With a null list, only the LoadingItem is posted.
     */
    fun updateSearchParams(filter: CommonHeaderViewModelData) {
        this.searchParams = filter
        val rows = mutableListOf<Any>()
        rows.add(LoadingItem(searchParams))

        // This is the number of sort types, so lastIndex - 1 is the index of the final one.
        val lastIndex = filter.sortTypeList?.size ?: 0
        filter.sortTypeList?.forEachIndexed { index, item ->
            FilterSectionItem(item, filter.selectedSort).let {
                if (index == lastIndex - 1) {
                    it.enabled = true
                }
                rows.add(it)
            }
            // The extra row is added after the section row is, so it always sits directly below
            // its sort type.
            if (extraKeys.containsKey(item?.code)) {
                rows.add(FilterDataItem(item))
            }
        }
        sectionsLiveData.updateValue(rows)
    }
}
