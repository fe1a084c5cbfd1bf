/*
 * Loads a product's combined review data for the cache layer by casting the untyped key to a
 * request and passing its goods numbers to the item API.
 */
package com.ebay.kr.vip.presentation.review.repository

import app.model.ItemApi
import com.ebay.kr.mage.arch.data.CacheContract
import review.ReviewRequest
import review.ReviewResponse

class ReviewPageFetcher(val repository: ItemApi) : CacheContract<ReviewRequest, ReviewResponse> {
    override suspend fun load(key: Any?, baseUrl: Boolean): Any? {
        // Any key that is not a ReviewRequest throws ClassCastException here.
        val r = key as ReviewRequest
        return repository.getReviews(r.goodsNo, r.baseGoodsNo)
    }
}
