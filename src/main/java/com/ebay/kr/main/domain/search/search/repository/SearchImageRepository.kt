/*
 * Paged image-search repository over SearchImageRemoteDataSource, with CachedPagingSourceFactory
 * keeping responses under a five-minute clock. primeFirstPage runs the first search and stores its
 * response in the cache under a follow-up request built from the returned session and region,
 * which it returns with the response so the caller can request the pages that follow.
 */
package com.ebay.kr.main.domain.search.search.repository

import com.ebay.kr.mage.api.FetchException
import com.ebay.kr.mage.arch.data.CachedPagingSourceFactory
import com.ebay.kr.mage.time.TimeDuration
import com.ebay.kr.mage.time.TimeUnit
import java.lang.ref.SoftReference
import app.search.ImageSearchRequest
import app.search.ImageSearchResponse

class SearchImageRepository(
    private val remoteDataSource: SearchImageRemoteDataSource
) : CachedPagingSourceFactory<ImageSearchRequest, ImageSearchResponse>(
    remoteDataSource,
    clock = TimeDuration(5.0, TimeUnit.MINUTE)
) {

    /**
     * The sizes come from VisualSearchApi: an initial load of 10, a prefetch distance of 50 and a
     * page size of Int.MAX_VALUE.
     */
    override fun getInitialLoadSize(): Int = VisualSearchApi.IMAGE_SEARCH_INITIAL_COUNT
    override fun getPrefetchDistance(): Int = VisualSearchApi.IMAGE_SEARCH_PREFETCH_COUNT
    override fun getPageSize(): Int = VisualSearchApi.IMAGE_SEARCH_MAX_COUNT

    /**
     * run image search
     *
     * @return Pair<ImageSearchResponse, ImageSearchRequest>
     * ImageSearchRequest: second pageId to create ImageSearchRequest to load following pageId
     */
    suspend fun primeFirstPage(request: ImageSearchRequest): Pair<ImageSearchResponse, ImageSearchRequest> {
        // The elvis branch never runs, since load returns a non-null response or throws
        // FetchException itself.
        val response = remoteDataSource.load(request, true) ?: throw FetchException()
        val pageRequest = ImageSearchRequest(
            sessionId = response.sessionId,
            region = response.currentRegionInfo
        )
        // The response gets the hash of the same request that becomes its cache key on the next
        // line.
        response.setLevel(pageRequest.hashCode())
        cache[pageRequest] = SoftReference(response)
        return response to pageRequest
    }

    /** The tracking of the camera screen (its page view and buttons). */
    suspend fun captureTracking() = remoteDataSource.captureTracking()
}
