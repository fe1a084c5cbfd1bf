package app.listing

import com.google.gson.annotations.SerializedName

/**
 * The JSON-mapped header state for a listing: counts, sort and view-type options, and switches.
 */
class CommonHeaderViewModelData : ModelInfo() {

    @SerializedName("totalCount")
    val totalCount : String? = null

    @SerializedName("selectedKeyword")
    val selectedKeyword : String? = null

    @SerializedName("selectedSort")
    val selectedSort : String? = null

    @SerializedName("sortTypeList")
    val sortTypeList : List<SortData>? = null

    @SerializedName("selectedViewType")
    val selectedViewType : String? = null

    @SerializedName("viewTypeList")
    val viewTypeList : List<ViewTypeData>? = null

    @SerializedName("sort")
    val sort : TrackedLinkData? = null

    @SerializedName("closeSortLayer")
    val closeSortLayer : TrackedLinkData? = null

    @SerializedName("selectedSubSort")
    val selectedSubSort : String? = null

    @SerializedName("subSort")
    val subSort : TrackedLinkData? = null

    @SerializedName("subSortList")
    val subSortList : SubSortTypeListData? = null

    @SerializedName("closeSubSortLayer")
    val closeSubSortLayer : TrackedLinkData? = null

    @SerializedName("containDeliveryFee")
    val containDeliveryFee: SwitchElement? = null

    @SerializedName("applyRelevantSort")
    val applyRelevantSort: SwitchElement? = null

    @SerializedName("relevanceNotice")
    val relevanceNotice: String? = null

    /**
     * The two search query vars are not JSON-mapped and are left out of equals, hashCode and
     * toString. Instances that differ only in them compare equal.
     */
    var searchQuery: String? = null

    var searchSubQuery: String? = null

    /** The same-day delivery fee switch of the mini filter row (shown when present). */
    @SerializedName("containSameDayFee")
    val containSameDayFee: SwitchElement? = null

    /** The basket count the mini filter row shows (none when null or empty). */
    @SerializedName("basketCount")
    val basketCount: String? = null

    /** The text of the big image (list/grid) button; the button shows only when it is given. */
    @SerializedName("bigImageText")
    val bigImageText: String? = null

    /** The loading image of the result's first load. */
    @SerializedName("loadingImage")
    val loadingImage: String? = null

    /** The loading text of the result's first load. */
    @SerializedName("loadingText")
    val loadingText: String? = null

    /** The view types the big image button switches between ([viewTypeList]). */
    val viewTypes: List<ViewTypeData>?
        get() = viewTypeList

    /** Whether the list view (not the grid) is selected. */
    val isListType: Boolean
        get() = !isGridViewSelected

    /**
     * 선택된 보기 타입이 그리드("g")인지 여부를 반환
     */
    val isGridViewSelected: Boolean get() = selectedViewType == "g"

    // The names the header's switch click listener (app/ui SrpClickListener) reads these by (part
    // app-ui; app-home-search file, small add).

    /** The first switch of the header: whether prices include the delivery fee ([containDeliveryFee]). */
    val primarySwitch: SwitchElement? get() = containDeliveryFee

    /** The second switch of the header: relevance sorting ([applyRelevantSort]). */
    val secondarySwitch: SwitchElement? get() = applyRelevantSort

    /** The sort button's link and tracking ([sort]). */
    val sortTracking: TrackedLinkData? get() = sort

    /** The sub-sort button's link and tracking ([subSort]). */
    val subSortTracking: TrackedLinkData? get() = subSort

    /** The notice shown in the header's switch row ([relevanceNotice]). */
    val hintText: String? get() = relevanceNotice

    /**
     * Compares all fifteen JSON-mapped fields and nothing else.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CommonHeaderViewModelData) return false

        if (totalCount != other.totalCount) return false
        if (selectedKeyword != other.selectedKeyword) return false
        if (selectedSort != other.selectedSort) return false
        if (sortTypeList != other.sortTypeList) return false
        if (selectedViewType != other.selectedViewType) return false
        if (viewTypeList != other.viewTypeList) return false
        if (sort != other.sort) return false
        if (closeSortLayer != other.closeSortLayer) return false
        if (selectedSubSort != other.selectedSubSort) return false
        if (subSort != other.subSort) return false
        if (subSortList != other.subSortList) return false
        if (closeSubSortLayer != other.closeSubSortLayer) return false
        if (containDeliveryFee != other.containDeliveryFee) return false
        if (applyRelevantSort != other.applyRelevantSort) return false
        if (relevanceNotice != other.relevanceNotice) return false

        return true
    }

    /**
     * Folds the first fourteen fields as acc * 31 + hash, then mixes in relevanceNotice the same
     * way. With every field null the result is 0. It must cover the same fields as equals.
     */
    override fun hashCode(): Int {
        return listOf<Any?>(
            totalCount, selectedKeyword, selectedSort, sortTypeList, selectedViewType, viewTypeList, sort,
            closeSortLayer, selectedSubSort, subSort, subSortList, closeSubSortLayer, containDeliveryFee,
            applyRelevantSort
        ).fold(0) { acc, i -> acc * 31 + (i?.hashCode() ?: 0) } * 31 + (relevanceNotice?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "CommonHeaderViewModelData(totalCount=$totalCount, selectedKeyword=$selectedKeyword, selectedSort=$selectedSort, sortTypeList=$sortTypeList, selectedViewType=$selectedViewType, viewTypeList=$viewTypeList, sort=$sort, closeSortLayer=$closeSortLayer, selectedSubSort=$selectedSubSort, subSort=$subSort, subSortList=$subSortList, closeSubSortLayer=$closeSubSortLayer, containDeliveryFee=$containDeliveryFee, applyRelevantSort=$applyRelevantSort, relevanceNotice=$relevanceNotice)"
    }
}
