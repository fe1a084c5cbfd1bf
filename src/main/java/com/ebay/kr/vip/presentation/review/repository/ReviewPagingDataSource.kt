/*
 * Pages review data for a product, returning the cached response when one exists and otherwise
 * calling the item API. The first fetch uses the combined reviews call; later pages use the
 * premium or general endpoint based on the review type. Each fetched result goes to tryCacheData
 * before it is returned.
 */
package com.ebay.kr.vip.presentation.review.repository

import com.ebay.kr.mage.arch.data.MagePagingDataSource
import com.ebay.kr.mage.arch.data.TimedCacheMap
import com.ebay.kr.vip.presentation.review.data.ReviewType
import review.ReviewRequest
import review.ReviewResponse

class ReviewPagingDataSource(
    initialKey: ReviewRequest,
    val fetcher2: ReviewPageFetcher,
    resultMapper: (Any?, Boolean, Int, Any?) -> Any?,
    cache: TimedCacheMap,
    enableCache: Boolean,
    disableCache: Boolean
) : MagePagingDataSource<ReviewRequest, ReviewResponse>(
    initialKey,
    fetcher2,
    resultMapper,
    cache,
    enableCache,
    disableCache
) {
    override suspend fun fetchData(request: ReviewRequest): ReviewResponse? {
        // Serve from cache when possible; otherwise fetch the page and cache it.
        val cache = tryGetCachedData(request)
        if (cache != null) {
            return cache as ReviewResponse
        } else {
            // For example, a PREMIUM_NEWEST request with initialFetch false asks for 10 premium
            // reviews sorted REG_DATE_DESC at its pageNo.
            val result = if (!request.initialFetch) {
                // The when covers every ReviewType, so a new constant must get a branch here.
                when (request.reviewType) {
                    ReviewType.PREMIUM -> {
                        fetcher2.repository.getPremiumReviews(request.goodsNo, 10, request.pageNo, "POPULARITY_DESC")
                    }

                    ReviewType.PREMIUM_NEWEST -> {
                        fetcher2.repository.getPremiumReviews(request.goodsNo, 10, request.pageNo, "REG_DATE_DESC")
                    }

                    ReviewType.GENERAL -> {
                        // General reviews use pages of 50, while premium reviews use pages of 10.
                        fetcher2.repository.getGeneralReviews(request.goodsNo, 50, request.pageNo)
                    }
                }
            } else {
                fetcher2.repository.getReviews(request.goodsNo, request.baseGoodsNo)
            }
            tryCacheData(request, result)
            return result
        }
    }
}
