/*
 * Paging source factory for reviews. It passes the review fetcher, a 30-minute duration and the
 * value 50 to the cached base class. Each new paging source receives the request, the fetcher, the
 * shared cache, the refresh flag and whether the cache has expired.
 */
package com.ebay.kr.vip.presentation.review.repository;

import kotlin.jvm.functions.Function4;

import com.ebay.kr.mage.arch.data.CachedPagingSourceFactory;
import com.ebay.kr.mage.arch.data.MagePagingDataSource;
import com.ebay.kr.mage.time.TimeDuration;
import com.ebay.kr.mage.time.TimeUnit;

import review.ReviewRequest;

public final class ReviewCachedRepository extends CachedPagingSourceFactory {
    public final ReviewPageFetcher source2;

    public ReviewCachedRepository(ReviewPageFetcher reviewPageFetcher) {
        super(reviewPageFetcher, new TimeDuration(Integer.valueOf(30), TimeUnit.MINUTE), 50);
        this.source2 = reviewPageFetcher;
    }

    @Override
    public final MagePagingDataSource createPagingSource(Object request, boolean refresh, Function4 callback) {
        ReviewRequest reviewRequest = (ReviewRequest) request;
        // An initial fetch empties the shared cache first, so a fresh load does not pick up pages
        // cached for an earlier request.
        if (reviewRequest.getInitialFetch()) {
            this.cache.clear();
        }
        // Read after any clear, so the new source gets the expiry state at the time it is created.
        boolean cacheExpired = this.isCacheExpired();
        return new ReviewPagingDataSource(reviewRequest, this.source2, callback, this.cache, refresh, cacheExpired);
    }
}
