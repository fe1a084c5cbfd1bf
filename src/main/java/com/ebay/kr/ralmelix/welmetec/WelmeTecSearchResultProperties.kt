/*
 * Each property is a getter with no backing field that calls the matching interface function on
 * every read, so nothing is cached and its type is the one that function returns. All of them are
 * read-only here; assigning a part goes through the interface's setters or the api package's
 * properties of the same names.
 */
package com.ebay.kr.ralmelix.welmetec

import com.ebay.kr.ralmelix.welmetec.api.NewWelmeTecSearchResult
import com.ebay.kr.ralmelix.welmetec.api.WelmeTecSearchResultInterface

// A smile delivery result's parts ([WelmeTecSearchResultInterface]'s getters) as the properties the
// category list screen reads.

val WelmeTecSearchResultInterface.noResult get() = getNoResult()
val WelmeTecSearchResultInterface.isFilterOn get() = getIsFilterOn()
val WelmeTecSearchResultInterface.addressDisplay get() = getAddressDisplay()
/**
 * The two category getters are generic; the type arguments fixed here give callers typed values
 * without naming the types themselves.
 */
val WelmeTecSearchResultInterface.categoryBarInfo
    get() = getCategoryBarInfo<NewWelmeTecSearchResult.NewWelmeTecCategoryBar.WelmeTecCategoryInfo>()
val WelmeTecSearchResultInterface.allCategoryInfos
    get() = getAllCategoryInfos<com.ebay.kr.welmetec.api.response.common.WelmeTecCategoryModel>()
val WelmeTecSearchResultInterface.allCategoriesTitle get() = getAllCategoriesTitle()
val WelmeTecSearchResultInterface.totalResultCount get() = getTotalResultCount()
val WelmeTecSearchResultInterface.filterSet get() = getFilterSet()
val WelmeTecSearchResultInterface.welmeTecNudge get() = getWelmeTecNudge()
val WelmeTecSearchResultInterface.hasNext get() = getHasNext()
val WelmeTecSearchResultInterface.nextUrl get() = getNextUrl()
val WelmeTecSearchResultInterface.pageNo get() = getPageNo()
val WelmeTecSearchResultInterface.bigSmileInfo get() = getBigSmileInfo()
