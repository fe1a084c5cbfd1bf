/*
 * Declares Retrofit suspend calls that add or delete a favourite item, identified by goods number
 * in the path, or a favourite shop, identified by a JSON body; every call also sends a callType
 * query value.
 */
package app.model

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import app.api.result.StarGateApiResult

/**
 * Each path starts with a slash, so Retrofit resolves it from the host root rather than below any
 * path in the base URL. The item calls return a StarGateApiResult, while the shop calls return a
 * plain Boolean.
 */
interface FavoriteApi {

    /**
     * 찜 추가
     */
    @GET("/hermes/facade/v1/favorite/add-item/{goodsNo}")
    suspend fun addFavoriteItem(
        @Path("goodsNo") goodsNo: String,
        @Query("callType") callType: String
    ): StarGateApiResult<Any>

    /**
     * 찜 삭제
     */
    @POST("/hermes/facade/v1/favorite/delete-item/{goodsNo}")
    suspend fun deleteFavoriteItem(
        @Path("goodsNo") goodsNo: String,
        @Query("callType") callType: String
    ): StarGateApiResult<Any>

    /**
     * 샵 찜 추가
     */
    @POST("/hermes/facade/v1/favorite/add-shop")
    suspend fun addFavoriteShop(@Body requestParam: FavoriteShopRequestBodyData, @Query("callType") callType: String): Boolean

    /**
     * 샵 찜 삭제
     */
    @POST("/hermes/facade/v1/favorite/delete-shop")
    suspend fun deleteFavoriteShop(@Body requestParam: FavoriteShopRequestBodyData, @Query("callType") callType: String): Boolean

    companion object
}
