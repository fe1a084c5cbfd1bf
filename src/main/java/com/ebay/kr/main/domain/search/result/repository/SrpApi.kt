/*
 * Declares the Retrofit endpoints the search result code calls: keyword autocomplete, the browse
 * search, favourite keywords with a banner, adding and deleting favourites, click tracking, and
 * GETs to URLs given at call time. The suspend methods return the parsed body directly.
 * browseSnowwhite, fetchByUrlCall and sendTracking instead return a Call, which the caller has to
 * await. DEFAULT holds one shared instance.
 */
package com.ebay.kr.main.domain.search.result.repository

import app.api.result.StarGateApiResult
import app.diff.ItemCardWithSameImageResponse
import app.listing.EpinRelatedItemViewModelData
import app.listing.ItemCardWithCatalogContainerDataResponse
import app.listing.SearchFetchParam
import app.listing.SrpResult
import app.search.AutoCompleteRequest
import app.search.AutoCompleteResult
import app.search.SearchKeywordLayer
import app.search.SearchKeywordLayerRequestBody
import app.web.WebPageResponse
import com.ebay.kr.ralmelix.apps.AppComponent2
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface SrpApi {

    /**
     * Built lazily, so the first read of DEFAULT creates it and every later read gets that same
     * instance.
     */
    companion object {
        /**
         * Shared instance, built on first use for the StargateEndpoint base URL.
         */
        val DEFAULT: SrpApi by lazy { AppComponent2.createSearchResultRepository() }
    }

    /**
     * The map entries go out as query parameters alongside the JSON request body.
     */
    @POST("/hermes/flux/v1/gnb/keyword-autocomplete")
    suspend fun searchKeywordAutocomplete(
        @QueryMap params: Map<String, String>,
        @Body body: AutoCompleteRequest
    ): AutoCompleteResult

    @GET
    suspend fun fetchByUrlHtml(@Url url: String): ItemCardWithCatalogContainerDataResponse

    @GET
    suspend fun fetchByUrl(@Url url: String): WebPageResponse

    @GET
    suspend fun fetchByUrlBody(@Url url: String): ItemCardWithSameImageResponse

    /**
     * Returns a Call rather than suspending; SRPRemoteDataSource awaits it on the IO dispatcher
     * after checking that the coroutine is still active.
     */
    @POST("/hermes/facade/v1/snowwhite/browse")
    fun browseSnowwhite(@Body fetchParam: SearchFetchParam): Call<SrpResult>

    @POST("/hermes/facade/v1/gnb/favorite-keywords-and-banner")
    suspend fun fetchFavoriteKeywordsAndBanner(
        @Query("spm") spm: String,
        @Body body: SearchKeywordLayerRequestBody
    ): SearchKeywordLayer?

    @GET
    fun fetchByUrlCall(@Url url: String): Call<EpinRelatedItemViewModelData>

    /**
     * goodsNo fills the {goodsNo} path segment and callType is a required query value, so a null
     * one has to be turned into a string first.
     */
    @GET("/hermes/facade/v1/favorite/add-item/{goodsNo}")
    suspend fun addFavorite(
        @Path("goodsNo") goodsNo: String,
        @Query("callType") callType: String
    ): StarGateApiResult<Any>

    @POST("/hermes/facade/v1/favorite/delete-item/{goodsNo}")
    suspend fun deleteFavorite(
        @Path("goodsNo") goodsNo: String,
        @Query("callType") callType: String
    ): StarGateApiResult<Any>

    /**
     * All three path values must be non-null; SRPRemoteDataSource passes "click" as type and skips
     * the call when either id is null.
     */
    @PUT("/hermes/facade/v1/snowwhite-tracking/tracking/{type}/{requestId}/{trackingId}")
    fun sendTracking(
        @Path("type") type: String,
        @Path("requestId") requestId: String,
        @Path("trackingId") trackingId: String
    ): Call<Any>
}
