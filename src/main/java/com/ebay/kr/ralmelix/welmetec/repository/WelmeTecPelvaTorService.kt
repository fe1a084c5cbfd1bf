/*
 * Retrofit endpoints for search results: keyword search and category listing each come as a
 * first-page call, a paging call with pageSize and pageNo placed in the path, and a call that
 * takes a prebuilt path plus a query map, along with adding and removing a favorite item. Every
 * call is a suspend function with a nullable result, and any nullable query argument left at null
 * is dropped from the request URL by Retrofit, so callers pass only the filters they use.
 */
package com.ebay.kr.ralmelix.welmetec.repository

import app.api.result.ApiResult
import com.ebay.kr.ralmelix.welmetec.api.NewWelmeTecSearchResult
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * In the full-URL variants, encoded = true makes Retrofit insert the path and the query map keys
 * and values exactly as given, slashes included, so they must already be percent-encoded. The
 * paged category listing takes no keyword, unlike the first-page listing. Adding a favorite is a
 * GET and removing one is a POST with no body, and both carry goodsNo in the path and an optional
 * callType query.
 */
interface WelmeTecPelvaTorService {
    /**
     * The leading slash makes each path resolve from the base URL's host root, replacing any path
     * the base URL carries. Retrofit percent-encodes keyword as a path segment, and unless a
     * string converter for Double is registered it writes prices with toString, so a minPrice of
     * 15000 goes out as 15000.0.
     */
    @GET("/hermes/facade/v1/smile-delivery/search/{keyword}")
    suspend fun getSearchList(
        @Path("keyword") keyword: String,
        @Query("categoryCode") categoryCode: String? = null,
        @Query("maxPrice") maxPrice: Double? = null,
        @Query("minPrice") minPrice: Double? = null,
        @Query("onlyBigSmileItem") onlyBigSmileItem: Boolean? = null,
        @Query("onlyFreeShipping") onlyFreeShipping: Boolean? = null,
        @Query("onlyDawnShipping") onlyDawnShipping: Boolean? = null,
        @Query("sdBrandSeqs") sdBrandSeqs: String? = null,
        @Query("sortOption") sortOption: String? = null
    ): NewWelmeTecSearchResult?

    @GET("/hermes/facade/v1/smile-delivery/search-paging/{keyword}/{pageSize}/{pageNo}")
    suspend fun getSearchListPaging(
        @Path("keyword") keyword: String,
        @Path("pageSize") pageSize: Int,
        @Path("pageNo") pageNo: Int,
        @Query("categoryCode") categoryCode: String? = null,
        @Query("maxPrice") maxPrice: Double? = null,
        @Query("minPrice") minPrice: Double? = null,
        @Query("onlyBigSmileItem") onlyBigSmileItem: Boolean? = null,
        @Query("onlyFreeShipping") onlyFreeShipping: Boolean? = null,
        @Query("onlyDawnShipping") onlyDawnShipping: Boolean? = null,
        @Query("sdBrandSeqs") sdBrandSeqs: String? = null,
        @Query("sortOption") sortOption: String? = null
    ): NewWelmeTecSearchResult?

    @GET("{fullUrl}")
    suspend fun getSearchListPagingWithFullUrl(
        @Path(value = "fullUrl", encoded = true) fullUrl: String,
        @QueryMap(encoded = true) params: Map<String, String>
    ): NewWelmeTecSearchResult?

    @GET("/hermes/facade/v1/smile-delivery/listing/{categoryCode}")
    suspend fun getCategoryList(
        @Path("categoryCode") categoryCode: String,
        @Query("keyword") keyword: String? = null,
        @Query("maxPrice") maxPrice: Double? = null,
        @Query("minPrice") minPrice: Double? = null,
        @Query("onlyBigSmileItem") onlyBigSmileItem: Boolean? = null,
        @Query("onlyFreeShipping") onlyFreeShipping: Boolean? = null,
        @Query("onlyDawnShipping") onlyDawnShipping: Boolean? = null,
        @Query("sdBrandSeqs") sdBrandSeqs: String? = null,
        @Query("sortOption") sortOption: String? = null
    ): NewWelmeTecSearchResult?

    @GET("/hermes/facade/v1/smile-delivery/listing-paging/{categoryCode}/{pageSize}/{pageNo}")
    suspend fun getCategoryListPaging(
        @Path("categoryCode") categoryCode: String,
        @Path("pageSize") pageSize: Int,
        @Path("pageNo") pageNo: Int,
        @Query("maxPrice") maxPrice: Double? = null,
        @Query("minPrice") minPrice: Double? = null,
        @Query("onlyBigSmileItem") onlyBigSmileItem: Boolean? = null,
        @Query("onlyFreeShipping") onlyFreeShipping: Boolean? = null,
        @Query("onlyDawnShipping") onlyDawnShipping: Boolean? = null,
        @Query("sdBrandSeqs") sdBrandSeqs: String? = null,
        @Query("sortOption") sortOption: String? = null
    ): NewWelmeTecSearchResult?

    @GET("{fullUrl}")
    suspend fun getCategoryListPagingWithFullUrl(
        @Path(value = "fullUrl", encoded = true) fullUrl: String,
        @QueryMap(encoded = true) params: Map<String, String>
    ): NewWelmeTecSearchResult?

    @GET("/hermes/facade/v1/favorite/add-item/{goodsNo}")
    suspend fun addFavoriteItem(
        @Path("goodsNo") goodsNo: String,
        @Query("callType") callType: String?
    ): ApiResult<Any>?

    @POST("/hermes/facade/v1/favorite/delete-item/{goodsNo}")
    suspend fun deleteFavoriteItem(
        @Path("goodsNo") goodsNo: String,
        @Query("callType") callType: String?
    ): ApiResult<Any>?
}
