/*
 * Retrofit endpoints for visual search: fetching the camera screen's tracking data and posting an
 * image or session to get result items.
 */
package com.ebay.kr.main.domain.search.search.repository

import app.search.CaptureTrackingResponse
import app.search.ImageSearchRequestBody
import app.search.ImageSearchResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface VisualSearchApi{
    @GET("/hermes/flux/v1/search/visual-search/capture")
    suspend fun captureImage(): CaptureTrackingResponse

    @POST("/hermes/flux/v1/search/visual-search/items")
    suspend fun searchItems(@Body body: ImageSearchRequestBody?): ImageSearchResponse?

    companion object{
        // SearchImageRepository uses these three as its page size, prefetch distance and initial
        // load size.
        const val IMAGE_SEARCH_MAX_COUNT = Int.MAX_VALUE
        const val IMAGE_SEARCH_PREFETCH_COUNT = 50
        const val IMAGE_SEARCH_INITIAL_COUNT = 10
    }
}
