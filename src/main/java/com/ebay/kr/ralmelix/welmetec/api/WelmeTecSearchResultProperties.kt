package com.ebay.kr.ralmelix.welmetec.api

import com.ebay.kr.welmetec.api.response.WelmeTecNoSearchResultModel
import com.ebay.kr.welmetec.api.response.common.FilterSetModel
import goodsinfo.GoodsInfo

/*
 * The smile delivery search result's values as Kotlin properties of the result interface (the list
 * screens read them by property name; the interface declares them as getters and setters). Each reads
 * or writes through the interface's accessor.
 */

val WelmeTecSearchResultInterface.totalResultCount: String?
    get() = getTotalResultCount()

val WelmeTecSearchResultInterface.pageNo: Int
    get() = getPageNo()

val WelmeTecSearchResultInterface.hasNext: Boolean
    get() = getHasNext()

val WelmeTecSearchResultInterface.nextUrl: String?
    get() = getNextUrl()

val WelmeTecSearchResultInterface.pelvaTorBannerInfo: NewWelmeTecSearchResult.WelmeTecBannerInfo?
    get() = getPelvaTorBannerInfo()

val WelmeTecSearchResultInterface.goodsInfo: ArrayList<GoodsInfo>?
    get() = getGoodsInfo<GoodsInfo>()

val WelmeTecSearchResultInterface.bigSmileInfo: NewWelmeTecSearchResult.BigSmileInfo?
    get() = getBigSmileInfo()

val WelmeTecSearchResultInterface.addressDisplay: NewWelmeTecSearchResult.AddressDisplay?
    get() = getAddressDisplay()

val WelmeTecSearchResultInterface.filterSet: FilterSetModel?
    get() = getFilterSet()

val WelmeTecSearchResultInterface.welmeTecNudge: NewWelmeTecSearchResult.WelmeTecNudge?
    get() = getWelmeTecNudge()

val WelmeTecSearchResultInterface.noResult: WelmeTecNoSearchResultModel?
    get() = getNoResult()
