/*
 * Wraps an injected service for category listing, keyword search and favourite toggling,
 * forwarding every argument by name without changing it and returning the service's nullable
 * result as is. The six listing and search calls each switch to the background dispatcher with
 * withContext before calling the service, so callers may start them from any coroutine context.
 * The two favourite calls run on whatever context the caller is in. No state is held besides the
 * service, and the calls need no particular order.
 */
package com.ebay.kr.ralmelix.welmetec.repository

import androidx.annotation.Keep
import app.api.result.ApiResult
import com.ebay.kr.ralmelix.welmetec.api.NewWelmeTecSearchResult
import dispatcher.DispatcherProvider
import javax.inject.Inject
import kotlinx.coroutines.withContext

/**
 * Keep stops code shrinking from removing or renaming this class.
 */
@Keep
class WelmeTecPelvaTorRemoteDatasource @Inject constructor (private val service: WelmeTecPelvaTorService) {
    /**
     * Only categoryCode is required; every filter defaults to null and is forwarded as null when
     * omitted. The suspended caller resumes once the service call finishes on the background
     * dispatcher.
     */
    suspend fun getCategoryList(categoryCode: String, keyword: String? = null, maxPrice: Double? = null, minPrice: Double? = null, onlyBigSmileItem: Boolean? = null, onlyFreeShipping: Boolean? = null, onlyDawnShipping: Boolean? = null, sdBrandSeqs: String? = null, sortOption: String? = null): NewWelmeTecSearchResult? = withContext(DispatcherProvider.background()) {
        service.getCategoryList(categoryCode = categoryCode, keyword = keyword, maxPrice = maxPrice, minPrice =  minPrice, onlyBigSmileItem = onlyBigSmileItem, onlyFreeShipping = onlyFreeShipping, onlyDawnShipping = onlyDawnShipping, sdBrandSeqs = sdBrandSeqs, sortOption = sortOption)
    }
    /**
     * Paging variant of the category list. pageSize and pageNo go to the service unchanged with no
     * range check here, so any bounds on them are left to the service. Unlike getCategoryList it
     * takes no keyword.
     */
    suspend fun getCategoryListPaging(categoryCode: String, pageSize: Int, pageNo: Int, maxPrice: Double? = null, minPrice: Double? = null, onlyBigSmileItem: Boolean? = null, onlyFreeShipping: Boolean? = null, onlyDawnShipping: Boolean? = null, sdBrandSeqs: String? = null, sortOption: String? = null): NewWelmeTecSearchResult? = withContext(DispatcherProvider.background()) {
        service.getCategoryListPaging(categoryCode = categoryCode, pageSize = pageSize, pageNo = pageNo, maxPrice = maxPrice, minPrice =  minPrice, onlyBigSmileItem = onlyBigSmileItem, onlyFreeShipping = onlyFreeShipping, onlyDawnShipping = onlyDawnShipping, sdBrandSeqs = sdBrandSeqs, sortOption = sortOption)
    }

    /**
     * Takes a ready URL plus a string map instead of typed filters, so whatever the map holds
     * reaches the service without checking.
     */
    suspend fun getCategoryListPagingWithFullUrl(fullUrl: String, params: Map<String, String>): NewWelmeTecSearchResult? = withContext(DispatcherProvider.background()) {
        service.getCategoryListPagingWithFullUrl(fullUrl, params)
    }

    /**
     * Mirrors getCategoryList with the roles swapped: keyword is required and categoryCode is an
     * optional filter.
     */
    suspend fun getSearchList(keyword: String, categoryCode: String? = null, maxPrice: Double? = null, minPrice: Double? = null, onlyBigSmileItem: Boolean? = null, onlyFreeShipping: Boolean? = null, onlyDawnShipping: Boolean? = null, sdBrandSeqs: String? = null, sortOption: String? = null): NewWelmeTecSearchResult? = withContext(DispatcherProvider.background()) {
        service.getSearchList(keyword = keyword, categoryCode = categoryCode, maxPrice = maxPrice, minPrice = minPrice, onlyBigSmileItem = onlyBigSmileItem, onlyFreeShipping = onlyFreeShipping, onlyDawnShipping = onlyDawnShipping, sdBrandSeqs = sdBrandSeqs, sortOption = sortOption)
    }
    /**
     * Adds pageSize and pageNo to getSearchList, forwarded without validation in the same way as
     * getCategoryListPaging.
     */
    suspend fun getSearchListPaging(keyword: String, pageSize: Int, pageNo: Int, categoryCode: String? = null, maxPrice: Double? = null, minPrice: Double? = null, onlyBigSmileItem: Boolean? = null, onlyFreeShipping: Boolean? = null, onlyDawnShipping: Boolean? = null, sdBrandSeqs: String? = null, sortOption: String? = null): NewWelmeTecSearchResult? = withContext(DispatcherProvider.background()) {
        service.getSearchListPaging(keyword = keyword, pageSize = pageSize, pageNo = pageNo, categoryCode = categoryCode, maxPrice = maxPrice, minPrice = minPrice, onlyBigSmileItem = onlyBigSmileItem, onlyFreeShipping = onlyFreeShipping, onlyDawnShipping = onlyDawnShipping, sdBrandSeqs = sdBrandSeqs, sortOption = sortOption)
    }
    suspend fun getSearchListPagingWithFullUrl(fullUrl: String, params: Map<String, String>): NewWelmeTecSearchResult? = withContext(DispatcherProvider.background()) {
        service.getSearchListPagingWithFullUrl(fullUrl, params)
    }

    /**
     * Has no withContext, so the service call runs on the caller's dispatcher; a null callType is
     * forwarded as null.
     */
    suspend fun addFavoriteItem(goodsCode: String, callType: String?): ApiResult<Any>? {
        return service.addFavoriteItem(goodsCode, callType)
    }

    /**
     * Forwards like addFavoriteItem and also runs on the caller's context.
     */
    suspend fun deleteFavoriteItem(goodsCode: String, callType: String?): ApiResult<Any>? {
        return service.deleteFavoriteItem(goodsCode, callType)
    }

}
