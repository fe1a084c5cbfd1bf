/*
 * Declares the Retrofit suspend calls behind an item page. These cover the item in full or lite
 * form, order options and option coupon prices, cart and checkout additions, reviews, Q&A, claim
 * information and per-module content. Every path here is relative, so it resolves below the base
 * URL's path. @Path values fill URL segments, and @Query values become query parameters.
 */
package app.model

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import app.option.ui.OrderOptionResponse
import app.qna.data.AddQnaRequest
import app.qna.data.QnaReply
import app.qna.data.QnaResponse
import com.ebay.kr.gmarketui.activity.cart.entity.ANNACartRequest
import com.ebay.kr.gmarketui.activity.cart.entity.ANNACartResponse
import com.ebay.kr.vip.presentation.detail.data.ItemResponse
import com.google.gson.JsonElement
import jit.JitRequest
import review.ReviewResponse
import vip.OptionsCouponPriceRequest
import vip.OptionsCouponPriceResponse
import vip.claim.ClaimResponse

interface ItemApi {

    /**
     * A null smileFreshServiceType leaves smileFreshType out of the URL, because Retrofit omits
     * null query values; getItemLite takes the same value as non-null.
     */
    @GET("item/{itemNo}")
    suspend fun getItem(
        @Path("itemNo") itemNo: String,
        @Query("smileFreshType") smileFreshServiceType: String?,
    ): ItemResponse

    @POST("add-cart")
    suspend fun addCart(@Body request: ANNACartRequest): ANNACartResponse

    @GET("order/{itemNo}")
    suspend fun getOrder(@Path("itemNo") itemNo: String): OrderOptionResponse

    @POST("option-coupon-price/{goodsNo}")
    suspend fun getOptionCouponPrice(
        @Path("goodsNo") goodsNo: String,
        @Body optionsCouponPriceRequest: OptionsCouponPriceRequest
    ): OptionsCouponPriceResponse

    @POST("add-cart-simple")
    suspend fun addCartSimple(@Body request: ANNACartRequest): ANNACartResponse

    /**
     * Paging here and in getPremiumReviews takes pageSize before pageNo. The Q&A list calls below
     * take pageNo before pageSize, so a positional caller must check the order.
     */
    @GET("review/general/{itemNo}")
    suspend fun getGeneralReviews(
        @Path("itemNo") itemNo: String,
        @Query("pageSize") pageSize: Int,
        @Query("pageNo") pageNo: Int
    ): ReviewResponse

    /**
     * A null qnaEmptyType drops that query parameter, while the item and base item numbers both
     * fill path segments.
     */
    @GET("qna/{itemNo}/{baseItemNo}")
    suspend fun getQnaList(
        @Path("itemNo") itemNo: String,
        @Path("baseItemNo") baseItemNo: String,
        @Query("qnaEmptyType") qnaEmptyType: String?
    ): QnaResponse

    @GET("item-lite/{itemNo}")
    suspend fun getItemLite(
        @Path("itemNo") itemNo: String,
        @Query("smileFreshType") smileFreshServiceType: String,
    ): ItemResponse

    @GET("review/premium/{itemNo}")
    suspend fun getPremiumReviews(
        @Path("itemNo") itemNo: String,
        @Query("pageSize") pageSize: Int,
        @Query("pageNo") pageNo: Int,
        @Query("sortType") sortType: String
    ): ReviewResponse

    @GET("review/{itemNo}/{baseItemNo}")
    suspend fun getReviews(
        @Path("itemNo") itemNo: String,
        @Path("baseItemNo") baseItemNo: String
    ): ReviewResponse

    @GET("qna/my/{itemNo}")
    suspend fun getMyQnaList(
        @Path("itemNo") itemNo: String,
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int
    ): QnaResponse

    @GET("claim/{itemNo}")
    suspend fun getClaim(@Path("itemNo") itemNo: String): ClaimResponse

    @GET("qna/all/{itemNo}")
    suspend fun getAllQnaList(
        @Path("itemNo") itemNo: String,
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int
    ): QnaResponse

    @GET("qna/reply/{wNo}")
    suspend fun getQnaReply(@Path("wNo") wNo: String): QnaReply

    @POST("qna/{itemNo}")
    suspend fun postQna(@Path("itemNo") itemNo: String, @Body request: AddQnaRequest): QnaResponse

    /**
     * This call, addCart and addCartSimple all post the same request type and return the same
     * response type; only the endpoint differs.
     */
    @POST("add-checkout")
    suspend fun addCheckout(@Body cartRequest: ANNACartRequest): ANNACartResponse

    /**
     * The response is a list of module subtypes whose payload type is left as a nullable JsonElement.
     */
    @POST("module/{moduleId}/{itemNo}")
    suspend fun getModuleItems(
        @Path("moduleId") moduleId: String,
        @Path("itemNo") itemNo: String,
        @Body jitRequest: JitRequest
    ): MutableList<ItemResponse.ModuleSubType<JsonElement?>>

    companion object
}
