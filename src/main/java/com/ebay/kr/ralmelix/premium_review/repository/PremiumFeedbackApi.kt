/*
 * Retrofit declaration for the premium review gateway, with every call suspending. A GET reads the
 * simple evaluation point for a contract number placed in the URL path. Two POSTs serialize their
 * argument as the request body: one exchanges a GoodsInfoParam for item goods info, and one
 * submits a ReviewData review.
 */
package com.ebay.kr.ralmelix.premium_review.repository

import app.fenroria.EvaluationPoint
import app.fenroria.GoodsInfoParam
import app.fenroria.PhotoFeedbackGoodsInfo
import app.fenroria.ReviewData
import app.fenroria.ReviewPostResult
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface PremiumFeedbackApi {

    companion object
    {
        /** The review gateway the service is built on (PremiumEndpoints.baseUrl). */
        @JvmStatic
        fun baseUrl(): String = PremiumEndpoints.baseUrl
    }

    @GET("/hermes/flux/v1/feedback/simple/evaluation-point/{contrNo}")
    suspend fun getSimpleEvaluationPoint(@Path("contrNo") contrNo: String): EvaluationPoint

    @POST("/hermes/flux/v1/feedback/item")
    suspend fun postItemFeedback(@Body params: GoodsInfoParam): PhotoFeedbackGoodsInfo

    @POST("/hermes/flux/v1/feedback/premium")
    suspend fun postPremiumFeedback(@Body params: ReviewData): ReviewPostResult
}
