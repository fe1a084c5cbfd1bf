/*
 * Suspending entry points for writing a premium review: fetching evaluation points and goods info,
 * posting the review, and uploading an image. Each method builds a block around the shared data
 * source and its own arguments. It runs that block with withContext under AppCoroutines.config, so
 * callers on any dispatcher switch context for the work and resume with the typed result.
 */
package com.ebay.kr.ralmelix.premium_review.repository;

import app.fenroria.ReviewData;

import kotlin.Pair;
import kotlin.coroutines.Continuation;


import coroutine.config.AppCoroutines;

public final class PremiumWriteRepository {

    public final PremiumWriteDataSource dataSource;

    public PremiumWriteRepository(PremiumWriteDataSource premiumWriteDataSource) {
        this.dataSource = premiumWriteDataSource;
    }

    public final Object getEvaluationPoint(String str, Continuation<? super app.fenroria.EvaluationPoint> continuation) {
        return kotlinx.coroutines.BuildersKt.withContext(AppCoroutines.config, new PremiumWriteDataSource$getEvaluationPoint$2(this.dataSource, str, null), continuation);
    }

    /**
     * Both strings are forwarded to the block in order and unchanged; nothing is validated here.
     */
    public final Object getGoodsInfo(String str, String str2, Continuation<? super app.fenroria.PhotoFeedbackGoodsInfo> continuation) {
        return kotlinx.coroutines.BuildersKt.withContext(AppCoroutines.config, new PremiumWriteDataSource$getGoodsInfo$2(this.dataSource, str, str2, null), continuation);
    }

    public final Object postReview(ReviewData reviewData, Continuation<? super app.fenroria.ReviewPostResult> continuation) {
        return kotlinx.coroutines.BuildersKt.withContext(AppCoroutines.config, new PremiumWriteDataSource$postReview$2(this.dataSource, reviewData, null), continuation);
    }

    /**
     * The three strings and the pair are passed through by position, so the block's parameter
     * order must match this call.
     */
    public final Object uploadImageFile(String str, String str2, String str3, Pair pair, Continuation<? super fenroria.FeedbackMediaResult> continuation) {
        return kotlinx.coroutines.BuildersKt.withContext(AppCoroutines.config, new PremiumWriteDataSource$uploadImageFile$2(this.dataSource, str, str2, str3, pair, null), continuation);
    }
}
