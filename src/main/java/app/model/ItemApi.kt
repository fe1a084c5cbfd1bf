package app.model

import Ci.a_2
import Ci.f_2
import Ci.o_2
import Ci.s_2
import Ci.t_2
import app.option.ui.OrderOptionResponse
import app.qna.data.AddQnaRequest
import app.qna.data.QnaReply
import app.qna.data.QnaResponse
import com.ebay.kr.gmarketui.activity.cart.entity.ANNACartRequest
import com.ebay.kr.gmarketui.activity.cart.entity.ANNACartResponse
import com.ebay.kr.vip.presentation.detail.data.ItemResponse
import com.google.gson.h_2
import jit.JitRequest
import review.ReviewResponse
import vip.OptionsCouponPriceRequest
import vip.OptionsCouponPriceResponse
import vip.claim.ClaimResponse

/**
 * The getItem and getItemLite calls take the same arguments and return the same ItemResponse type.
 */
interface ItemApi {

    @f_2("item/{itemNo}")
    suspend fun getItem(
        @s_2("itemNo") itemNo: String,
        @t_2("smileFreshType") smileFreshServiceType: String,
    ): ItemResponse

    @o_2("add-cart")
    suspend fun addCart(@a_2 request: ANNACartRequest): ANNACartResponse

    @f_2("order/{itemNo}")
    suspend fun getOrder(@s_2("itemNo") itemNo: String): OrderOptionResponse

    @o_2("option-coupon-price/{goodsNo}")
    suspend fun getOptionCouponPrice(
        @s_2("goodsNo") goodsNo: String,
        @a_2 optionsCouponPriceRequest: OptionsCouponPriceRequest
    ): OptionsCouponPriceResponse

    @o_2("add-cart-simple")
    suspend fun addCartSimple(@a_2 request: ANNACartRequest): ANNACartResponse

    /**
     * The parameter order here is pageSize then pageNo, while getMyQnaList and getAllQnaList take
     * pageNo then pageSize; named arguments avoid swapping them.
     */
    @f_2("review/general/{itemNo}")
    suspend fun getGeneralReviews(
        @s_2("itemNo") itemNo: String,
        @t_2("pageSize") pageSize: Int,
        @t_2("pageNo") pageNo: Int
    ): ReviewResponse

    /**
     * The QnA list path carries both itemNo and baseItemNo, in that order.
     */
    @f_2("qna/{itemNo}/{baseItemNo}")
    suspend fun getQnaList(
        @s_2("itemNo") itemNo: String,
        @s_2("baseItemNo") baseItemNo: String,
        @t_2("qnaEmptyType") qnaEmptyType: String
    ): QnaResponse

    @f_2("item-lite/{itemNo}")
    suspend fun getItemLite(
        @s_2("itemNo") itemNo: String,
        @t_2("smileFreshType") smileFreshServiceType: String,
    ): ItemResponse

    /**
     * Premium reviews take a sortType query value in addition to paging.
     */
    @f_2("review/premium/{itemNo}")
    suspend fun getPremiumReviews(
        @s_2("itemNo") itemNo: String,
        @t_2("pageSize") pageSize: Int,
        @t_2("pageNo") pageNo: Int,
        @t_2("sortType") sortType: String
    ): ReviewResponse

    @f_2("review/{itemNo}/{baseItemNo}")
    suspend fun getReviews(
        @s_2("itemNo") itemNo: String,
        @s_2("baseItemNo") baseItemNo: String
    ): ReviewResponse

    /**
     * The paging order here is pageNo first, the reverse of the review calls.
     */
    @f_2("qna/my/{itemNo}")
    suspend fun getMyQnaList(
        @s_2("itemNo") itemNo: String,
        @t_2("pageNo") pageNo: Int,
        @t_2("pageSize") pageSize: Int
    ): QnaResponse

    @f_2("claim/{itemNo}")
    suspend fun getClaim(@s_2("itemNo") itemNo: String): ClaimResponse

    @f_2("qna/all/{itemNo}")
    suspend fun getAllQnaList(
        @s_2("itemNo") itemNo: String,
        @t_2("pageNo") pageNo: Int,
        @t_2("pageSize") pageSize: Int
    ): QnaResponse

    @f_2("qna/reply/{wNo}")
    suspend fun getQnaReply(@s_2("wNo") wNo: String): QnaReply

    @o_2("qna/{itemNo}")
    suspend fun postQna(@s_2("itemNo") itemNo: String, @a_2 request: AddQnaRequest): QnaResponse

    @o_2("add-checkout")
    suspend fun addCheckout(@a_2 cartRequest: ANNACartRequest): ANNACartResponse

    /**
     * The response is a list of module subtypes whose payload type is left as a nullable h_2.
     */
    @o_2("module/{moduleId}/{itemNo}")
    suspend fun getModuleItems(
        @s_2("moduleId") moduleId: String,
        @s_2("itemNo") itemNo: String,
        @a_2 jitRequest: JitRequest
    ): MutableList<ItemResponse.ModuleSubType<h_2?>>

    companion object
}
