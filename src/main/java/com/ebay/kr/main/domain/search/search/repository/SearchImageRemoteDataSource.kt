/*
 * Loads visual-search result pages for the paging cache by building an ImageSearchRequestBody from
 * an ImageSearchRequest and posting it through VisualSearchApi. Captured image bytes come from the
 * shared SearchCacheBytes holder and are cleared as they are read, so only a load without a
 * session uploads them, and only once.
 */
package com.ebay.kr.main.domain.search.search.repository

import android.util.Base64
import app.search.CaptureTrackingResponse
import com.ebay.kr.mage.api.FetchException
import com.ebay.kr.mage.arch.data.CacheContract
import app.search.ImageSearchRequest
import app.search.ImageSearchRequestBody
import app.search.ImageSearchResponse

class SearchImageRemoteDataSource(
    private val imageHolder: SearchCacheBytes,
    private val visualSearchApi: VisualSearchApi
) : CacheContract<ImageSearchRequest, ImageSearchResponse> {

    override suspend fun load(
        id: Any?,
        useChache: Boolean
    ): ImageSearchResponse {
        // The cast throws ClassCastException when id is not an ImageSearchRequest.
        val request = id as ImageSearchRequest
        // The captured image is sent only once, when no session exists yet
        val bytes = if (request.sessionId != null) {
            null
        } else imageHolder.bytes.also { imageHolder.bytes = null }
            ?.let { Base64.encodeToString(it, Base64.NO_WRAP) }
        val sessionId = request.sessionId
        // The region is flattened in x1,x2,y1,y2 order, for example "0,100,20,80"; a null region
        // sends null.
        val region = request.region?.let { "${it.x1},${it.x2},${it.y1},${it.y2}" }
        val page = request.page
        val regionSessionId = request.regionSessionId
        val body = ImageSearchRequestBody(
            sessionId = sessionId,
            imageBase64Str = bytes,
            region = region,
            page = page,
            regionSessionId = regionSessionId
        )

        // A null response becomes FetchException; otherwise the request's page is stamped on it as
        // pageNumber.
        return visualSearchApi.searchItems(body)
            ?.apply { pageNumber = page }
            ?: throw FetchException()
    }

    /** The tracking of the camera screen (its page view and buttons). */
    suspend fun captureTracking(): CaptureTrackingResponse = visualSearchApi.captureImage()
}
