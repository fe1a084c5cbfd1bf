/*
 * The var properties pair each getter with its setter, and the val ones have only a getter. None
 * of them has a backing field, so an assignment lands in the result object itself and every holder
 * of that object sees it. The types are written out here, so a caller gets exactly the nullability
 * stated, whatever it uses.
 */
package com.ebay.kr.ralmelix.welmetec.api

import com.ebay.kr.welmetec.api.response.WelmeTecNoSearchResultModel
import com.ebay.kr.welmetec.api.response.common.FilterSetModel
import com.ebay.kr.welmetec.search.model.WelmeTecSortModel
import goodsinfo.GoodsInfo

/*
 * A search result page's values as properties: the listing screens read them this way, while
 * WelmeTecSearchResultInterface declares them as get/set functions. Each property passes to them.
 */

var WelmeTecSearchResultInterface.pageNo: Int
    get() = getPageNo()
    set(value) = setPageNo(value)

/**
 * hasNext and nextUrl are set by separate calls, so a paging update needs both assignments;
 * between the two, the result holds one new value and one old one.
 */
var WelmeTecSearchResultInterface.hasNext: Boolean
    get() = getHasNext()
    set(value) = setHasNext(value)

var WelmeTecSearchResultInterface.nextUrl: String?
    get() = getNextUrl()
    set(value) = setNextUrl(value)

var WelmeTecSearchResultInterface.isFilterOn: Boolean
    get() = getIsFilterOn()
    set(value) = setIsFilterOn(value)

/**
 * filterSet is the FilterSetModel part; filterSetInfo further down is a different type, read
 * through its own getter.
 */
var WelmeTecSearchResultInterface.filterSet: FilterSetModel?
    get() = getFilterSet()
    set(value) = setFilterSet(value)

var WelmeTecSearchResultInterface.sorts: ArrayList<WelmeTecSortModel>?
    get() = getSorts()
    set(value) = setSorts(value)

var WelmeTecSearchResultInterface.noResult: WelmeTecNoSearchResultModel?
    get() = getNoResult()
    set(value) = setNoResult(value)

var WelmeTecSearchResultInterface.allCategoriesTitle: String?
    get() = getAllCategoriesTitle()
    set(value) = setAllCategoriesTitle(value)

var WelmeTecSearchResultInterface.addressDisplay: NewWelmeTecSearchResult.AddressDisplay?
    get() = getAddressDisplay()
    set(value) = setAddressDisplay(value)

var WelmeTecSearchResultInterface.welmeTecNudge: NewWelmeTecSearchResult.WelmeTecNudge?
    get() = getWelmeTecNudge()
    set(value) = setWelmeTecNudge(value)

/** The total count as display text ("0" when there is none). */
var WelmeTecSearchResultInterface.totalResultCount: String?
    get() = getTotalResultCount()
    set(value) = setTotalResultCount(value)

/**
 * From here on the parts are val: they can be read but not assigned through this form.
 */
val WelmeTecSearchResultInterface.bigSmileInfo: NewWelmeTecSearchResult.BigSmileInfo?
    get() = getBigSmileInfo()

/**
 * The header part is typed as NewWelmeTecSearchResult.HeaderInfoInterface, so callers work against
 * that interface and not against a concrete class.
 */
val WelmeTecSearchResultInterface.headerInfoInterface: NewWelmeTecSearchResult.HeaderInfoInterface?
    get() = getHeaderInfoInterface()

val WelmeTecSearchResultInterface.filterSetInfo: NewWelmeTecSearchResult.FilterSetInfo?
    get() = getFilterSetInfo()

val WelmeTecSearchResultInterface.pelvaTorBannerInfo: NewWelmeTecSearchResult.WelmeTecBannerInfo?
    get() = getPelvaTorBannerInfo()

/** The page's goods items. */
val WelmeTecSearchResultInterface.goodsInfo: ArrayList<GoodsInfo>?
    get() = getGoodsInfo<GoodsInfo>()
