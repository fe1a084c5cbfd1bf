/*
 * Declares the read and write surface of a search result: the goods list, category bar data,
 * filter and sort state, banner, nudge, header and address blocks, the no-result model and a
 * paging cursor made of hasNext, nextUrl and pageNo. Mutable parts have paired setters, while
 * goods, the full category list, banner, header, BigSmile and filter-set-info parts have getters
 * only.
 */
package com.ebay.kr.ralmelix.welmetec.api

import com.ebay.kr.welmetec.api.response.WelmeTecNoSearchResultModel
import com.ebay.kr.welmetec.api.response.common.FilterSetModel
import com.ebay.kr.welmetec.search.model.WelmeTecSortModel
import goodsinfo.GoodsInfo

/**
 * 스마일배송 검색 API 결과 인터페이스
 */

interface WelmeTecSearchResultInterface {
    /**
     * T is chosen at each call site rather than by the implementation, so the element type is not
     * checked here, and asking for the wrong subtype fails only when an element is read as T.
     */
    fun <T : GoodsInfo> getGoodsInfo(): ArrayList<T>?
    fun <T : NewWelmeTecSearchResult.NewWelmeTecCategoryBar.WelmeTecCategoryInfo> getAllCategoryInfos(): ArrayList<T>?
    fun <T : NewWelmeTecSearchResult.NewWelmeTecCategoryBar.WelmeTecCategoryInfo> getCategoryBarInfo(): NewWelmeTecSearchResult.WelmeTecCategoryBarInfo<T>?
    fun setCategoryBarInfo(categoryBarInfo: NewWelmeTecSearchResult.WelmeTecCategoryBarInfo<*>?)
    fun getFilterSet(): FilterSetModel?
    fun existItem(): Boolean
    fun getPelvaTorBannerInfo(): NewWelmeTecSearchResult.WelmeTecBannerInfo?
    fun getWelmeTecNudge(): NewWelmeTecSearchResult.WelmeTecNudge?
    fun setWelmeTecNudge(value: NewWelmeTecSearchResult.WelmeTecNudge?)
    fun getIsFilterOn(): Boolean
    fun setIsFilterOn(value: Boolean)
    fun getSorts(): ArrayList<WelmeTecSortModel>?
    fun setSorts(value: ArrayList<WelmeTecSortModel>?)
    fun getTotalResultCount(): String?
    fun setTotalResultCount(value: String?)
    fun getBigSmileInfo(): NewWelmeTecSearchResult.BigSmileInfo?
    fun getHeaderInfoInterface(): NewWelmeTecSearchResult.HeaderInfoInterface?
    fun getFilterSetInfo(): NewWelmeTecSearchResult.FilterSetInfo?
    fun setFilterSet(value: FilterSetModel?)
    fun getHasNext(): Boolean
    fun setHasNext(value: Boolean)
    fun getNextUrl(): String?
    fun setNextUrl(value: String?)
    fun setNeedItemInfo(keyword: String?)

    fun getAddressDisplay(): NewWelmeTecSearchResult.AddressDisplay?
    fun setAddressDisplay(addressDisplay: NewWelmeTecSearchResult.AddressDisplay?)

    fun getPageNo(): Int
    fun setPageNo(value: Int)

    fun getNoResult(): WelmeTecNoSearchResultModel?

    fun setNoResult(result: WelmeTecNoSearchResultModel?)

    fun getAllCategoriesTitle(): String?

    fun setAllCategoriesTitle(title: String?)
}
