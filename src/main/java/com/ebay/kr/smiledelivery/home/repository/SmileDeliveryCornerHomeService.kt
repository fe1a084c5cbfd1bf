package com.ebay.kr.smiledelivery.home.repository

import app.api.result.ApiResult
import com.ebay.kr.smiledelivery.home.data.SmileDeliveryCornerHomeData
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The smile delivery gateway's corner home routes: the home page, a limited item's count, and the favourite routes of the
 * same facade that the smile delivery lists use to add and remove an item.
 */
interface SmileDeliveryCornerHomeService {
    @GET("/hermes/facade/v1/smile-delivery/home")
    suspend fun getCornerHome(): SmileDeliveryCornerHomeData?

    /** Uses up one of a limited item's counts (the count the corner home's card shows). */
    @POST("/hermes/facade/v1/smile-delivery/item-count/{itemId}")
    suspend fun useItemCount(@Path("itemId") itemId: String): ApiResult<Any>?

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
