package com.ebay.kr.ralmelix.welmetec.repository

import app.api.result.ApiResult
import com.ebay.kr.ralmelix.welmetec.api.NewWelmeTecSearchResult

/*
 * The listing repository's calls of WelmeTecPelvaTorRemoteDatasource, under its parameter names:
 * the search params' values go to the data source's list calls (deliveryIcon is the big smile
 * filter, brandQueryParam the brand codes, sortType the sort option), and a page the server does
 * not send fails the call.
 */

suspend fun WelmeTecPelvaTorRemoteDatasource.getSearchList(searchWord: String, categoryCode: String?, maxPrice: Double?, minPrice: Double?, deliveryIcon: Boolean?, isFreeShipping: Boolean?, isDawnShipping: Boolean?, brandQueryParam: String?, sortType: String?): NewWelmeTecSearchResult =
    getSearchList(keyword = searchWord, categoryCode = categoryCode, maxPrice = maxPrice, minPrice = minPrice, onlyBigSmileItem = deliveryIcon, onlyFreeShipping = isFreeShipping, onlyDawnShipping = isDawnShipping, sdBrandSeqs = brandQueryParam, sortOption = sortType)
        ?: throw IllegalStateException("no search result")

suspend fun WelmeTecPelvaTorRemoteDatasource.getCategoryList(categoryCode: String, keyword: String?, maxPrice: Double?, minPrice: Double?, deliveryIcon: Boolean?, isFreeShipping: Boolean?, isDawnShipping: Boolean?, brandQueryParam: String?, sortType: String?): NewWelmeTecSearchResult =
    getCategoryList(categoryCode = categoryCode, keyword = keyword, maxPrice = maxPrice, minPrice = minPrice, onlyBigSmileItem = deliveryIcon, onlyFreeShipping = isFreeShipping, onlyDawnShipping = isDawnShipping, sdBrandSeqs = brandQueryParam, sortOption = sortType)
        ?: throw IllegalStateException("no category result")

suspend fun WelmeTecPelvaTorRemoteDatasource.getSearchListPagingWithFullUrl(url: String, queryMap: Map<String, String>): NewWelmeTecSearchResult? =
    getSearchListPagingWithFullUrl(fullUrl = url, params = queryMap)

suspend fun WelmeTecPelvaTorRemoteDatasource.getCategoryListPagingWithFullUrl(url: String, queryMap: Map<String, String>): NewWelmeTecSearchResult? =
    getCategoryListPagingWithFullUrl(fullUrl = url, params = queryMap)

/** Adds the goods [itemNumber] to the favourites, [source] naming the section it is added from. */
suspend fun WelmeTecPelvaTorRemoteDatasource.addFavoriteItem(itemNumber: String, source: String): ApiResult<Any>? =
    addFavoriteItem(goodsCode = itemNumber, callType = source)

/** Removes the goods [itemNumber] from the favourites, [source] naming the section. */
suspend fun WelmeTecPelvaTorRemoteDatasource.deleteFavoriteItem(itemNumber: String, source: String): ApiResult<Any>? =
    deleteFavoriteItem(goodsCode = itemNumber, callType = source)
