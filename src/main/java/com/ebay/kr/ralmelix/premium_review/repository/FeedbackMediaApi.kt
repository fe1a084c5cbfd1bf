/*
 * Retrofit declaration for uploading one review media file as a multipart POST; the goods number,
 * order number, site and slot go as separate text parts beside the file part, and the reply is
 * parsed into a FeedbackMediaResult.
 */
package com.ebay.kr.ralmelix.premium_review.repository

import fenroria.FeedbackMediaResult
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface FeedbackMediaApi {
    companion object {
        /** The media upload host the service is built on (ApiEndpoints.baseUrl). */
        @JvmStatic
        fun baseUrl(): String = endpoints.ApiEndpoints.baseUrl
    }

    @Multipart
    @POST("/IH/ItemMediaUpload/UploadFeedbackMedia")
    suspend fun uploadFeedbackMedia(
        @Part("goodsNo") goodsNo: RequestBody,
        @Part("orderNo") orderNo: RequestBody,
        @Part("site") site: RequestBody,
        @Part("slot") slot: RequestBody,
        @Part file: MultipartBody.Part
    ): FeedbackMediaResult
}
