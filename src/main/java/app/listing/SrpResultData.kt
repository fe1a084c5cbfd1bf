/*
 * Wraps a search result page so it can be stored as a PreferenceStore entry, and on construction
 * turns raw JSON rows into typed view models. The searchResult initializer walks regions, modules
 * and rows, skipping null entries. For each row it picks a class from the row's "modelName", lets
 * Gson parse rawJson into that class and writes the result into row.viewModel. The PreferenceStore
 * calls map onto two fields: setEnabled and isActive share isCached, while setLevel and getCount
 * share pagingKey. Equality and hashing cover cachedResult and both fields.
 */
package app.listing

import com.ebay.kr.main.domain.search.result.data.ItemCardGeneralViewModelData
import com.ebay.kr.mage.arch.data.PreferenceStore
import filter.AttributeFilterListViewModelData
import filter.FilterTitleData
import filter.KeywordFilterData
import filter.LinearFilterViewModelData
import filter.PriceFilterData
import filter.TreeFilterViewModelData
import com.ebay.kr.vip.presentation.detail.data.GsonHolder

/**
 * searchResult is built by apply on cachedResult, so both names refer to the same instance and the
 * parsing changes the rows that cachedResult holds. The parsing runs once, during construction.
 */
class SrpResultData(val cachedResult: SrpResult?, private var pagingKey: Int) : PreferenceStore {

    /**
     * Starts false, so a new instance reports isActive() false until setEnabled(true) is called.
     */
    private var isCached: Boolean = false

    // Rows without a parsed view model are parsed from their raw JSON by "modelName"
    val searchResult: SrpResult? =
        cachedResult?.apply {
            regions?.filterNotNull()?.forEach {
                it.modules
                    ?.filterNotNull()
                    ?.forEach { module ->
                        module.rows
                            ?.filterNotNull()
                            ?.forEach { row ->
                                if (row.viewModel == null) {
                                    val json = row.rawJson
                                    // A null rawJson or a missing "modelName" key gives null and
                                    // falls through to else. rawJson that is not a JSON object
                                    // makes asJsonObject throw.
                                    val model = json?.asJsonObject?.get("modelName")?.asString
                                    // For example, modelName "ItemCardSmile" selects
                                    // ItemCardGeneralViewModelData, as do four other item-card
                                    // names. An unknown name selects null, which skips parsing and
                                    // sets the row's viewModel to null.
                                    val viewModel = when (model) {
                                        "SimpleTextBanner" -> SimpleTextBannerData::class.java
                                        "SimpleImageBanner" -> SrpAdImageBannerViewModelData::class.java
                                        "SimpleNavigation" -> SimpleNavigationData::class.java
                                        "ItemListContainer" -> ItemListContainerViewModelData::class.java
                                        "ItemCardGeneral",
                                        "ItemCardSmileFresh",
                                        "ItemCardSmile",
                                        "ItemCardLorriZa",
                                        "ItemCardSyroTro" -> ItemCardGeneralViewModelData::class.java
                                        "Banner" -> BannerViewModelData::class.java
                                        "GroupingItemContainer" -> GroupingItemContainerViewModelData::class.java
                                        "ExpandableImageBanner" -> SrpAdExpandableImageBannerViewModelData::class.java
                                        "FilterInfo" -> FilterInfoViewModelData::class.java
                                        "ExpandableVideoBanner" -> SrpAdExpandableVideoBannerViewModelData::class.java
                                        "MiniFilter" -> MiniFilterViewModelData::class.java
                                        "ItemCardContainer" -> ItemCardContainerViewModelData::class.java
                                        "ItemCardContainerWithSubContainer" -> ItemCardContainerWithSubContainerViewModelData::class.java
                                        "SimpleContentListBanner" -> SimpleContentListBannerViewModelData::class.java
                                        "Pagination" -> PaginationViewModeData::class.java
                                        "TextHeader" -> TextHeaderViewModelData::class.java
                                        "Header" -> CommonHeaderViewModelData::class.java
                                        "Guidance" -> GuidanceViewModelData::class.java
                                        "TreeFilter" -> TreeFilterViewModelData::class.java
                                        "DynamicFilterM" -> DynamicFilterMData::class.java
                                        "ItemCardWithCatalogContainer" -> ItemCardWithCatalogContainerData::class.java
                                        "NoResult" -> NoResultViewModelData::class.java
                                        "BigSmileFilter" -> BigsFilterViewModelData::class.java
                                        "KeywordFilter" -> KeywordFilterData::class.java
                                        "MobileAirTicketFinder" -> MobileAirTicketFinderData::class.java
                                        "TourFinder" -> TourFinderData::class.java
                                        "TireFinder" -> TireFinderData::class.java
                                        "FilterTitle" -> FilterTitleData::class.java
                                        "PriceFilter" -> PriceFilterData::class.java
                                        "LinearFilter" -> LinearFilterViewModelData::class.java
                                        "SimpleClassifiedItem" -> ClassifiedItemSection::class.java
                                        "AttributeFilterList" -> AttributeFilterListViewModelData::class.java
                                        "PromotionBannerTabItems" -> PromotionBannerViewModelData::class.java
                                        "StarDeliveryFilter" -> StarDeliveryFilterData::class.java
                                        "AddressInfo" -> AddressInfo::class.java
                                        "SatisfactionRating" -> SatisfactionRatingViewModelData::class.java
                                        "NoticeBanner" -> NoticeBannerViewModelData::class.java
                                        else -> null
                                    }?.let {
                                        // Gson parses straight from the JsonElement into the
                                        // chosen class, without going back through a string.
                                        GsonHolder.gson.fromJson(json, it)
                                    }

                                    // Every class mapped above must extend ModelInfo, or
                                    // this cast throws.
                                    row.viewModel = viewModel as ModelInfo?
                                }
                            }
                    }
            }
        }

    override fun setEnabled(isEnabled: Boolean) {
        isCached = isEnabled
    }

    override fun setLevel(level: Int) {
        // Overwrites the paging key that the constructor set, and getCount returns whichever value
        // was set last.
        pagingKey = level
    }

    override fun isActive(): Boolean = isCached

    /**
     * Always returns "SrpResultData", the class's simple name, whatever the instance holds.
     */
    override fun getName() = SrpResultData::class.java.simpleName

    override fun getCount(): Int = pagingKey

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SrpResultData) return false
        // searchResult is not compared on its own because it is the same object as cachedResult.
        return cachedResult == other.cachedResult && isCached == other.isCached && pagingKey == other.pagingKey
    }

    override fun hashCode(): Int {
        // Example with cachedResult null, isCached false and pagingKey 3: result starts at 0,
        // becomes 1237, then 31 * 1237 + 3 = 38350, then 31 * 38350 + 1231 = 1190081.
        var result = cachedResult?.hashCode() ?: 0
        result = 31 * result + if (isCached) 1231 else 1237
        result = 31 * result + pagingKey
        // isKeepKey is always true
        result = 31 * result + 1231
        return result
    }

    override fun toString(): String {
        // Prints cachedResult under the label searchResult, which is the same instance.
        return "SrpResultData(searchResult=$cachedResult, isCached=$isCached, pagingKey=$pagingKey, isKeepKey=true)"
    }
}
