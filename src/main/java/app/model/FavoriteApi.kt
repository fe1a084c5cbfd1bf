package app.model

import Ci.a_2
import Ci.f_2
import Ci.o_2
import Ci.s_2
import Ci.t_2
import app.api.result.StarGateApiResult

/**
 * Item favourites return StarGateApiResult<Any>, while shop favourites return a plain Boolean. For
 * shops, callType goes both inside requestParam and as its own argument, and the two values are
 * set independently.
 */
interface FavoriteApi {

    /**
     * 찜 추가
     */
    @f_2("/hermes/facade/v1/favorite/add-item/{goodsNo}")
    suspend fun addFavoriteItem(
        @s_2("goodsNo") goodsNo: String,
        @t_2("callType") callType: String
    ): StarGateApiResult<Any>

    /**
     * 찜 삭제
     */
    @o_2("/hermes/facade/v1/favorite/delete-item/{goodsNo}")
    suspend fun deleteFavoriteItem(
        @s_2("goodsNo") goodsNo: String,
        @t_2("callType") callType: String
    ): StarGateApiResult<Any>

    /**
     * 샵 찜 추가
     */
    @o_2("/hermes/facade/v1/favorite/add-shop")
    suspend fun addFavoriteShop(@a_2 requestParam: FavoriteShopRequestBodyData, @t_2("callType") callType: String): Boolean

    /**
     * 샵 찜 삭제
     */
    @o_2("/hermes/facade/v1/favorite/delete-shop")
    suspend fun deleteFavoriteShop(@a_2 requestParam: FavoriteShopRequestBodyData, @t_2("callType") callType: String): Boolean

    companion object
}
