/*
 * Wraps tour finder data for list display, with nested wrappers for its tabs, filter conditions
 * and per-tab contents. The outer item resolves the selected tab by looking up selectedTabIndex in
 * the tab list. Each nested class supplies copyWith for making changed copies and value-based
 * equals and hashCode, and the ListItem ones add item and content comparisons.
 * TourFinderTabDataItem derives a region type and display strings from one tab's data when it is
 * built.
 */
package com.ebay.kr.main.domain.search.result.data

import android.content.Context
import com.ebay.kr.ralmelix.R
import com.ebay.kr.mage.arch.list.ListItem
import com.ebay.kr.mage.common.extension.hasValue
import app.listing.FilterTag as TourFinderConditionData
import app.listing.TourFinderData as ThemeDealItemData
import app.listing.TourFinderTabData
import app.listing.TrackedLinkData as AdContentInfo

class TourFinderItem(
    private val data: ThemeDealItemData?,
    private val designName: String? = null
) : ListItem<TourFinderItem> {
    fun getDataItem(): ThemeDealItemData? = data

    /**
     * Compares data only, so a change in designName alone is not seen here though equals does see
     * it.
     */
    override fun isContentsSame(target: TourFinderItem): Boolean = this.data == target.data

    fun getDesignName(): String? = designName

    /**
     * Null data, a null selectedTabIndex (mapped to -1) or an out-of-range index all give a fresh
     * default TourFinderTabData instead of null, e.g. two tabs with selectedTabIndex 2.
     */
    fun getSelectedTourItem(): TourFinderTabData = data?.tab.orEmpty().getOrNull(data?.selectedTabIndex ?: -1) ?: TourFinderTabData()

    fun copyWith(data: ThemeDealItemData? = this.data, designName: String? = this.designName): TourFinderItem = TourFinderItem(data, designName)

    /**
     * Equality and hashCode both cover data and designName, keeping the two consistent.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TourFinderItem) return false

        if (data != other.data) return false
        if (designName != other.designName) return false

        return true
    }

    override fun hashCode(): Int {
        var result = data?.hashCode() ?: 0
        result = 31 * result + (designName?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "TourFinderItem(data=$data, designName=$designName)"
    }

    class TourFinderTabItem(
        val tabIndex: Int = 0,
        val isSelected: Boolean = false,
        val title: AdContentInfo? = null
    ): ListItem<TourFinderTabItem> {
        /**
         * Empty when title or its text is null.
         */
        val titleText: String = title?.text.orEmpty()

        /**
         * Contents ignore the title, while item identity uses title text alone, so two tabs with
         * null titles count as the same item.
         */
        override fun isContentsSame(target: TourFinderTabItem): Boolean = (this.tabIndex == target.tabIndex && this.isSelected == target.isSelected)

        override fun isItemsSame(target: TourFinderTabItem): Boolean = (this.title?.text == target.title?.text)

        fun copyWith(tabIndex: Int = this.tabIndex, isSelected: Boolean = this.isSelected, title: AdContentInfo? = this.title): TourFinderTabItem =
            TourFinderTabItem(tabIndex, isSelected, title)

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is TourFinderTabItem) return false

            if (tabIndex != other.tabIndex) return false
            if (isSelected != other.isSelected) return false
            if (title != other.title) return false

            return true
        }

        override fun hashCode(): Int {
            var result = tabIndex
            result = 31 * result + isSelected.hashCode()
            result = 31 * result + (title?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "TourFinderTabItem(tabIndex=$tabIndex, isSelected=$isSelected, title=$title)"
        }
    }

    class TourFinderConditionItem(
        val index: Int,
        val data: TourFinderConditionData
    ) : ListItem<TourFinderConditionItem> {
        val position: Int get() = index
        /**
         * title comes from the name's altText and text from its text; both are empty when name is
         * null.
         */
        val title: String = data.name?.altText.orEmpty()
        val text: String = data.name?.text.orEmpty()

        val conditionData: TourFinderConditionData get() = data

        /**
         * Identity follows the condition's value. Contents compare the selected and disabled flags
         * plus position.
         */
        override fun isItemsSame(target: TourFinderConditionItem): Boolean =
            (data.value == target.data.value)

        override fun isContentsSame(target: TourFinderConditionItem): Boolean =
            (data.isSelected == target.data.isSelected && data.isDisabled == target.data.isDisabled && index == target.index)

        fun copyWith(index: Int = this.index, data: TourFinderConditionData = this.data): TourFinderConditionItem =
            TourFinderConditionItem(index, data)

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is TourFinderConditionItem) return false

            if (index != other.index) return false
            if (data != other.data) return false

            return true
        }

        override fun hashCode(): Int {
            var result = index
            result = 31 * result + data.hashCode()
            return result
        }

        override fun toString(): String {
            return "TourFinderConditionItem(index=$index, data=$data)"
        }
    }

    class TourFinderTabDataItem(
        val tabIndex: Int = 0,
        val data: TourFinderTabData
    ) {
        /**
         * Values are matched against the numeric data.regionType, e.g. code 2 gives DOMESTIC on
         * any tab, while an unmatched code gives OVERSEAS on tab 0, DOMESTIC on tab 1 and null on
         * any other tab.
         */
        enum class RegionType(val value: Int) {
            OVERSEAS(1),
            DOMESTIC(2)
        }

        val dataItem: TourFinderTabData get() = data

        // Falls back to the tab position when the region code matches no known type
        val regionType: RegionType? = RegionType.entries.find { it.value == data.regionType } ?: when (tabIndex) {
            0 -> RegionType.OVERSEAS
            1 -> RegionType.DOMESTIC
            else -> null
        }

        /**
         * A null regionType makes isNotOverseas true and isDomestic false, so the two are not
         * opposites.
         */
        val isNotOverseas: Boolean = RegionType.OVERSEAS != regionType
        val isDomestic: Boolean = RegionType.DOMESTIC == regionType

        val label: String = data.city?.altText.orEmpty()
        val hasPrimaryName: Boolean = data.city?.text.hasValue()

        val hasLabelText: Boolean = data.checkInDate?.text.hasValue()
        /**
         * Joins the date text and the day with a dot, with missing parts left empty, e.g. text A
         * and day B give "A.B".
         */
        val checkInDateText: String = "${data.checkInDate?.text.orEmpty()}.${data.checkInDay.orEmpty()}"
        val hasSecondaryName: Boolean = data.checkOutDate?.text.hasValue()
        val checkOutDateText: String = "${data.checkOutDate?.text.orEmpty()}.${data.checkOutDay.orEmpty()}"

        /**
         * Set only for overseas tabs, from the name of the first type entry. It is null otherwise
         * or when the type list is null or empty.
         */
        val firstItem: AdContentInfo? = if (regionType == RegionType.OVERSEAS) data.type?.firstOrNull()?.name else null
        val firstItemName: String = firstItem?.text.orEmpty()

        /**
         * Falls back to the localized resource only when city or its text is null, and returns an
         * empty text unchanged.
         */
        fun getDisplayName(context: Context): String = data.city?.text ?: context.getString(R.string.tour_finder_global_area)

        fun copyWith(tabIndex: Int = this.tabIndex, data: TourFinderTabData = this.data): TourFinderTabDataItem =
            TourFinderTabDataItem(tabIndex, data)

        /**
         * Compares only tabIndex and data, since every derived field is computed from those two
         * when the item is built.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is TourFinderTabDataItem) return false

            if (tabIndex != other.tabIndex) return false
            if (data != other.data) return false

            return true
        }

        override fun hashCode(): Int {
            var result = tabIndex
            result = 31 * result + data.hashCode()
            return result
        }

        override fun toString(): String {
            return "TourFinderTabDataItem(tabIndex=$tabIndex, data=$data)"
        }
    }
}
