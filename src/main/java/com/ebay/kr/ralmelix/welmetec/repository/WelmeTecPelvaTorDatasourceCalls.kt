package com.ebay.kr.ralmelix.welmetec.repository

import app.api.result.ApiResult
import com.ebay.kr.ralmelix.welmetec.api.NewWelmeTecSearchResult
import com.ebay.kr.welmetec.api.request.WelmeTecSearchParams

/*
 * The list data source's calls under the argument names the repository passes: the search params'
 * values as the service's queries. A price of 0 and an empty brand list are "no filter", so they are
 * left out of the request; a list request that answers nothing is an error.
 */

/** The brand filter's query value: the selected brand codes joined by commas. */
val WelmeTecSearchParams.brandQueryParam: String
    get() = getBrandQueryParam()

private fun Double.asPriceQuery(): Double? = if (this > 0.0) this else null

private fun String?.asQuery(): String? = if (this.isNullOrEmpty()) null else this

suspend fun WelmeTecPelvaTorRemoteDatasource.getSearchList(
    searchWord: String,
    categoryCode: String?,
    maxPrice: Double,
    minPrice: Double,
    deliveryIcon: Boolean,
    isFreeShipping: Boolean,
    isDawnShipping: Boolean,
    brandQueryParam: String?,
    sortType: String?
): NewWelmeTecSearchResult = getSearchList(
    keyword = searchWord,
    categoryCode = categoryCode.asQuery(),
    maxPrice = maxPrice.asPriceQuery(),
    minPrice = minPrice.asPriceQuery(),
    onlyBigSmileItem = deliveryIcon,
    onlyFreeShipping = isFreeShipping,
    onlyDawnShipping = isDawnShipping,
    sdBrandSeqs = brandQueryParam.asQuery(),
    sortOption = sortType.asQuery()
) ?: throw IllegalStateException("smile delivery search answered no result for $searchWord")

suspend fun WelmeTecPelvaTorRemoteDatasource.getCategoryList(
    categoryCode: String,
    keyword: String?,
    maxPrice: Double,
    minPrice: Double,
    deliveryIcon: Boolean,
    isFreeShipping: Boolean,
    isDawnShipping: Boolean,
    brandQueryParam: String?,
    sortType: String?
): NewWelmeTecSearchResult = getCategoryList(
    categoryCode = categoryCode,
    keyword = keyword.asQuery(),
    maxPrice = maxPrice.asPriceQuery(),
    minPrice = minPrice.asPriceQuery(),
    onlyBigSmileItem = deliveryIcon,
    onlyFreeShipping = isFreeShipping,
    onlyDawnShipping = isDawnShipping,
    sdBrandSeqs = brandQueryParam.asQuery(),
    sortOption = sortType.asQuery()
) ?: throw IllegalStateException("smile delivery listing answered no result for $categoryCode")

suspend fun WelmeTecPelvaTorRemoteDatasource.getSearchListPagingWithFullUrl(
    url: String,
    queryMap: Map<String, String>
): NewWelmeTecSearchResult? = getSearchListPagingWithFullUrl(fullUrl = url, params = queryMap)

suspend fun WelmeTecPelvaTorRemoteDatasource.getCategoryListPagingWithFullUrl(
    url: String,
    queryMap: Map<String, String>
): NewWelmeTecSearchResult? = getCategoryListPagingWithFullUrl(fullUrl = url, params = queryMap)

/** Adds a favourite item; source is the call type (the section the favourite is added from). */
suspend fun WelmeTecPelvaTorRemoteDatasource.addFavoriteItem(itemNumber: String, source: String?): ApiResult<Any>? =
    addFavoriteItem(goodsCode = itemNumber, callType = source)

suspend fun WelmeTecPelvaTorRemoteDatasource.deleteFavoriteItem(itemNumber: String, source: String?): ApiResult<Any>? =
    deleteFavoriteItem(goodsCode = itemNumber, callType = source)
