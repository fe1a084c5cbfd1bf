/*
 * Hands the stored review data to the premium feedback API in one call, returning that call's
 * result, or its suspension, through the given continuation.
 */
package com.ebay.kr.ralmelix.premium_review.repository;

import app.fenroria.ReviewData;
import app.fenroria.ReviewPostResult;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * The block PremiumWriteRepository.postReview runs in withContext: posts the written review.
 */
public final class PremiumWriteDataSource$postReview$2 implements Function2<CoroutineScope, Continuation<? super ReviewPostResult>, Object> {
    private final PremiumWriteDataSource dataSource;
    private final ReviewData reviewData;

    /**
     * The review data is held by reference until the block runs; completion is not stored.
     */
    public PremiumWriteDataSource$postReview$2(PremiumWriteDataSource dataSource, ReviewData reviewData, Continuation<?> completion) {
        this.dataSource = dataSource;
        this.reviewData = reviewData;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super ReviewPostResult> continuation) {
        return dataSource.api.postPremiumFeedback(reviewData, continuation);
    }
}
